/*
 * Holds one departure record decoded from JSON through Moshi's @Json names, and carries it across
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must visit the fields in the same
 * order. Strings are written directly, while the nullable messages, icon and cancelled values each
 * sit behind an int marker. The Icon is nested by calling its own writeToParcel and
 * createFromParcel, so Icon's field order is part of this layout too.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import unnamed.ParcelHelpers

/**
 * Every property is a nullable var defaulting to null, so any value can be absent; data-class
 * equality compares all sixteen.
 */
data class Departure(
    @Json(name = "name") var name: String? = null,
    @Json(name = "direction") var direction: String? = null,
    @Json(name = "stop") var stop: String? = null,
    @Json(name = "finalStop") var finalStop: String? = null,
    @Json(name = "messages") var messages: Int? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "icon") var icon: Icon? = null,
    @Json(name = "journeyDetailRef") var journeyDetailRef: String? = null,
    @Json(name = "journeyDetailRefId") var journeyDetailRefId: String? = null,
    @Json(name = "expectedDate") var expectedDate: String? = null,
    @Json(name = "expectedTime") var expectedTime: String? = null,
    @Json(name = "expectedTrack") var expectedTrack: String? = null,
    @Json(name = "actualDate") var actualDate: String? = null,
    @Json(name = "actualTime") var actualTime: String? = null,
    @Json(name = "actualTrack") var actualTrack: String? = null,
    @Json(name = "cancelled") var cancelled: Boolean? = null
) : Parcelable {
    /**
     * Zero declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(direction)
        dest.writeString(stop)
        dest.writeString(finalStop)
        // Nullable fields are framed by a leading int: 0 means null with nothing after it.
        // createFromParcel reads a nonzero marker and then the int, so whatever the helper writes must
        // follow that layout.
        messages.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                ParcelHelpers.writeFlagAndInt(dest, 1, it)
            }
        }
        dest.writeString(type)
        // The Icon's strings follow marker 1 inline, so the reader must call Icon.createFromParcel
        // at exactly this position.
        icon.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString((journeyDetailRef))
        dest.writeString((journeyDetailRefId))
        dest.writeString((expectedDate))
        dest.writeString((expectedTime))
        dest.writeString((expectedTrack))
        dest.writeString((actualDate))
        dest.writeString((actualTime))
        dest.writeString((actualTrack))
        cancelled.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                ParcelHelpers.writeFlagAndBoolean(dest, 1, it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Departure> {
        override fun createFromParcel(parcel: Parcel): Departure {
            // Arguments mirror writeToParcel field by field. With messages = 5, the reader takes a
            // nonzero marker and then 5; with null, it takes marker 0 and moves straight to type.
            // For cancelled, any nonzero second int decodes as true.
            return Departure(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else Icon.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns size empty slots, as Parcelable.Creator requires for typed arrays.
         */
        override fun newArray(size: Int): Array<Departure?> {
            return arrayOfNulls(size)
        }
    }
}
