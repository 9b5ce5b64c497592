/*
 * Carries a request with an optional service subscription and an optional channel list, as JSON
 * through Moshi and as an Android Parcel. writeToParcel puts a presence flag before each field,
 * and createFromParcel reads the flags and values back in the same order. Changing the order on
 * one side only would misalign every later read.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UpdateTrafficInfoSubscriptionRequest(@Json(name = "serviceSubscription") var serviceSubscription: ServiceSubscription? = null,
                                                @Json(name = "channels") var channels: List<Channel>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        val serviceSubscription = serviceSubscription
        if (serviceSubscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceSubscription.writeToParcel(parcel, flags)
        }
        val channels = channels
        if (channels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so that the reader knows how many Channel records
            // to read.
            parcel.writeInt(channels.size)
            for (channel in channels) {
                channel.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateTrafficInfoSubscriptionRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateTrafficInfoSubscriptionRequest {
            // A 0 flag means nothing else was written for this field; any other value means a
            // ServiceSubscription follows.
            val serviceSubscription = if (parcel.readInt() == 0) null else ServiceSubscription.CREATOR.createFromParcel(parcel)
            var channels: ArrayList<Channel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The capacity is preset to the written count, and a count of 0 gives an empty
                // list that is not null.
                channels = ArrayList(size)
                for (i in 0 until size) {
                    channels.add(Channel.CREATOR.createFromParcel(parcel))
                }
            }
            return UpdateTrafficInfoSubscriptionRequest(serviceSubscription, channels)
        }

        override fun newArray(size: Int): Array<UpdateTrafficInfoSubscriptionRequest?> {
            // Returns an array of the requested length with every slot null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateTrafficInfoSubscriptionRequest> = Creator()
    }
}
