/*
 * Wraps one card number so it can be read from JSON and passed between Android components as a
 * Parcel.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ForgottenCardSubscription(@Json(name = "cardNumber") var cardNumber: String) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.cardNumber)
    }

    class Creator : Parcelable.Creator<ForgottenCardSubscription> {
        override fun createFromParcel(parcel: Parcel): ForgottenCardSubscription {
            // Reads back the single string with a non-null assertion, so a parcel holding null for
            // the card number throws instead of creating an object.
            return ForgottenCardSubscription(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ForgottenCardSubscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object   {
        @JvmField
        val CREATOR: Parcelable.Creator<ForgottenCardSubscription> = Creator()
    }
}
