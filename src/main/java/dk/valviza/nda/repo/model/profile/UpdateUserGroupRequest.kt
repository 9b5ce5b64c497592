/*
 * Carries the new name for a user group, mapped to the JSON key name and passed as a Parcel
 * holding that single string.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UpdateUserGroupRequest(
    @Json(name = "name") var name: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserGroupRequest> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateUserGroupRequest> {
        /**
         * The !! holds because writeToParcel only ever writes the non-null name.
         */
        override fun createFromParcel(source: Parcel): UpdateUserGroupRequest = UpdateUserGroupRequest(
            source.readString()!!
        )
        override fun newArray(size: Int): Array<UpdateUserGroupRequest?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
