/*
 * Describes one zone of a wagon by its compartment zone type, its icons and its compartments. When
 * parcelled, the type and each icon travel as name strings that valueOf turns back into constants,
 * while compartments use their own writeToParcel and CREATOR, and each list is preceded by its
 * size.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class WagonZone(
    @Json(name = "compartmentZone") var compartmentZone: CompartmentZoneType,
    @Json(name = "icons") var icons: List<ZoneIcon>,
    @Json(name = "compartments") var compartments: List<Compartment>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(compartmentZone.name)
        parcel.writeInt(icons.size)
        for (icon in icons) {
            // The constant name is written here rather than the value, because the reader rebuilds
            // the icon with ZoneIcon.valueOf.
            parcel.writeString(icon.name)
        }
        parcel.writeInt(compartments.size)
        for (compartment in compartments) {
            compartment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WagonZone> {
        override fun createFromParcel(parcel: Parcel): WagonZone {
            return WagonZone(
                CompartmentZoneType.valueOf(parcel.readString()!!),
                ArrayList<ZoneIcon>().apply {
                    // Reads run in the same order as the writes: the type, then the icon count and
                    // icons, then the compartment count and compartments.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(ZoneIcon.valueOf(parcel.readString()!!))
                    }
                },
                ArrayList<Compartment>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Compartment.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WagonZone?> {
            return arrayOfNulls(size)
        }
    }
}
