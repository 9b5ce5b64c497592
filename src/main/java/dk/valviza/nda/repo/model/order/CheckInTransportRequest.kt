/*
 * Reports where a check-in is at a moment in time, as a check-in id, an offset timestamp and a
 * Position, keyed for Moshi JSON. In a parcel, the id and timestamp are Java-serialized and the
 * position follows inline, read back through Position.CREATOR.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json

data class CheckInTransportRequest(
    @Json(name = "checkInId")
    var checkInId: UUID,
    @Json(name = "timestamp")
    var timestamp: OffsetDateTime,
    @Json(name = "position")
    var position: Position
) : Parcelable {
    /**
     * Mirrors writeToParcel: id, timestamp, then position, since the position's creator reads from
     * wherever the parcel cursor stands after the timestamp.
     */
    constructor(source: Parcel) : this(
        (source.readSerializable() as UUID),
        (source.readSerializable() as OffsetDateTime),
        Position.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(checkInId)
        writeSerializable(timestamp)
        position.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInTransportRequest> = object : Parcelable.Creator<CheckInTransportRequest> {
            override fun createFromParcel(source: Parcel): CheckInTransportRequest = CheckInTransportRequest(source)
            override fun newArray(size: Int): Array<CheckInTransportRequest?> = arrayOfNulls(size)
        }
    }

}
