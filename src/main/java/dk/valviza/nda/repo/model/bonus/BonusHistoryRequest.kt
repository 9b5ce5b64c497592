/*
 * Holds the optional dates and event cap for a bonus history request, mapped to JSON by Moshi, and
 * copies them into a Parcel that createFromParcel reads back in the same order.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class BonusHistoryRequest(
        @Json(name = "dates") var dates: BonusDates? = null,
        @Json(name = "maximumNumberOfEvents") var maximumNumberOfEvents: Int? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nullable field is written as a presence flag, 1 then the value, or just 0; for
        // example, null dates and a cap of 5 give the ints 0, 1, 5.
        dates?.apply {
            writeInt(1)
            writeToParcel(dest, flags)
        } ?: writeInt(0)
        maximumNumberOfEvents?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<BonusHistoryRequest> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            BonusHistoryRequest(
                    if (readInt() == 0) null else parcelableCreator<BonusDates>().createFromParcel(parcel),
                    if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BonusHistoryRequest>(size)
    }
}
