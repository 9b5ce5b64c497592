/*
 * Holds a profile's migration flags and forced date. Moshi annotations map them to JSON, and the
 * class is a Parcelable so it can be passed between Android components. A parcel is read back by
 * position, so writeToParcel and CREATOR.createFromParcel must handle the five fields in the same
 * order.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class MigrationState(
        @Json(name = "defaultToCDC") var defaultToCDC: Boolean,
        @Json(name = "promptUser") var promptUser: Boolean,
        @Json(name = "forceUser") var forceUser: Boolean,
        @Json(name = "forceDate") var forceDate: OffsetDateTime,
        @Json(name = "migratedBefore") var migratedBefore: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            with(parcel) {
                // Each Boolean is written as an int, 1 for true and 0 for false, and the reader
                // treats any non-zero value as true.
                writeInt(if (defaultToCDC) 1 else 0)
                writeInt(if (promptUser) 1 else 0)
                writeInt(if (forceUser) 1 else 0)
                // The OffsetDateTime goes into the parcel as a Serializable, not as a primitive
                // like the flags around it.
                writeSerializable(forceDate)
                writeInt(if (migratedBefore) 1 else 0)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MigrationState> = object : Parcelable.Creator<MigrationState> {
            override fun createFromParcel(parcel: Parcel): MigrationState {
                // Fields are read in write order, and the result of readSerializable is cast, so a
                // null or non-OffsetDateTime entry throws instead of building the object.
                return MigrationState(
                    defaultToCDC = parcel.readInt() != 0,
                    promptUser = parcel.readInt() != 0,
                    forceUser = parcel.readInt() != 0,
                    forceDate = parcel.readSerializable() as OffsetDateTime,
                    migratedBefore = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<MigrationState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
