/*
 * Carries the one active flag of a marketing permission change, named active in JSON, and passes
 * it in a Parcel.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ManageMarketingPermissionRequest(@Json(name = "active") var active: Boolean) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stores the flag as an int, 1 for true and 0 for false. createFromParcel treats any
        // nonzero value as true.
        dest.writeInt(if (this.active) 1 else 0)
    }

    class Creator : Parcelable.Creator<ManageMarketingPermissionRequest> {
        override fun createFromParcel(parcel: Parcel): ManageMarketingPermissionRequest {
            return ManageMarketingPermissionRequest(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ManageMarketingPermissionRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object   {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageMarketingPermissionRequest> = Creator()
    }
}
