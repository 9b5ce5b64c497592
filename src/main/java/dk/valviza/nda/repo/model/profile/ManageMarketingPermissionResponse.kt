/*
 * Holds the active flag and an optional latest flag, writing a presence marker so a null latest
 * survives the Parcel trip.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ManageMarketingPermissionResponse(@Json(name = "active") var active: Boolean, @Json(name = "latest") var latest: Boolean? = null) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.active) 1 else 0)
        // Writes active, then 1 or 0 for whether latest is present, then latest only if present.
        // For example, active true with latest false gives 1, 1, 0, and latest null gives 1, 0.
        var temp = this.latest
        if (temp == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (temp) 1 else 0)
    }

    class Creator : Parcelable.Creator<ManageMarketingPermissionResponse> {
        override fun createFromParcel(parcel: Parcel): ManageMarketingPermissionResponse {
            // Arguments are evaluated left to right, so the reads follow that layout. The third
            // int is read only when the marker is nonzero.
            return ManageMarketingPermissionResponse(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ManageMarketingPermissionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object   {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageMarketingPermissionResponse> = Creator()
    }
}
