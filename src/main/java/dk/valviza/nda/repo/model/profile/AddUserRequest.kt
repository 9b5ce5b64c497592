/*
 * Wraps the single id sent when adding a user and carries it through a Parcel as one string.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AddUserRequest(
    @Json(name = "id")
    var id: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddUserRequest> {
            override fun createFromParcel(parcel: Parcel): AddUserRequest {
                // The !! throws NullPointerException if the parcel holds a null string;
                // writeToParcel never writes one because id is non-null.
                return AddUserRequest(
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AddUserRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }
}
