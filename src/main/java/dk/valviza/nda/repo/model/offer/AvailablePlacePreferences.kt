/*
 * Carries optional place preference groups and an optional graphical reservation, and packs both
 * into a Parcel by hand. Each nullable field is written as an int flag (0 for null, 1 for present)
 * followed by its data. createFromParcel reads the flags and data back in exactly that order, so
 * changing one side without the other misaligns every later read.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class AvailablePlacePreferences(
        @Json(name = "preferenceGroups")
        var preferenceGroups: List<PlacePreferenceGroup>? = null,
        @Json(name = "graphicalReservation")
        var graphicalReservation: GraphicalReservation? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AvailablePlacePreferences> = object : Parcelable.Creator<AvailablePlacePreferences> {
            override fun createFromParcel(source: Parcel): AvailablePlacePreferences = AvailablePlacePreferences(
                    when {
                        source.readInt() == 0 -> null
                        else -> {
                            // The size written before the groups sets how many records are read.
                            // For 3 groups the parcel holds 1, then 3, then three group records.
                            val size = source.readInt()
                            ArrayList<PlacePreferenceGroup>(size).apply {
                                // The creator from kotlinx.parcelize must read exactly what
                                // PlacePreferenceGroup.writeToParcel wrote.
                                repeat(size) { add(parcelableCreator<PlacePreferenceGroup>().createFromParcel(source)) }
                            }
                        }
                    },
                    when {
                        source.readInt() == 0 -> null
                        else -> source.readString()!!.let { GraphicalReservation.valueOf(it) }
                    }
            )

            override fun newArray(size: Int): Array<AvailablePlacePreferences?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {

        val localPreferenceGroupsList = preferenceGroups

        if (localPreferenceGroupsList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(localPreferenceGroupsList.size)
            localPreferenceGroupsList.forEach { it.writeToParcel(this, flags) }
        }

        val localGraphicalReservation = graphicalReservation

        if (localGraphicalReservation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The value is stored by enum name, which valueOf on the read side turns back into the
            // constant.
            writeString(localGraphicalReservation.name)
        }
    }
}
