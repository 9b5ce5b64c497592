/*
 * Models a user group with an id, a name, owner strings and member summaries, mapped to JSON by
 * Moshi's @Json and passed as a Parcel. writeToParcel writes id, name, owners, then users, and
 * createFromParcel must read in that exact order. Each user is handed to UserSummary's own
 * writeToParcel and CREATOR.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserGroup(
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "owners") var owners: List<String>,
    @Json(name = "users") var users: List<UserSummary>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGroup> = Creator()
    }

    class Creator : Parcelable.Creator<UserGroup> {
        override fun createFromParcel(source: Parcel): UserGroup = UserGroup(
            source.readString()!!,
            source.readString()!!,
            source.createStringArrayList()!!,
            MutableList(source.readInt()) { UserSummary.CREATOR.createFromParcel(source) }
        )
        override fun newArray(size: Int): Array<UserGroup?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeStringList(owners)
        // Users are written as a count followed by each entry
        dest.writeInt(users.size)
        for (user in users) {
            user.writeToParcel(dest, flags)
        }
    }
}
