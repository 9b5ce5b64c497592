/*
 * Holds the transport details of one trip leg, mapped from JSON by Moshi through the @Json names
 * and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Enums travel as their
 * constant names. Nullable ints and the badge travel as a 0/1 presence flag, followed by the value
 * only when it is present.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripLegTransport(
    @Json(name = "meansOfTransportation") var meansOfTransportation: MeansOfTransportationType,
    @Json(name = "name") var name: String,
    @Json(name = "operator") var operator: Operator,
    @Json(name = "number") var number: String? = null,
    @Json(name = "fromStopIndex") var fromStopIndex: Int? = null,
    @Json(name = "toStopIndex") var toStopIndex: Int? = null,
    @Json(name = "direction") var direction: String? = null,
    @Json(name = "lineId") var lineId: String? = null,
    @Json(name = "badge") var badge: Transport? = null
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by name so the Creator can rebuild it with valueOf, which throws if
        // the name matches no constant.
        dest.writeString(meansOfTransportation.name)
        dest.writeString(name)
        dest.writeString(operator.name)
        dest.writeString(number)
        // For fromStopIndex = 3 this writes 1 and then 3; for null it writes only 0, so the reader
        // checks the flag before reading a value.
        if(fromStopIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fromStopIndex?.let{ dest.writeInt(it)}
        }
        if(toStopIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            toStopIndex?.let{ dest.writeInt(it)}
        }
        dest.writeString(direction)
        dest.writeString(lineId)
        if(badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The badge's own fields follow the flag and are read back by Transport.CREATOR in
            // createFromParcel.
            badge?.writeToParcel(dest, flags)
        }
     }

    class Creator : Parcelable.Creator<TripLegTransport> {
        override fun createFromParcel(parcel: Parcel): TripLegTransport {
            return TripLegTransport(
                MeansOfTransportationType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                Operator.valueOf(parcel.readString()!!),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() !=0) Transport.CREATOR.createFromParcel(parcel) else null )

        }

        override fun newArray(size: Int): Array<TripLegTransport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TripLegTransport> = Creator()
    }
}
