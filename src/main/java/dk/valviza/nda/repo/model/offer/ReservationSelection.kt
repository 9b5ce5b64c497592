/*
 * Holds the id of one chosen reservation, filled from JSON by Moshi and passed as a Parcelable
 * whose only payload is that string.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ReservationSelection (@Json(name = "reservationId") var reservationId: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reservationId)
    }
    companion object CREATOR : Parcelable.Creator<ReservationSelection> {
        /**
         * A null string read from the parcel throws here, so reservationId is never null.
         */
        override fun createFromParcel(parcel: Parcel) = ReservationSelection(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ReservationSelection?>(size)
    }
}
