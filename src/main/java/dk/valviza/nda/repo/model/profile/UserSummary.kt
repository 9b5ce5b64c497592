/*
 * Summarizes a user by id, name and age, mapped to JSON through Moshi's @Json and parcelled as two
 * strings then an int. UserGroup embeds these by calling writeToParcel and UserSummary.CREATOR
 * directly, so this field order also fixes UserGroup's Parcel layout.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserSummary(
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "age") var age: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSummary> = Creator()
    }

    class Creator : Parcelable.Creator<UserSummary> {
        override fun createFromParcel(source: Parcel): UserSummary = UserSummary(
            source.readString()!!,
            source.readString()!!,
            source.readInt()
        )
        override fun newArray(size: Int): Array<UserSummary?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(age)
    }
}
