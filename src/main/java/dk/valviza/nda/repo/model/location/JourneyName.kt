/*
 * Holds a name with two nullable route indices, read from JSON by Moshi. It is parceled with the
 * same layout as JourneyChange: a nullable string, then each index as a presence flag followed by
 * the value when one is present.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class JourneyName(

    @Json(name = "name")
    var name: String? = null,
    @Json(name = "routeIdxFrom")
    var routeIdxFrom: Int? = null,
    @Json(name = "routeIdxTo")
    var routeIdxTo: Int? = null,
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() }
    )

    override fun describeContents() = 0

    /**
     * With routeIdxFrom = 3 and routeIdxTo = null, the Parcel receives the name, then 1, 3, then
     * 0. The private constructor reads that same sequence back into the same values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        if (routeIdxFrom == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(routeIdxFrom!!)
        }
        if (routeIdxTo == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(routeIdxTo!!)
        }
    }

    class Creator : Parcelable.Creator<JourneyName> {
        override fun createFromParcel(source: Parcel): JourneyName = JourneyName(source)
        override fun newArray(size: Int): Array<JourneyName?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JourneyName> = Creator()
    }

}
