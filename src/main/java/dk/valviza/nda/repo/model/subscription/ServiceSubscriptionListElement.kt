/*
 * Holds one entry of a subscription list, with JSON keys for Moshi, and writes itself to an
 * Android Parcel. Creator.createFromParcel reads the fields back in the same fixed order:
 * subscriptionId, reconCtx, status, language, channels.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ServiceSubscriptionListElement(
    @Json(name = "subscriptionId") var subscriptionId: Long,
    @Json(name = "reconCtx") var reconCtx: String,
    @Json(name = "status") var status: String,
    @Json(name = "language") var language: String? = null,
    @Json(name = "channels") var channels: List<Channel>? = null
) : Parcelable {
    class Creator : Parcelable.Creator<ServiceSubscriptionListElement> {
        /**
         * reconCtx and status are read with !!, so both must have been written non-null. language
         * may be null, because writeString and readString carry null themselves.
         */
        override fun createFromParcel(parcel: Parcel): ServiceSubscriptionListElement = ServiceSubscriptionListElement(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if(parcel.readInt() != 0) (1..parcel.readInt()).map { Channel.CREATOR.createFromParcel(parcel) } else null
        )

        override fun newArray(size: Int): Array<ServiceSubscriptionListElement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceSubscriptionListElement> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(subscriptionId)
        dest.writeString(reconCtx)
        dest.writeString(status)
        dest.writeString(language)
        // The 0/1 flag ahead of the size keeps null and an empty list apart; for example, an empty
        // list writes 1 and then 0.
        if(channels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(channels!!.size)
            channels!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
