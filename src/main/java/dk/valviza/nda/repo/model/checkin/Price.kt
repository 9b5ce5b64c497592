/*
 * Carries an integer amount and a currency string and flattens them into a Parcel, writing and
 * reading amount before currency.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable

data class Price(
    var amount: Int,
    var currency: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeString(currency)
    }

    companion object CREATOR: Parcelable.Creator<Price> {
        /**
         * Throws if the parcel holds a null currency string.
         */
        override fun createFromParcel(parcel: Parcel) = Price(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Price>(size)
    }
}
