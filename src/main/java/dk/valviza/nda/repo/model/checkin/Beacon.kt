/*
 * Identifies a beacon at a stop by operator, stop id, operator UUID, and major and minor numbers,
 * named for JSON through Moshi and passed between Android components as a Parcelable.
 * writeToParcel writes the operator name, stopId, the UUID as a Serializable, then major and
 * minor. The parcel constructor reads them in that same order, so the two methods must change
 * together.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class Beacon (
	@Json(name = "operator")
    var operator: Operator,

    @Json(name = "stopId")
    var stopId: Int,

    @Json(name = "operatorUUID")
    var operatorUUID: UUID,

    @Json(name = "major")
    var major: Int,

    @Json(name = "minor")
    var minor: Int
) : Parcelable {
    /**
     * Operator.valueOf throws if the stored name is not known, and the cast fails if the
     * serialized value is not a UUID.
     */
    constructor(parcel: Parcel) : this(
        Operator.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readSerializable() as UUID,
        parcel.readInt(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the operator's name so that Operator.valueOf in the constructor can restore it.
        parcel.writeString(operator.name!!)
        parcel.writeInt(stopId)
        parcel.writeSerializable(operatorUUID)
        parcel.writeInt(major)
        parcel.writeInt(minor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Beacon> {
        override fun createFromParcel(parcel: Parcel): Beacon {
            return Beacon(parcel)
        }

        override fun newArray(size: Int): Array<Beacon?> {
            return arrayOfNulls(size)
        }
    }
}
