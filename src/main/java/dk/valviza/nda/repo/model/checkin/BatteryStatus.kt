/*
 * Holds a battery level reading taken at a given time, named for JSON through Moshi and passed
 * between Android components as a Parcelable. The timestamp is written first as a Serializable and
 * the level as a double, and the parcel constructor reads them back in that order. The level is
 * stored as given, with no range check.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class BatteryStatus (
	@Json(name = "timestamp")
    var timestamp: OffsetDateTime,

    @Json(name = "level")
    var level: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as OffsetDateTime,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // OffsetDateTime goes through Java serialization here, and the constructor casts it back.
        parcel.writeSerializable(timestamp)
        parcel.writeDouble(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatteryStatus> {
        override fun createFromParcel(parcel: Parcel): BatteryStatus {
            return BatteryStatus(parcel)
        }

        override fun newArray(size: Int): Array<BatteryStatus?> {
            return arrayOfNulls(size)
        }
    }
}
