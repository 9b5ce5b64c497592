/*
 * Records one chosen offer with the passengers it applies to, an optional external reference and
 * any optional reservation and ancillary selections. It maps to JSON through Moshi and is parceled
 * by hand. writeToParcel writes offer, passenger refs, external ref and then the two optional
 * lists, and Creator reads them in exactly that order. Offer and passengerRefs are non-nullable,
 * so they are written with no presence flag.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.squareup.moshi.Json

data class OfferSelection(
    @Json(name = "offer")
    var offer: Offer,

    @Json(name = "passengerRefs")
    var passengerRefs: List<String>,

    @Json(name = "externalRef")
    var externalRef: String? = null,

    @Json(name = "optionalReservationSelections")
    var optionalReservationSelections: List<ReservationSelection>? = null,

    @Json(name = "optionalAncillarySelections")
    var optionalAncillarySelections: List<AncillarySelection>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Offer writes itself first. Offer.CREATOR must read back exactly these bytes, or every
        // later field is read from the wrong position.
        offer.writeToParcel(this, flags)
        // passengerRefs is never null here, so it reads back through createStringArrayList as
        // non-null, which the !! in Creator relies on.
        writeStringList(passengerRefs)
        // writeString accepts null and readString returns it as null, so externalRef needs no
        // flag.
        writeString(externalRef)
        val optionalReservationSelections = optionalReservationSelections
        if (optionalReservationSelections == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(optionalReservationSelections.size)
            optionalReservationSelections.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        val optionalAncillarySelections = optionalAncillarySelections
        if (optionalAncillarySelections == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(optionalAncillarySelections.size)
            optionalAncillarySelections.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // Makes the with block's value Unit, matching writeToParcel's return type.
        Unit
    }

    class Creator : Parcelable.Creator<OfferSelection> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            OfferSelection(
                Offer.CREATOR.createFromParcel(parcel),
                createStringArrayList()!!,
                readString(),
                if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<ReservationSelection>(size).apply {
                        repeat(size) {
                            add(ReservationSelection.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<AncillarySelection>(size).apply {
                        repeat(size) {
                            add(AncillarySelection.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OfferSelection>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferSelection> = Creator()
    }
}
