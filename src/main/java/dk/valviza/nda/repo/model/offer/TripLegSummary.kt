/*
 * Holds one leg of a trip offer, read from JSON through the Moshi name on each property and
 * written into an Android Parcel by hand. writeToParcel and Creator.createFromParcel must visit
 * the fields in the same order with the same encoding, because the parcel carries no field names;
 * changing one side without the other misaligns every later read. Nested objects go out through
 * their own writeToParcel and come back through their type's creator, while enums travel as their
 * constant names.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property is mutable and defaults to null, so an instance built with no arguments is valid
 * and any field may be absent in both JSON and parcel form.
 */
data class TripLegSummary(
    @Json(name = "index")
    var index: Int? = null,

    @Json(name = "tripLegType")
    var tripLegType: TripLegType? = null,

    @Json(name = "firstStop")
    var firstStop: TripStopDetail? = null,

    @Json(name = "lastStop")
    var lastStop: TripStopDetail? = null,

    @Json(name = "transport")
    var transport: List<Transport>? = null,

    @Json(name = "validProducts")
    var validProducts: List<ProductCode>? = null,

    @Json(name = "validityTexts")
    var validityTexts: List<ValidityText>? = null,

    @Json(name = "inventoryDetails")
    var inventoryDetails: InventoryDetails? = null,

    @Json(name = "placeAllocation")
    var placeAllocation: List<PlaceAllocation>? = null
) : Parcelable {
    /**
     * Zero declares that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field starts with a presence int: 0 alone for null, or 1 followed by the
        // value; createFromParcel reads this int first to choose between the two.
        if (index == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeInt(index!!)
    }
        // The enum is written as its constant name and read back through valueOf, so a name the
        // reading side does not know throws IllegalArgumentException.
        if (tripLegType == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeString(tripLegType!!.name)
    }
        if (firstStop == null) parcel.writeInt(0)
        else { parcel.writeInt(1); firstStop!!.writeToParcel(parcel, flags)
    }
        if (lastStop == null) parcel.writeInt(0)
        else { parcel.writeInt(1); lastStop!!.writeToParcel(parcel, flags)
    }
        // A transport list of two items writes 1, 2 and then both items; an empty list writes 1, 0
        // and nothing more, so it comes back as an empty list rather than null.
        if (transport == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeInt(transport!!.size); transport!!.forEach { item -> item.writeToParcel(parcel, flags) }
    }
        if (validProducts == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeInt(validProducts!!.size); validProducts!!.forEach { parcel.writeString(it.name) }
    }
        if (validityTexts == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeInt(validityTexts!!.size); validityTexts!!.forEach { item -> item.writeToParcel(parcel, flags) }
    }
        if (inventoryDetails == null) parcel.writeInt(0)
        else { parcel.writeInt(1); inventoryDetails!!.writeToParcel(parcel, flags)
    }
        if (placeAllocation == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeInt(placeAllocation!!.size); placeAllocation!!.forEach { item -> item.writeToParcel(parcel, flags) }
    }
    }

    /**
     * Reads each field in the exact order writeToParcel wrote it, and rebuilds each list as an
     * ArrayList sized from the stored count.
     */
    class Creator : Parcelable.Creator<TripLegSummary> {
        // Each list is stored as a presence flag, then its element count, then the elements
        override fun createFromParcel(parcel: Parcel): TripLegSummary = TripLegSummary(
            index = if (parcel.readInt() == 0) null else parcel.readInt(),
            tripLegType = if (parcel.readInt() == 0) null else TripLegType.valueOf(parcel.readString()!!),
            firstStop = if (parcel.readInt() == 0) null else TripStopDetail.CREATOR.createFromParcel(parcel),
            lastStop = if (parcel.readInt() == 0) null else TripStopDetail.CREATOR.createFromParcel(parcel),
            transport = if (parcel.readInt() == 0) null else parcel.readInt().let { count -> ArrayList<Transport>(count).apply { repeat(count) { add(parcelableCreator<Transport>().createFromParcel(parcel)) } } },
            validProducts = if (parcel.readInt() == 0) null else parcel.readInt().let { count -> ArrayList<ProductCode>(count).apply { repeat(count) { add(ProductCode.valueOf(parcel.readString()!!)) } } },
            validityTexts = if (parcel.readInt() == 0) null else parcel.readInt().let { count -> ArrayList<ValidityText>(count).apply { repeat(count) { add(parcelableCreator<ValidityText>().createFromParcel(parcel)) } } },
            inventoryDetails = if (parcel.readInt() == 0) null else InventoryDetails.CREATOR.createFromParcel(parcel),
            placeAllocation = if (parcel.readInt() == 0) null else parcel.readInt().let { count -> ArrayList<PlaceAllocation>(count).apply { repeat(count) { add(parcelableCreator<PlaceAllocation>().createFromParcel(parcel)) } } }
        )

        override fun newArray(size: Int): Array<TripLegSummary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripLegSummary> = Creator()
    }
}
