/*
 * Holds a turn-by-turn distance and duration parsed from JSON, written to a parcel as a long then
 * a string and read back in the same order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TurnByTurn(
    @Json(name = "distance")
    var distance: Long,

    @Json(name = "duration")
    var duration: String,
): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(distance)
        parcel.writeString(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TurnByTurn> = Creator()
    }

    class Creator : Parcelable.Creator<TurnByTurn> {

        override fun createFromParcel(parcel: Parcel): TurnByTurn {
            return TurnByTurn(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TurnByTurn?> = arrayOfNulls(size)
    }
}
