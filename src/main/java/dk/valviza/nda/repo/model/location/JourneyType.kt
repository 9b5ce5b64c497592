/*
 * Carries a journey type label and optional route index bounds, mapped from JSON by Moshi and
 * passed between Android components as a Parcelable, so the writer and the Parcel constructor must
 * keep the same field order.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class JourneyType(
    @Json(name = "type")
    var type: String? = null,

    @Json(name = "routeIdxFrom")
    var routeIdxFrom: Int? = null,

    @Json(name = "routeIdxTo")
    var routeIdxTo: Int? = null
):Parcelable{
    /**
     * Each presence flag is read before its value, and a 0 flag consumes no value, so type "X"
     * with routeIdxFrom=null and routeIdxTo=4 is parcelled as "X", 0, 1, 4.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        if(routeIdxFrom==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(routeIdxFrom!!)
        }
        if(routeIdxTo==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(routeIdxTo!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JourneyType> {
        override fun createFromParcel(parcel: Parcel): JourneyType {
            return JourneyType(parcel)
        }

        override fun newArray(size: Int): Array<JourneyType?> {
            return arrayOfNulls(size)
        }
    }
}
