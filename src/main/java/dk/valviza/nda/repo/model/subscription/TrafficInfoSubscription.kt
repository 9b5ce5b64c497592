/*
 * Flattens a subscription record (id, status, optional service subscription, optional channel
 * list) into an Android Parcel and rebuilds it from one, while the Moshi Json annotations map the
 * same fields to JSON keys. writeToParcel and Creator.createFromParcel must handle the same fields
 * in the same order, because a Parcel stores only values and no field names.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TrafficInfoSubscription(
        @Json(name = "id") var id: Long,
        @Json(name = "status") var status: String,
        @Json(name = "serviceSubscription") var serviceSubscription: ServiceSubscription? = null,
        @Json(name = "channels") var channels: List<Channel>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(status)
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
            // For two channels the parcel holds 1, then 2, then each channel's own fields; a null
            // list holds only 0.
            parcel.writeInt(channels.size)
            for (channel in channels) {
                channel.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrafficInfoSubscription> {
        override fun createFromParcel(parcel: Parcel): TrafficInfoSubscription {
            val id = parcel.readLong()
            val status = parcel.readString()
            val serviceSubscription = if (parcel.readInt() == 0) null else ServiceSubscription.CREATOR.createFromParcel(parcel)
            var channels: ArrayList<Channel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                channels = ArrayList(size)
                for (i in 0 until size) {
                    channels.add(Channel.CREATOR.createFromParcel(parcel))
                }
            }
            // status is a non-null String when written, so the !! holds for parcels produced by
            // writeToParcel above.
            return TrafficInfoSubscription(id, status!!, serviceSubscription, channels)
        }

        override fun newArray(size: Int): Array<TrafficInfoSubscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficInfoSubscription> = Creator()
    }
}
