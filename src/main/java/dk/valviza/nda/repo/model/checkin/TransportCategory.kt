/*
 * Groups one main transport option with a list of options, both required, mapped from JSON by
 * Moshi and carried through an Android Parcel. writeToParcel hands each option to
 * TransportOption's own writeToParcel and puts the list's count before its elements. Creator reads
 * the main option, then the count, then that many options, mirroring the write order.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransportCategory constructor(

    @Json(name = "transportOption")
    var transportOption: TransportOption,

    @Json(name = "transportOptions")
    var transportOptions: List<TransportOption>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        transportOption.writeToParcel(parcel, flags)
        // List is written as its size followed by each element
        parcel.writeInt(transportOptions.size)
        for (option in transportOptions) {
            option.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<TransportCategory> {
        override fun createFromParcel(parcel: Parcel): TransportCategory {
            val option = TransportOption.CREATOR.createFromParcel(parcel)
            // For an empty list the count is 0, so the loop below runs zero times and yields an
            // empty list.
            val size = parcel.readInt()
            val list = ArrayList<TransportOption>(size)
            var i = 0
            while (i != size) {
                list.add(TransportOption.CREATOR.createFromParcel(parcel))
                i++
            }
            return TransportCategory(option, list)
        }

        override fun newArray(size: Int): Array<TransportCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportCategory> = Creator()
    }
}
