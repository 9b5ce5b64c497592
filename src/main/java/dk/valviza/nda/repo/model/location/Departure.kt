package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json as o_2

import unnamed.ParcelHelpers

/**
 * Field order in writeToParcel and createFromParcel must match exactly, because a Parcel is read
 * back by position with no field names.
 */
data class Departure(
    @o_2(name = "name") var name: String? = null,
    @o_2(name = "direction") var direction: String? = null,
    @o_2(name = "stop") var stop: String? = null,
    @o_2(name = "finalStop") var finalStop: String? = null,
    @o_2(name = "messages") var messages: Int? = null,
    @o_2(name = "type") var type: String? = null,
    @o_2(name = "icon") var icon: Icon? = null,
    @o_2(name = "journeyDetailRef") var journeyDetailRef: String? = null,
    @o_2(name = "journeyDetailRefId") var journeyDetailRefId: String? = null,
    @o_2(name = "expectedDate") var expectedDate: String? = null,
    @o_2(name = "expectedTime") var expectedTime: String? = null,
    @o_2(name = "expectedTrack") var expectedTrack: String? = null,
    @o_2(name = "actualDate") var actualDate: String? = null,
    @o_2(name = "actualTime") var actualTime: String? = null,
    @o_2(name = "actualTrack") var actualTrack: String? = null,
    @o_2(name = "cancelled") var cancelled: Boolean? = null
) : Parcelable {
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
        // The marker is needed here because Icon.createFromParcel always reads four strings; a
        // missing marker would shift every later field.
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
        // On read, a nonzero marker is followed by an int where 0 means false and any other value
        // means true.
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
            // Arguments follow the constructor's positional order, which mirrors the write order
            // above; inserting a field in one place only corrupts every field after it.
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

        override fun newArray(size: Int): Array<Departure?> {
            return arrayOfNulls(size)
        }
    }
}
