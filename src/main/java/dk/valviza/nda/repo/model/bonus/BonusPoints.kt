/*
 * Carries three bonus point counters read from JSON and writes them to a Parcel as three plain
 * ints.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BonusPoints(
        @Json(name = "totalPoints") var totalPoints: Int,
        @Json(name = "creditedPoints") var creditedPoints: Int,
        @Json(name = "pendingPoints") var pendingPoints: Int) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order total, credited, pending is fixed by position, and createFromParcel reads the
     * three ints back in that order, so changing the order on one side alone swaps the values
     * without error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalPoints)
        writeInt(creditedPoints)
        writeInt(pendingPoints)
    }

    companion object CREATOR : Parcelable.Creator<BonusPoints> {
        override fun createFromParcel(parcel: Parcel) = BonusPoints(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<BonusPoints>(size)
    }
}
