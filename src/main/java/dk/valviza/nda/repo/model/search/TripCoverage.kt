/*
 * Records which trip, legs and sections something covers and passes it through a Parcel. Each
 * nullable field is written behind a marker, so the Creator can rebuild the nulls while reading in
 * the order that writeToParcel writes.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripCoverage(
    @Json(name="coveredTripId")
    var coveredTripId: String,
    @Json(name="sectionIndex")
    var sectionIndex: Int? = null,
    @Json(name="coveredLegIds")
    var coveredLegIds: List<String>? = null,
    @Json(name="coveredSections")
    var coveredSections: List<Section>? = null
): Parcelable {

    class Creator : Parcelable.Creator<TripCoverage> {
        override fun createFromParcel(parcel: Parcel): TripCoverage {
            return TripCoverage(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // The list length follows the flag, so two sections are read as flag 1, length
                    // 2, then two Section records.
                    val length = parcel.readInt()
                    ArrayList<Section>(length).apply { repeat(length) { add(Section.CREATOR.createFromParcel(parcel)) } }
                },
            )
        }

        override fun newArray(size: Int): Array<TripCoverage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coveredTripId)
        sectionIndex.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // writeStringList marks a null list itself, and createStringArrayList returns null for
        // that mark, so no extra flag is written here.
        dest.writeStringList(coveredLegIds)
        coveredSections.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { section ->
                    section.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripCoverage> = Creator()
    }
}
