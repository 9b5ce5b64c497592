/*
 * Wraps the id of a user group invitation, mapped to the JSON key id and sent through a Parcel as
 * a single string. createFromParcel reads back exactly what writeToParcel writes, and its !!
 * relies on id being non-null.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserGroupInvitation(
    @Json(name = "id") var id: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGroupInvitation> = Creator()
    }

    class Creator : Parcelable.Creator<UserGroupInvitation> {
        override fun createFromParcel(source: Parcel): UserGroupInvitation = UserGroupInvitation(
            source.readString()!!
        )
        override fun newArray(size: Int): Array<UserGroupInvitation?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }
}
