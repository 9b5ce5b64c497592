/*
 * Holds a user-settings update (language, pause window, hysteresis, selected and available
 * channels) for JSON through Moshi and for passing in an Android Parcel, and every field may be
 * null. The language string and both timestamps are written directly, with OffsetDateTime stored
 * through Java serialization. Hysteresis and both channel lists are preceded by a 0/1 presence
 * flag, and each list also by its size. createFromParcel reads in exactly the write order:
 * language, pauseBegin, pauseEnd, hysteresis, channels, availableChannels. The Hysteresis creator
 * is looked up with kotlinx.parcelize's parcelableCreator instead of a CREATOR field.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class UpdateTrafficInfoUserRequest(
        @Json(name = "language") var language: String? = null,
        @Json(name = "pauseBegin") var pauseBegin: OffsetDateTime? = null,
        @Json(name = "pauseEnd") var pauseEnd: OffsetDateTime? = null,
        @Json(name = "hysteresis") var hysteresis: Hysteresis? = null,
        @Json(name = "channels") var channels: List<Channel>? = null,
        @Json(name = "availableChannels") var availableChannels: List<Channel>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so language needs no separate presence flag.
        parcel.writeString(language)
        // OffsetDateTime is Serializable; writeSerializable also takes null, which
        // readSerializable gives back as null.
        parcel.writeSerializable(pauseBegin)
        parcel.writeSerializable(pauseEnd)
        // Nullable values are preceded by a 0/1 presence flag
        val hysteresis = hysteresis
        if (hysteresis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hysteresis.writeToParcel(parcel, flags)
        }
        val channels = channels
        if (channels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(channels.size)
            for (channel in channels) {
                channel.writeToParcel(parcel, flags)
            }
        }
        val availableChannels = availableChannels
        if (availableChannels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableChannels.size)
            for (channel in availableChannels) {
                channel.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateTrafficInfoUserRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateTrafficInfoUserRequest {
            val language = parcel.readString()
            // The cast is to a nullable type, so a missing pause time passes through without an
            // exception.
            val pauseBegin = parcel.readSerializable() as OffsetDateTime?
            val pauseEnd = parcel.readSerializable() as OffsetDateTime?
            val hysteresis = if (parcel.readInt() == 0) null else parcelableCreator<Hysteresis>().createFromParcel(parcel)
            // Both lists use the same layout: an empty list writes 1 then 0 and is read back as an
            // empty list, while null writes only 0 and is read back as null.
            var channels: ArrayList<Channel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                channels = ArrayList(size)
                for (i in 0 until size) {
                    channels.add(Channel.CREATOR.createFromParcel(parcel))
                }
            }
            var availableChannels: ArrayList<Channel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                availableChannels = ArrayList(size)
                for (i in 0 until size) {
                    availableChannels.add(Channel.CREATOR.createFromParcel(parcel))
                }
            }
            return UpdateTrafficInfoUserRequest(language, pauseBegin, pauseEnd, hysteresis, channels, availableChannels)
        }

        override fun newArray(size: Int): Array<UpdateTrafficInfoUserRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateTrafficInfoUserRequest> = Creator()
    }
}
