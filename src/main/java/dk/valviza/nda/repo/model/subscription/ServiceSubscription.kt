/*
 * Holds one service subscription, whose fields Moshi maps from JSON keys of the same names, and
 * writes it to an Android Parcel by hand. writeToParcel and Creator.createFromParcel must walk the
 * fields in the same order: reconCtx, serviceDays, hysteresis, monitorFlags, language,
 * connectionInfos. Each nullable object or list is preceded by an int flag, 0 for null and 1 for
 * present, and each list then by its size.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class ServiceSubscription(
    @Json(name = "reconCtx") var reconCtx: String,
    @Json(name = "serviceDays") var serviceDays: ServiceDays,
    @Json(name = "hysteresis") var hysteresis: Hysteresis? = null,
    @Json(name = "monitorFlags") var monitorFlags: List<MonitorFlag>? = null,
    @Json(name = "language") var language: String? = null,
    @Json(name = "connectionInfos") var connectionInfos: List<ConnectionInfo>? = null
) : Parcelable {
    class Creator : Parcelable.Creator<ServiceSubscription> {
        /**
         * Reads in the write order, and reconCtx must have been written non-null or !! throws. A
         * size of 0 gives the empty range 1..0, so an empty list comes back empty, not null.
         */
        override fun createFromParcel(parcel: Parcel): ServiceSubscription = ServiceSubscription(
            parcel.readString()!!,
            ServiceDays.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() != 0) parcelableCreator<Hysteresis>().createFromParcel(parcel) else null,
            if(parcel.readInt() != 0) (1..parcel.readInt()).map { MonitorFlag.valueOf(parcel.readString()!!) } else null,
            parcel.readString(),
            if(parcel.readInt() != 0) (1..parcel.readInt()).map { ConnectionInfo.CREATOR.createFromParcel(parcel) } else null,
        )

        override fun newArray(size: Int): Array<ServiceSubscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceSubscription> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reconCtx)
        serviceDays.writeToParcel(dest, flags)
        if(hysteresis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hysteresis!!.writeToParcel(dest, flags)
        }
        if(monitorFlags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(monitorFlags!!.size)
            monitorFlags!!.forEach {
                // Flags travel as enum names, so reading back with valueOf throws on a name the
                // enum does not have.
                dest.writeString(it.name)
            }
        }
        dest.writeString(language)
        if(connectionInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(connectionInfos!!.size)
            connectionInfos!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

}
