/*
 * Describes one vehicle or line used within a trip leg, parsed from JSON through Moshi and
 * parcelled by hand. Enums travel as constant names, and nullable strings go through writeString
 * as they are. Each nullable Int and the Transport field are preceded by a 1 or 0 presence flag,
 * which the reader checks before it reads a value.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripLegTransport(
    @Json(name = "meansOfTransportation") var meansOfTransportation: MeansOfTransportationType,
    @Json(name = "name") var name: String,
    @Json(name = "operator") var operator: Operator,
    @Json(name = "number") var number: String? = null,
    @Json(name = "fromStopIndex") var fromStopIndex: Int? = null,
    @Json(name = "toStopIndex") var toStopIndex: Int? = null,
    @Json(name = "direction") var direction: String? = null,
    @Json(name = "lineId") var lineId: String? = null,
    @Json(name = "badge") var badge: Transport? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(meansOfTransportation.name)
        dest.writeString(name)
        dest.writeString(operator.name)
        dest.writeString(number)
        // When fromStopIndex is null, only 0 is written; when it is 3, the parcel gets 1 and then
        // 3. The reader takes the second Int only when the flag is non-zero.
        fromStopIndex?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        toStopIndex?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(direction)
        dest.writeString(lineId)
        // The badge payload is written by Transport itself and read back through
        // Transport.CREATOR, so both sides must stay in step.
        badge?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TripLegTransport> {
        override fun createFromParcel(parcel: Parcel) = TripLegTransport(
            MeansOfTransportationType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            Operator.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Transport.CREATOR.createFromParcel(parcel) else null,
        )

        override fun newArray(size: Int): Array<TripLegTransport?> {
            return arrayOfNulls(size)
        }
    }
}
