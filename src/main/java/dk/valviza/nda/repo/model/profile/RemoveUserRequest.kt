/*
 * Wraps the single id sent when removing a user, serialized by Moshi under "id" and carried
 * through Parcels as one string.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RemoveUserRequest(
    @Json(name = "id") var id: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            with(parcel) {
                writeString(id)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RemoveUserRequest> = object : Parcelable.Creator<RemoveUserRequest> {
            override fun createFromParcel(parcel: Parcel): RemoveUserRequest {
                // The id is required, so a null string read from the parcel throws here instead of
                // producing a request.
                return RemoveUserRequest(
                    id = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RemoveUserRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
