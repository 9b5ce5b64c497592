/*
 * Holds one timestamped location sample that Moshi maps to and from JSON and that can be flattened
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: fields go
 * out and come back in the same order. Each optional field is preceded by an int flag, 0 for
 * absent and 1 for present, which the reader checks before reading the value. Coordinate and
 * Beacon are written and read by their own parcel code inside the same stream.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelDoubleHelpers
import com.squareup.moshi.Json

data class Position(@Json(name = "timestamp") var timestamp: java.time.OffsetDateTime, @Json(name = "simulated") var simulated: kotlin.Boolean, @Json(name = "coordinate") var coordinate: dk.valviza.nda.repo.model.order.Coordinate, @Json(name = "positionSource") var positionSource: dk.valviza.nda.repo.model.order.PositionSource? = null, @Json(name = "direction") var direction: kotlin.Double? = null, @Json(name = "directionAccuracy") var directionAccuracy: kotlin.Double? = null, @Json(name = "speed") var speed: kotlin.Double? = null, @Json(name = "speedAccuracy") var speedAccuracy: kotlin.Double? = null, @Json(name = "elevation") var elevation: kotlin.Double? = null, @Json(name = "elevationAccuracy") var elevationAccuracy: kotlin.Double? = null, @Json(name = "gpsTimestamp") var gpsTimestamp: java.time.OffsetDateTime? = null, @Json(name = "beacon") var beacon: dk.valviza.nda.repo.model.order.Beacon? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel, so adding, moving or dropping a
     * field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(timestamp)
        // The boolean travels as an int, and the reader takes any nonzero value as true.
        parcel.writeInt(if (simulated) 1 else 0)
        coordinate.writeToParcel(parcel, flags)
        // Copying the mutable property into a local lets the null check smart-cast it, and the
        // same pattern repeats for each optional field below.
        val positionSource = positionSource
        if (positionSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant's name is stored, and the reader rebuilds it with valueOf, which throws
            // if the string names no PositionSource constant.
            parcel.writeString(positionSource!!.name)
        }
        val direction = direction
        if (direction == null) {
            parcel.writeInt(0)
        } else {
            // Paired with the reader's flag check and readDouble: for a direction of 2.5 the
            // reader sees flag 1 and then 2.5, while a null direction leaves only flag 0.
            ParcelDoubleHelpers.writeIntAndDouble(parcel, 1, direction)
        }
        val directionAccuracy = directionAccuracy
        if (directionAccuracy == null) {
            parcel.writeInt(0)
        } else {
            ParcelDoubleHelpers.writeIntAndDouble(parcel, 1, directionAccuracy)
        }
        val speed = speed
        if (speed == null) {
            parcel.writeInt(0)
        } else {
            ParcelDoubleHelpers.writeIntAndDouble(parcel, 1, speed)
        }
        val speedAccuracy = speedAccuracy
        if (speedAccuracy == null) {
            parcel.writeInt(0)
        } else {
            ParcelDoubleHelpers.writeIntAndDouble(parcel, 1, speedAccuracy)
        }
        val elevation = elevation
        if (elevation == null) {
            parcel.writeInt(0)
        } else {
            ParcelDoubleHelpers.writeIntAndDouble(parcel, 1, elevation)
        }
        val elevationAccuracy = elevationAccuracy
        if (elevationAccuracy == null) {
            parcel.writeInt(0)
        } else {
            ParcelDoubleHelpers.writeIntAndDouble(parcel, 1, elevationAccuracy)
        }
        // No flag is written here because writeSerializable records null itself, and the reader's
        // cast to OffsetDateTime? accepts the null it gets back.
        parcel.writeSerializable(gpsTimestamp)
        val beacon = beacon
        if (beacon == null) {
            parcel.writeInt(0)
            // Beacon is the last field, so returning after the absent flag ends the record.
            return
        }
        parcel.writeInt(1)
        beacon!!.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<dk.valviza.nda.repo.model.order.Position> = object : Parcelable.Creator<dk.valviza.nda.repo.model.order.Position> {
            override fun createFromParcel(parcel: Parcel): dk.valviza.nda.repo.model.order.Position {
                // Arguments are evaluated left to right, so each readInt consumes the flag written
                // for the matching field before its value.
                return dk.valviza.nda.repo.model.order.Position(parcel.readSerializable() as java.time.OffsetDateTime, parcel.readInt() != 0, dk.valviza.nda.repo.model.order.Coordinate.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else dk.valviza.nda.repo.model.order.PositionSource.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readSerializable() as java.time.OffsetDateTime?, if (parcel.readInt() != 0) dk.valviza.nda.repo.model.order.Beacon.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<dk.valviza.nda.repo.model.order.Position?> {
                return arrayOfNulls(size)
            }
        }
    }
}
