/*
 * Carries the events batched for one check-in, identified by checkInId, where every event kind is
 * optional, and writes it to a Parcel by hand. writeToParcel and CREATOR walk the fields in one
 * fixed order: checkInId, activityChanges, positions, locationChanges, batteryStatus, then
 * notifications, with an int flag for each optional field. Reordering on one side alone would
 * misread every later field.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class CheckInEventRequest(
    @Json(name = "checkInId")
    var checkInId: UUID,
    @Json(name = "activityChanges")
    var activityChanges: List<ActivityChange>? = null,
    @Json(name = "positions")
    var positions: List<Position>? = null,
    @property:Deprecated(message = "This property is deprecated.")
    @Json(name = "locationChanges")
    var locationChanges: List<LocationChange>? = null,
    @Json(name = "batteryStatus")
    var batteryStatus: BatteryStatus? = null,
    @Json(name = "notifications")
    var notifications: List<Notification>? = null,
) : Parcelable {

    override fun describeContents() = 0

    // Each nullable list is written as a presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The UUID goes through Java serialization, so createFromParcel must cast readSerializable
        // back to UUID.
        writeSerializable(checkInId)
        // Example: null writes just 0, and a list of two writes 1, 2, then two item records; an
        // empty list writes 1, 0 and reads back as an empty list, not null.
        if (activityChanges == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(activityChanges!!.size)
            for (activityChange in activityChanges!!)
                activityChange.writeToParcel(this, flags)
        }
        if (positions == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(positions!!.size)
            for (position in positions!!)
                position.writeToParcel(this, flags)
        }
        // The deprecated locationChanges still keeps its slot here, since dropping it would shift
        // every field read after it.
        if (locationChanges == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(locationChanges!!.size)
            for (locationChange in locationChanges!!)
                locationChange.writeToParcel(this, flags)
        }
        // batteryStatus is a single object, so after the flag 1 it is written directly with no
        // size.
        if (batteryStatus == null)
            writeInt(0)
        else {
            writeInt(1)
            batteryStatus!!.writeToParcel(this, flags)
        }
        if (notifications == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(notifications!!.size)
            for (notification in notifications!!)
                notification.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckInEventRequest> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CheckInEventRequest(
                checkInId =
                    readSerializable() as UUID,
                activityChanges =
                if (readInt() == 0)
                    null
                else buildList {
                    // buildList collects exactly the count read here, so the count must be read
                    // after the flag and before the items.
                    repeat(readInt()) {
                        // this@with passes the Parcel itself, because inside buildList a bare this
                        // would be the list being built.
                        add(ActivityChange.CREATOR.createFromParcel(this@with))
                    }
                },
                positions =
                if (readInt() == 0)
                    null
                else buildList {
                    repeat(readInt()) {
                        add(parcelableCreator<Position>().createFromParcel(this@with))
                    }
                },
                locationChanges =
                if (readInt() == 0)
                    null
                else buildList {
                    repeat(readInt()) {
                        add(parcelableCreator<LocationChange>().createFromParcel(this@with))
                    }
                },
                batteryStatus =
                if (readInt() == 0)
                    null
                else
                    BatteryStatus.CREATOR.createFromParcel(this),
                notifications =
                if (readInt() == 0)
                    null
                else buildList {
                    repeat(readInt()) {
                        add(Notification.CREATOR.createFromParcel(this@with))
                    }
                },
            )
        }
        override fun newArray(size: Int): Array<CheckInEventRequest?> {
            return arrayOfNulls(size)
        }
    }
}
