/*
 * Records which trip, section and legs an offer covers; Moshi maps it from JSON and Android passes
 * it as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, since the parcel holds only the values.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripCoverage(
    @Json(name = "coveredTripId")
    var coveredTripId: String,
    @Json(name = "sectionIndex")
    var sectionIndex: Int? = null,
    @Json(name = "coveredLegIds")
    var coveredLegIds: List<String>? = null,
    @Json(name = "coveredSections")
    var coveredSections: List<Section>? = null
) : Parcelable {

    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coveredTripId)
        // With sectionIndex = 0 the parcel gets 1 then 0, so the flag, not the value, tells zero
        // apart from null.
        sectionIndex?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // writeStringList records null itself and createStringArrayList returns null for it, so no
        // flag is written here.
        parcel.writeStringList(coveredLegIds)
        // Three sections write 1, 3 and then each section's fields; an empty list writes 1 and 0.
        coveredSections?.let { sections ->
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            sections.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TripCoverage> {
        override fun createFromParcel(parcel: Parcel): TripCoverage {
            return TripCoverage(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null
                else ArrayList<Section>().also { sections ->
                    repeat(parcel.readInt()) {
                        val section = Section.CREATOR.createFromParcel(parcel)
                        sections.add(section)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TripCoverage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripCoverage> = Creator()
    }
}
