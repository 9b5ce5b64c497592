/*
 * Holds one change entry read from JSON by Moshi and carries it across Android Parcels.
 * writeToParcel lays out the fields, and the private Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class JourneyChange(

    @Json(name = "type")
    var type: String? = null,
    @Json(name = "routeIdxFrom")
    var routeIdxFrom: Int? = null,
    @Json(name = "routeIdxTo")
    var routeIdxTo: Int? = null,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. Each Int property is preceded by a
     * flag: 0 means null and nothing follows, any other value means the Int itself comes next.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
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

    class Creator : Parcelable.Creator<JourneyChange> {
        override fun createFromParcel(source: Parcel): JourneyChange = JourneyChange(source)
        override fun newArray(size: Int): Array<JourneyChange?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JourneyChange> = Creator()
    }

}
