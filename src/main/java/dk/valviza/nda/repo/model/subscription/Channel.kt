/*
 * Describes a channel decoded by Moshi, with an id, name, language, type, active state, address
 * and a list of ChannelOption values, and parcels it for Android. createFromParcel reads the
 * fields in the exact order writeToParcel writes them. The nullable Boolean and the option list
 * each carry a leading presence int so that null survives the round trip. Options are written
 * through their own writeToParcel and read back through the kotlinx.parcelize creator for
 * ChannelOption.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class Channel(
        @Json(name = "channelId")
        var channelId: String? = null,

        @Json(name = "name")
        var name: String? = null,

        @Json(name = "language")
        var language: String? = null,

        @Json(name = "type")
        var type: String? = null,

        @Json(name = "active")
        var active: Boolean? = null,

        @Json(name = "address")
        var address: String? = null,

        @Json(name = "options")
        var options: List<ChannelOption>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel) = Channel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else {
                    // This size was written after the presence flag; each option is then rebuilt
                    // in order from the data that follows.
                    val size = parcel.readInt()
                    val list = ArrayList<ChannelOption>(size)
                    for (i in 0 until size) list.add(parcelableCreator<ChannelOption>().createFromParcel(parcel))
                    list
                })

        override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(name)
        parcel.writeString(language)
        parcel.writeString(type)
        // true writes 1, 1; false writes 1, 0; null writes only 0.
        active?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(address)
        // An empty list writes 1, 0, which reads back as an empty list rather than null.
        options?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) item.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
