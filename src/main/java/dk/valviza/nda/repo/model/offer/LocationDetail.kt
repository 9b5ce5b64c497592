/*
 * Carries a lighter location record from JSON with an optional list of transport groups, and
 * parcels it in a fixed field order that writeToParcel and createFromParcel share. Name and type
 * are required, and the type travels as its enum name. stopId and the group list each sit behind a
 * 0/1 presence flag, while id is written as a nullable string.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.squareup.moshi.Json

data class LocationDetail(
    @Json(name = "name")
    var name: String,

    @Json(name = "type")
    var type: LocationType,

    @Json(name = "id")
    var id: String? = null,

    @Json(name = "stopId")
    var stopId: Int? = null,

    @Json(name = "meansOfTransportationGroups")
    var meansOfTransportationGroups: List<MeansOfTransportationGroup>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.type.name)
        dest.writeString(this.id)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val stopId = this.stopId
        if (stopId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stopId)
        }
        val meansOfTransportationGroups = this.meansOfTransportationGroups
        // The flag keeps null apart from empty: null writes only 0, an empty list writes 1 then 0,
        // and each reads back as it was.
        if (meansOfTransportationGroups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(meansOfTransportationGroups.size)
            for (value in meansOfTransportationGroups) dest.writeString(value.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationDetail> {
        /**
         * The reads run in argument order, matching the write sequence, and the !! on name and
         * type throws if either comes back null.
         */
        override fun createFromParcel(parcel: Parcel): LocationDetail =
            LocationDetail(
                parcel.readString()!!,
                LocationType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val propertySize = parcel.readInt()
                    val propertyList = ArrayList<MeansOfTransportationGroup>(propertySize)
                    for (i in 0 until propertySize) propertyList.add(MeansOfTransportationGroup.valueOf(parcel.readString()!!))
                    propertyList
                },
            )

        override fun newArray(size: Int): Array<LocationDetail?> = arrayOfNulls(size)
    }
}
