/*
 * Carries everything sent when a check-in ends: identifier, time and position of the device, plus
 * an optional actor, reported activity, position, location and notification lists, and battery
 * status. Moshi maps it to JSON by the @Json names, and Parcelable support lets it move between
 * Android components. writeToParcel and createFromParcel must walk the fields in the same order
 * with the same encoding, because the parcel carries no field names.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json

/** ### Request data for a check-in-end operation
 */
data class CheckInEndRequest (

    /**
     * The check-in identifier.
     */
    @Json(name = "checkInId")
    var checkInId: UUID,

    /**
     * Time of measurement.
     */
    @Json(name = "timestamp")
    var timestamp: OffsetDateTime,

    /**
     * Measured position.
     *
     * The current position of the device.
     */
    @Json(name = "position")
    var position: Position,

    /**
     * The actor argument.
     */
    @Json(name = "actor")
    var actor: Actor?=null,

    /**
     * Reported activity changes.
     */
    @Json(name = "activityChanges")
    var activityChanges: List<ActivityChange>?=null,

    /**
     * Reported positions.
     */
    @Json(name = "positions")
    var positions: List<Position>?=null,

    /**
     * Reported changes to the current location.
     */
    @Json(name = "locationChanges")
    var locationChanges: List<LocationChange>?=null,

    /**
     * The current battery status, or null if no battery information is available.
     */
    @Json(name = "batteryStatus")
    var batteryStatus: BatteryStatus?=null,

    /**
     * Reported notifications.
     */
    @Json(name = "notifications")
    var notifications: List<Notification>?=null,

): Parcelable {
    override fun describeContents() = 0
    /**
     * Layout: checkInId and timestamp as Serializable, then position written directly with no flag
     * since it is required, then each optional field as a presence int (0 for null, 1 for present)
     * followed by its data.
     */
    override fun writeToParcel(target: Parcel, flags: Int) {
        target.writeSerializable(this.checkInId)
        target.writeSerializable(this.timestamp)
        position.writeToParcel(target, flags)
        // The actor is stored as its name string and looked up again with Actor.valueOf when read.
        actor.let {
            if (it == null) target.writeInt(0)
            else {
                target.writeInt(1)
                target.writeString(it.name)
            }
        }
        // Each list is written as flag, size, then the items; for example, two ActivityChange
        // entries give 1, 2, then two item bodies. An empty list writes 1, 0 and reads back as an
        // empty list rather than null.
        activityChanges.let {
            if (it == null) target.writeInt(0)
            else {
                target.writeInt(1)
                target.writeInt(it.size)
                for (item in it)
                    item.writeToParcel(target, flags)
            }
        }
        positions.let {
            if (it == null) target.writeInt(0)
            else {
                target.writeInt(1)
                target.writeInt(it.size)
                for (item in it)
                    item.writeToParcel(target, flags)
            }
        }
        locationChanges.let {
            if (it == null) target.writeInt(0)
            else {
                target.writeInt(1)
                target.writeInt(it.size)
                for (item in it)
                    item.writeToParcel(target, flags)
            }
        }
        batteryStatus.let {
            if (it == null) target.writeInt(0)
            else {
                target.writeInt(1)
                it.writeToParcel(target, flags)
            }
        }
        notifications.let {
            if (it == null) target.writeInt(0)
            else {
                target.writeInt(1)
                target.writeInt(it.size)
                for (item in it)
                    item.writeToParcel(target, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckInEndRequest> {
        override fun newArray(size: Int) = arrayOfNulls<CheckInEndRequest>(size)
        override fun createFromParcel(source: Parcel): CheckInEndRequest {
            val checkInId: UUID = source.readSerializable() as UUID
            val timestamp: OffsetDateTime = source.readSerializable() as OffsetDateTime
            val position: Position = Position.CREATOR.createFromParcel(source)
            // valueOf needs the exact name written by writeToParcel; readString is asserted
            // non-null because the writer puts a name after every 1 flag.
            val actor = if (source.readInt() != 0) Actor.valueOf(source.readString()!!) else null
            val activityChanges = if (source.readInt()==0) null else ArrayList<ActivityChange>().also {
                // The range end calls readInt once, before the loop body runs, so the count is
                // taken before any item is read.
                for (i in 0 until source.readInt())
                    it.add(parcelableCreator<ActivityChange>().createFromParcel(source))
            }
            val positions = if (source.readInt()==0) null else ArrayList<Position>().also {
                for (i in 0 until source.readInt())
                    it.add(Position.CREATOR.createFromParcel(source))
            }
            val locationChanges = if (source.readInt()==0) null else ArrayList<LocationChange>().also {
                for (i in 0 until source.readInt())
                    it.add(LocationChange.CREATOR.createFromParcel(source))
            }
            // Battery status has no count, only the presence flag before its data.
            val batteryStatus = if (source.readInt()==0) null else parcelableCreator<BatteryStatus>().createFromParcel(source)
            val notifications = if (source.readInt()==0) null else ArrayList<Notification>().also {
                for (i in 0 until source.readInt())
                    it.add(parcelableCreator<Notification>().createFromParcel(source))
            }
            // Arguments follow the constructor order, while the parcel order was already fixed by
            // the reads above.
            return CheckInEndRequest(
                checkInId, timestamp,
                position,
                actor,
                activityChanges,
                positions,
                locationChanges,
                batteryStatus,
                notifications,
            )
        }
    }

}
