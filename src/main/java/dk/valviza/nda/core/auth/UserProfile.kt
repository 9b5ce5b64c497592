/*
 * Builds a user profile from the claims of an id token and moves it between Android components as
 * a Parcelable. fromToken turns the token's claims into JSON and decodes them, with claim names
 * mapped by the SerialName annotations. Full name, first address and grouped phone number are
 * computed once at construction. writeToParcel and CREATOR must handle the fields in the same
 * order, with an int flag of 0 or 1 before each nullable list or object.
 */
package dk.valviza.nda.core.auth

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import dk.valviza.nda.core.NdaApplication
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import unnamed.EmployeeInfo

@Serializable
data class UserProfile(
    @SerialName("name") val username: String,
    @SerialName("given_name") val givenName: String,
    @SerialName("family_name") val familyName: String,
    val email: String,
    @SerialName("birthdate") @Serializable(with = LocalDateSerializer::class)
    val birthday: LocalDate?,
    @SerialName("sub") val customerId: String,
    @SerialName("phone_number") val phoneNumber: String,
    val addresses: List<UserAddress>? = null,
    @SerialName("employee") val employeeInfo: EmployeeInfo? = null,
    @SerialName("picture") val photoUrl: String? = null,
) : Parcelable {
    val fullName: String = "$givenName $familyName"
    /**
     * Null when addresses is null or empty.
     */
    val address: UserAddress? = addresses?.firstOrNull()
    /**
     * Groups digits in pairs while keeping a leading plus, e.g. "+4512345678" becomes "+45 12 34
     * 56 78", and an odd length leaves a single last digit, e.g. "12345" gives "12 34 5".
     */
    val chunkedPhoneNumber: String = if (phoneNumber.startsWith("+")) "+" + phoneNumber.substring(1).chunked(2).joinToString(" ") else phoneNumber.chunked(2).joinToString(" ")

    override fun describeContents(): Int = 0

    /**
     * Gives null unless the remote flag is on, a URL exists and granted is exactly true; a null
     * employee, details or granted also gives null.
     */
    fun getPhotoUrlIfEmployeeCardGranted() = if (NdaApplication.instance.remoteConfigManager.getBoolean("FEATURE_EMPLOYEE_CARD_ENABLED") && photoUrl != null && employeeInfo?.details?.granted == true) photoUrl else null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(givenName)
        parcel.writeString(familyName)
        parcel.writeString(email)
        parcel.writeSerializable(birthday)
        parcel.writeString(customerId)
        parcel.writeString(phoneNumber)

        // Writes flag 1, then the count, then each address, so the reader knows how many to
        // create.
        addresses.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (next: UserAddress in it) {
                    next.writeToParcel(parcel, flags)
                }
            }
        }
        employeeInfo.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(photoUrl)
    }

    companion object {
        /**
         * Ignoring unknown keys lets tokens carry extra claims without failing the decode.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * Reads the profile from the claims of an id token.
         */
        fun fromToken(idToken: String): UserProfile =
            json.decodeFromString(serializer(), JwtExtractor.fromToken(idToken).toString())

        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable mechanism looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfile> {
            // Reads the fields in the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = UserProfile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDate?,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<UserAddress>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcelableCreator<EmployeeInfo>().createFromParcel(parcel),
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<UserProfile>(size)
        }
    }
}
