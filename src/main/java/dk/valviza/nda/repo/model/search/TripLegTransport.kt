/*
 * Holds one transport entry of a trip leg. It is read from JSON under the Moshi field names and
 * passed between Android components as a Parcelable. A parcel stores values without keys, so
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, and adding or
 * reordering a property means changing both together.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripLegTransport(
    @Json(name = "meansOfTransportation")
    var meansOfTransportation: MeansOfTransportationType,

    @Json(name = "name")
    var name: String,

    @Json(name = "operator")
    var operator: Operator,

    @Json(name = "number")
    var number: String? = null,

    @Json(name = "fromStopIndex")
    var fromStopIndex: Int? = null,

    @Json(name = "toStopIndex")
    var toStopIndex: Int? = null,

    @Json(name = "direction")
    var direction: String? = null,

    @Json(name = "lineId")
    var lineId: String? = null,

    @Json(name = "badge")
    var badge: Transport? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * meansOfTransportation and operator are written as their names and read back through valueOf,
     * so each stored name must match a constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(meansOfTransportation.name)
        dest.writeString(name)
        dest.writeString(operator.name)
        dest.writeString(number)
        // A nullable Int cannot be written directly, so a 0/1 presence flag comes before the
        // value: fromStopIndex 3 writes 1 then 3, while null writes only 0.
        if (fromStopIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fromStopIndex!!)
        }
        if (toStopIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(toStopIndex!!)
        }
        dest.writeString(direction)
        dest.writeString(lineId)
        // The badge writes its own fields right after the flag, and Transport.CREATOR reads them
        // back from that position.
        if (badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badge!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TripLegTransport> {
        override fun createFromParcel(parcel: Parcel): TripLegTransport {
            // Arguments are evaluated in order, so each readInt flag is read just before the value
            // it guards, matching the write order. The !! on the first three reads relies on
            // writeToParcel having stored non-null strings there.
            return TripLegTransport(
                MeansOfTransportationType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                Operator.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Transport.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TripLegTransport?> {
            return arrayOfNulls(size)
        }
    }
}
