/*
 * Holds a currency and a whole-number amount, mapped to JSON by Moshi. writeToParcel writes a
 * string then an int, and Creator reads them back in that order.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Price(
        @Json(name = "currency") var currency: String,
        @Json(name = "amount") var amount: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeInt(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // The !! throws a NullPointerException if the string read is null, because currency is
            // declared non-null.
            return Price(
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()
    }

}
