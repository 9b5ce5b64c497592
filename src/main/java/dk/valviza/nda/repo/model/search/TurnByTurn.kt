/*
 * Holds a distance as a Long and a duration as a String. Moshi reads both from JSON, and the two
 * values are parcelled in that order and read back in the same order.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TurnByTurn(
    @Json(name = "distance") var distance: Long,
    @Json(name = "duration") var duration: String,
) : Parcelable {
    class Creator : Parcelable.Creator<TurnByTurn> {
        override fun createFromParcel(parcel: Parcel) = TurnByTurn(
            distance = parcel.readLong(),
            duration = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<TurnByTurn>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.distance)
        dest.writeString(this.duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TurnByTurn> = TurnByTurn.Creator()
    }
}
