/*
 * Holds one timestamped activity state change, with an optional source and position, named for
 * JSON through Moshi and passed between Android components as a Parcelable. The parcel constructor
 * must read the fields in exactly the order writeToParcel writes them: the timestamp as a
 * Serializable, then state, then each nullable field behind an int flag (0 for absent, 1 for
 * present). Any change to the order in one method has to be made in the other as well.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class ActivityChange (
	@Json(name = "timestamp")
    var timestamp: OffsetDateTime,

    @Json(name = "state")
    var state: String,

    @Json(name = "activitySource")
    var activitySource: ActivitySource? = null,

    @Json(name = "position")
    var position: Position? = null
) : Parcelable {
    /**
     * With flag 1 followed by "BEACONS", the source becomes ActivitySource.BEACONS through
     * valueOf, which throws if the name matches no constant. The position is then read from this
     * same parcel through Position's creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as OffsetDateTime,
        parcel.readString()!!,
        if (parcel.readInt()==0) { null } else { ActivitySource.valueOf(parcel.readString()!!)},
        if (parcel.readInt()==0) { null } else { parcelableCreator<Position>().createFromParcel(parcel) },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(timestamp)
        parcel.writeString(state)
        if (activitySource == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the constant name, not value, because the parcel constructor restores it with
            // valueOf.
            parcel.writeString(activitySource!!.name!!)
        }
        if (position == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Position writes its fields straight into this parcel, so the constructor must read
            // them with Position's creator at the same point.
            position!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityChange> {
        override fun createFromParcel(parcel: Parcel): ActivityChange {
            return ActivityChange(parcel)
        }

        override fun newArray(size: Int): Array<ActivityChange?> {
            return arrayOfNulls(size)
        }
    }
}
