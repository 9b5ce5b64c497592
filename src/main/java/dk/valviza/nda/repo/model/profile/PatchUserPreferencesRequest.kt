/*
 * Carries optional check-in preferences for a preference patch, passing them through a Parcel
 * behind a presence marker.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class PatchUserPreferencesRequest(
    @Json(name = "checkIn") var checkIn: CheckInPreferences? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes 0 alone for a null checkIn, otherwise 1 and then the nested object's own fields. The
     * creator reads the marker first and hands the rest to the CheckInPreferences creator, so the
     * two layouts must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val checkIn = this.checkIn
        if (checkIn == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        checkIn.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<PatchUserPreferencesRequest> {
        override fun createFromParcel(p: Parcel) = PatchUserPreferencesRequest(
            if (p.readInt() == 0) null else parcelableCreator<CheckInPreferences>().createFromParcel(p)
        )
        override fun newArray(size: Int) = arrayOfNulls<PatchUserPreferencesRequest>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatchUserPreferencesRequest> = Creator()
    }
}
