/*
 * Pairs one transport option with a list of options, read from JSON through Moshi and moved
 * between Android components as a Parcelable. Writing and reading must visit the fields in the
 * same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransportCategory(
    @Json(name = "transportOption") var transportOption: TransportOption,
    @Json(name = "transportOptions") var transportOptions: List<TransportOption>,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportCategory> = Creator()
    }

    class Creator : Parcelable.Creator<TransportCategory> {
        override fun createFromParcel(parcel: Parcel): TransportCategory {
            // Mirrors writeToParcel: it reads the lone option, then a count, then that many
            // options.
            return TransportCategory(
                TransportOption.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { TransportOption.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<TransportCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        transportOption.writeToParcel(parcel, flags)
        // Writing the count before the items tells the reader how many to pull, and an empty list
        // writes only 0.
        parcel.writeInt(transportOptions.size)
        for (option in transportOptions) {
            option.writeToParcel(parcel, flags)
        }
    }
}
