/*
 * Holds the customer profile data sent to the backend under the JSON keys named in each @Json
 * annotation, and carries it between Android components as a Parcelable. writeToParcel flattens
 * every field in a fixed order, and Creator.createFromParcel reads them back in that same order
 * into the constructor by position. The shared order is the only link between the two, so adding,
 * removing or reordering a field means changing the writes, the reads and the constructor
 * together.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ManageCustomerRequest(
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
    var mtpEnabled: Boolean? = null,

    @Json(name = "mtpEmailId")
    var mtpEmailId: String? = null,

    @Json(name = "mtpSmsId")
    var mtpSmsId: String? = null,

    @Json(name = "gtcPermissionId")
    var gtcPermissionId: String? = null,

    @Json(name = "roleExist")
    var roleExist: Boolean? = null,
    @Json(name = "X-API-Key")
    var xAPIKey: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor or other special object needing marking.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The sequence of writes from here to the end must match the sequence of reads in
        // createFromParcel exactly, since neither side records field names.
        dest.writeString(this.customerId)
        dest.writeString(this.subjectId)
        dest.writeString(this.email)
        dest.writeString(this.givenName)
        dest.writeString(this.surName)
        dest.writeString(this.birthday)
        dest.writeString(this.city)
        dest.writeString(this.country)
        dest.writeString(this.floor)
        dest.writeString(this.number)
        dest.writeString(this.postalCode)
        dest.writeString(this.roomNumber)
        dest.writeString(this.street)
        dest.writeString(this.phoneCountryCode)
        dest.writeString(this.phoneNumber)
        dest.writeString(this.sex)
        // Nullable booleans: presence flag (0 = null), then the value
        dest.writeInt(
                if (this.mtpEnabled == null) 0
                else {
                    // This inner write runs while the outer argument is being evaluated, so the
                    // flag lands before the value: false gives 1 then 0, true gives 1 then 1, null
                    // gives only 0.
                    dest.writeInt(1)
                    if (this.mtpEnabled!!) 1 else 0
                }
        )
        dest.writeString(this.mtpEmailId)
        dest.writeString(this.mtpSmsId)
        dest.writeString(this.gtcPermissionId)
        // roleExist uses the same flag-then-value scheme, so null takes one int and a set value
        // takes two.
        dest.writeInt(
                if (this.roleExist == null) 0
                else {
                    dest.writeInt(1)
                    if (this.roleExist!!) 1 else 0
                }
        )
        // Written last, so it must also be read last.
        dest.writeString(this.xAPIKey)
    }

    class Creator : Parcelable.Creator<ManageCustomerRequest> {
        override fun createFromParcel(source: Parcel): ManageCustomerRequest {
            // Arguments are positional: the first sixteen reads fill customerId through sex, in
            // the order they were written.
            return ManageCustomerRequest(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    {
                        // The lambda is invoked in place so both reads happen at this argument
                        // position; a 0 flag yields null without consuming a second int, matching
                        // the single int written for null.
                        val flag = source.readInt()
                        if (flag == 0) null else source.readInt() != 0
                    }(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    {
                        val flag = source.readInt()
                        if (flag == 0) null else source.readInt() != 0
                    }(),
                    source.readString()
            )
        }

        /**
         * Returns an array whose slots are all null, which the framework fills when unparceling
         * arrays.
         */
        override fun newArray(size: Int): Array<ManageCustomerRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ManageCustomerRequest> = Creator()
    }
}
