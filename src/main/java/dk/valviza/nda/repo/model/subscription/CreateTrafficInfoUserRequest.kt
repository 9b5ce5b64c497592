/*
 * Carries the settings sent when creating a traffic-info user (language, a pause window,
 * hysteresis, and chosen and available channels), mapped to JSON by Moshi and passed between
 * Android components as a Parcelable. Every field is optional, so the parcel format guards each
 * nested object or list with an int flag: 0 for null, 1 for present. writeToParcel and the Parcel
 * constructor must keep the same field order and flags, or every later read shifts.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class CreateTrafficInfoUserRequest (
    @Json(name = "language")
    var language: String? = null,
    @Json(name = "pauseBegin")
    var pauseBegin: OffsetDateTime? = null,
    @Json(name = "pauseEnd")
    var pauseEnd: OffsetDateTime? = null,
    @Json(name = "hysteresis")
    var hysteresis: Hysteresis? = null,
    @Json(name = "channels")
    var channels: List<Channel>? = null,
    @Json(name = "availableChannels")
    var availableChannels: List<Channel>? = null
) : Parcelable {

    /**
     * Fields are read in write order. For a list, the flag is followed by a count n and then n
     * Channel records, so two channels read as 1, 2, channel, channel. arrayOfNulls only supplies
     * n slots to map over, and each slot is replaced by a freshly read Channel.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readSerializable() as OffsetDateTime?,
        source.readSerializable() as OffsetDateTime?,
        if (source.readInt() == 0) null else parcelableCreator<Hysteresis>().createFromParcel(source),
        if (source.readInt() == 0) null else { arrayOfNulls<Channel>(source.readInt()).toList().map { Channel.CREATOR.createFromParcel(source) } },
        if (source.readInt() == 0) null else { arrayOfNulls<Channel>(source.readInt()).toList().map { Channel.CREATOR.createFromParcel(source) } }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeSerializable(pauseBegin)
        dest.writeSerializable(pauseEnd)
        // Hysteresis writes itself inline with no type tag, so this flag is the only way the
        // reader can tell null from present.
        if (hysteresis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hysteresis?.writeToParcel(dest, flags)
         }

        // An empty list still writes flag 1 and count 0, so it reads back as an empty list, not
        // null.
        if(channels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            channels!!.size.let {
                dest.writeInt(it)
            }
            channels?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // This uses the same layout as channels: flag, count, then each Channel.
        if(availableChannels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            availableChannels!!.size.let {
                dest.writeInt(it)
            }
            availableChannels?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateTrafficInfoUserRequest> {
            override fun createFromParcel(source: Parcel): CreateTrafficInfoUserRequest =
                CreateTrafficInfoUserRequest(source)


            override fun newArray(size: Int): Array<CreateTrafficInfoUserRequest?> =
                arrayOfNulls(size)
        }
    }

}
