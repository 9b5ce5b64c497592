/*
 * Carries the marketing permission text from a JSON response and lets it travel in a Parcel as one
 * string.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GetMarketingPermissionTextResponse(@Json(name = "marketingPermissionText") var marketingPermissionText: String) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.marketingPermissionText)
    }

    class Creator : Parcelable.Creator<GetMarketingPermissionTextResponse> {
        override fun createFromParcel(parcel: Parcel): GetMarketingPermissionTextResponse {
            // Reads the one string written by writeToParcel. A null there fails the non-null
            // assertion, because the property cannot hold null.
            return GetMarketingPermissionTextResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetMarketingPermissionTextResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object   {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMarketingPermissionTextResponse> = Creator()
    }
}
