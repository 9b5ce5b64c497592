package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json as o_2

data class ManageCustomerRequest(
    @o_2(name = "customerId")
    var customerId: String? = null,

    @o_2(name = "subjectId")
    var subjectId: String? = null,

    @o_2(name = "email")
    var email: String? = null,

    @o_2(name = "givenName")
    var givenName: String? = null,

    @o_2(name = "surName")
    var surName: String? = null,

    @o_2(name = "birthday")
    var birthday: String? = null,

    @o_2(name = "city")
    var city: String? = null,

    @o_2(name = "country")
    var country: String? = null,

    @o_2(name = "floor")
    var floor: String? = null,

    @o_2(name = "number")
    var number: String? = null,

    @o_2(name = "postalCode")
    var postalCode: String? = null,

    @o_2(name = "roomNumber")
    var roomNumber: String? = null,

    @o_2(name = "street")
    var street: String? = null,

    @o_2(name = "phoneCountryCode")
    var phoneCountryCode: String? = null,

    @o_2(name = "phoneNumber")
    var phoneNumber: String? = null,

    @o_2(name = "sex")
    var sex: String? = null,

    @o_2(name = "mtpEnabled")
    var mtpEnabled: Boolean? = null,

    @o_2(name = "mtpEmailId")
    var mtpEmailId: String? = null,

    @o_2(name = "mtpSmsId")
    var mtpSmsId: String? = null,

    @o_2(name = "gtcPermissionId")
    var gtcPermissionId: String? = null,

    @o_2(name = "roleExist")
    var roleExist: Boolean? = null,
    @o_2(name = "X-API-Key")
    var xAPIKey: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format; createFromParcel passes the reads positionally to the
     * constructor, so any reorder, insert or removal must be mirrored there exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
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
                    dest.writeInt(1)
                    if (this.mtpEnabled!!) 1 else 0
                }
        )
        dest.writeString(this.mtpEmailId)
        dest.writeString(this.mtpSmsId)
        dest.writeString(this.gtcPermissionId)
        // Same two-int layout as mtpEnabled: false writes 1 then 0, true writes 1 then 1, null
        // writes just 0.
        dest.writeInt(
                if (this.roleExist == null) 0
                else {
                    dest.writeInt(1)
                    if (this.roleExist!!) 1 else 0
                }
        )
        dest.writeString(this.xAPIKey)
    }

    /**
     * Reads must follow writeToParcel's sequence: sixteen strings, the mtpEnabled pair, three
     * strings, the roleExist pair, then xAPIKey.
     */
    class Creator : Parcelable.Creator<ManageCustomerRequest> {
        override fun createFromParcel(source: Parcel): ManageCustomerRequest {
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
                        // A flag of 0 means null and no value int follows; reading a second int
                        // here would shift every later field.
                        val flag = source.readInt()
                        if (flag == 0) null else source.readInt() != 0
                    }(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    {
                        // Same presence-flag decoding as mtpEnabled; any non-zero value int reads
                        // as true.
                        val flag = source.readInt()
                        if (flag == 0) null else source.readInt() != 0
                    }(),
                    source.readString()
            )
        }

        /**
         * Slots start null; Parcel fills them when a typed array is read.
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
