/*
 * Carries the fields sent to change a check-in to a new transport, mapped to JSON by Moshi under
 * the @Json names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed field layout, so any field added, removed or reordered
 * must change in both the same way.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json

/** ### Request data for a check-in-change operation
 */
data class CheckInChangeRequest(

    /**
     * The check-in identifier.
     */
    @Json(name = "checkInId")
    var checkInId: UUID,

    /**
     * The time of when the transport was changed.
     */
    @Json(name = "timestamp")
    var timestamp: OffsetDateTime,

    /**
     * The search identifier.
     */
    @Json(name = "transportSearchId")
    var transportSearchId: UUID,

    /**
     * The new transport identifier.
     */
    @Json(name = "nearbyTransportId")
    var nearbyTransportId: UUID,

    /**
     * The current position of the device, or null if no position is available.
     */
    @Json(name = "position")
    var position: Position? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Writes the four required values as Serializable objects, then the optional position; the
     * reader consumes them in exactly this order.
     */
    override fun writeToParcel(target: Parcel, flags: Int) {
        target.writeSerializable(checkInId)
        target.writeSerializable(timestamp)
        target.writeSerializable(transportSearchId)
        target.writeSerializable(nearbyTransportId)
        // A 0 marks a missing position; a 1 is followed by the Position's own parcel data.
        position.let {
            if (it == null) target.writeInt(0)
            else {
                target.writeInt(1)
                it.writeToParcel(target, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckInChangeRequest> {
        override fun createFromParcel(source: Parcel): CheckInChangeRequest {
            // takeIf reads the presence int first; on 0 it yields null and no Position data is
            // read, otherwise Position.CREATOR parses what follows.
            return CheckInChangeRequest(
                source.readSerializable() as UUID,
                source.readSerializable() as OffsetDateTime,
                source.readSerializable() as UUID,
                source.readSerializable() as UUID,
                Position.CREATOR.takeIf { source.readInt() != 0 }?.createFromParcel(source)
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<CheckInChangeRequest>(size)
    }

}
