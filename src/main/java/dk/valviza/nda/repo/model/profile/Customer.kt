/*
 * Holds a customer profile: identity, contact, address and permission fields as nullable strings,
 * plus one nullable Boolean, with Moshi JSON keys mapped through @Json. It is Parcelable, so it
 * can be passed between Android components. writeToParcel and CREATOR agree only by position:
 * every field is written and read back in the same order. Adding, removing or reordering a field
 * means changing both together.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Customer(
        @Json(name = "customerId")
        var customerId: String? = null,

        @Json(name = "subjectId")
        var subjectId: String? = null,

        @Json(name = "email")
        var email: String? = null,

        @Json(name = "givenName")
        var givenName: String? = null,

        @Json(name = "surName")
        var surName: String? = null,

        @Json(name = "birthday")
        var birthday: String? = null,

        @Json(name = "city")
        var city: String? = null,

        @Json(name = "country")
        var country: String? = null,

        @Json(name = "floor")
        var floor: String? = null,

        @Json(name = "number")
        var number: String? = null,

        @Json(name = "postalCode")
        var postalCode: String? = null,

        @Json(name = "roomNumber")
        var roomNumber: String? = null,

        @Json(name = "street")
        var street: String? = null,

        @Json(name = "phoneCountryCode")
        var phoneCountryCode: String? = null,

        @Json(name = "phoneNumber")
        var phoneNumber: String? = null,

        @Json(name = "sex")
        var sex: String? = null,

        @Json(name = "mtpEnabled")
        var mtpEnabled: String? = null,

        @Json(name = "mtpEmailId")
        var mtpEmailId: String? = null,

        @Json(name = "mtpSmsId")
        var mtpSmsId: String? = null,

        @Json(name = "gtcPermissionId")
        var gtcPermissionId: String? = null,

        @Json(name = "roleExist")
        var roleExist: Boolean? = null
) : Parcelable {

    // Returns 0 because the parcel holds only strings and ints, with no file descriptors to flag.
    override fun describeContents() = 0

    // Parcel.writeString accepts null and readString returns it as null, so the nullable strings
    // need no presence markers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(customerId)
            writeString(subjectId)
            writeString(email)
            writeString(givenName)
            writeString(surName)
            writeString(birthday)
            writeString(city)
            writeString(country)
            writeString(floor)
            writeString(number)
            writeString(postalCode)
            writeString(roomNumber)
            writeString(street)
            writeString(phoneCountryCode)
            writeString(phoneNumber)
            writeString(sex)
            writeString(mtpEnabled)
            writeString(mtpEmailId)
            writeString(mtpSmsId)
            writeString(gtcPermissionId)
            // Nullable boolean: a presence flag, then the value itself
            val roleExist = roleExist
            if (roleExist == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Encodes the Boolean as 1 for true and 0 for false, after the presence flag of 1.
                writeInt(if (roleExist) 1 else 0)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer = with(parcel) {
                // Arguments are positional and evaluated left to right, so each readString must
                // line up with its writeString. For roleExist, a null value was written as a
                // single 0 and reads as null without consuming a second int. A value of false was
                // written as 1, 0: the first readInt is 1, and the second, 0, gives false.
                return Customer(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt() != 0
                )
            }

            // Builds the empty typed array the framework asks for when unparcelling arrays of
            // Customer.
            override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
        }
    }

}
