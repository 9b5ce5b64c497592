/*
 * Request body naming a consent type and whether it is granted. It is parcelled as the enum name
 * followed by an int flag, and read back in that order.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UpdateConsentRequest(
    @Json(name = "type")
    var type: ConsentType,
    @Json(name = "granted")
    var granted: Boolean
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(if (granted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateConsentRequest> {
            // Any nonzero int reads back as true. valueOf throws if the stored name matches no
            // ConsentType constant.
            override fun createFromParcel(parcel: Parcel) = UpdateConsentRequest(ConsentType.valueOf(parcel.readString()!!), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<UpdateConsentRequest>(size)
        }
    }
}
