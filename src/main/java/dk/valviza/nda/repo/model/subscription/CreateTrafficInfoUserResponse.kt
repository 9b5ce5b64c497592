/*
 * Holds the Moshi-mapped JSON fields language, pause window, hysteresis and the two channel lists,
 * and moves them between Android components through a Parcel written by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable nested value is
 * preceded by an int flag, and each list also by its size. CREATOR exposes the Creator to the
 * platform.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class CreateTrafficInfoUserResponse(
    @Json(name = "language") var language: String? = null,
    @Json(name = "pauseBegin") var pauseBegin: OffsetDateTime? = null,
    @Json(name = "pauseEnd") var pauseEnd: OffsetDateTime? = null,
    @Json(name = "hysteresis") var hysteresis: Hysteresis? = null,
    @Json(name = "channels") var channels: List<Channel>? = null,
    @Json(name = "availableChannels") var availableChannels: List<Channel>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(language)
        // OffsetDateTime is Serializable, so both dates go through Java serialization, and a null
        // date is read back as null.
        out.writeSerializable(pauseBegin)
        out.writeSerializable(pauseEnd)
        // A flag of 0 means null; a flag of 1 means the Hysteresis data follows.
        hysteresis.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                this.writeToParcel(out, flags)
            }
        }
        channels.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The size goes before the items so the creator can build a list of exactly that
                // length. For example, two channels give flag 1, size 2, then two channel records.
                out.writeInt(this.size)
                for (channel in this) {
                    channel.writeToParcel(out, flags)
                }
            }
        }
        availableChannels.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.size)
                for (channel in this) {
                    channel.writeToParcel(out, flags)
                }
            }
        }
    }

    /**
     * Reads each value in the order writeToParcel wrote it, so changing one side alone shifts
     * every later field.
     */
    class Creator : Parcelable.Creator<CreateTrafficInfoUserResponse> {
        override fun createFromParcel(source: Parcel): CreateTrafficInfoUserResponse {
            return CreateTrafficInfoUserResponse(
                language = source.readString(),
                pauseBegin = source.readSerializable() as OffsetDateTime?,
                pauseEnd = source.readSerializable() as OffsetDateTime?,
                hysteresis = if (source.readInt() == 0) null else parcelableCreator<Hysteresis>().createFromParcel(source),
                channels = if (source.readInt() == 0) null else List(source.readInt()) { _ ->
                    Channel.CREATOR.createFromParcel(source)
                },
                availableChannels = if (source.readInt() == 0) null else List(source.readInt()) { _ ->
                    Channel.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int): Array<CreateTrafficInfoUserResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateTrafficInfoUserResponse> = Creator()
    }
}
