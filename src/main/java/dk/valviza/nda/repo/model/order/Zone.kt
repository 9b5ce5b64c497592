/*
 * Describes a zone with an optional code, name and number, plus a Country enum limited to DK or
 * SE. Moshi maps it from JSON, and it is Parcelable for Android. All fields are nullable:
 * writeToParcel writes the strings directly but guards the country with a flag. The Parcel
 * constructor reads the flag back in the same position.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class Zone(
    @Json(name = "code") var code: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "number") var number: String? = null,
    @Json(name = "country") var country: Zone.Country? = null
) : Parcelable {
    /**
     * This mirrors the flag: 0 gives a null country, and otherwise the next string is a constant
     * name, such as "SE", passed to valueOf.
     */
    protected constructor(parcel: Parcel) : this(
        code = parcel.readString(),
        name = parcel.readString(),
        number = parcel.readString(),
        country = if (parcel.readInt() == 0) null else Zone.Country.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this@Zone.code)
        dest.writeString(this@Zone.name)
        dest.writeString(this@Zone.number)
        val country1 = this@Zone.country
        // A leading 0/1 flag marks whether a country follows
        if (country1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(country1.name)
        }
    }
    /**
     * Each constant's value, name and JSON name are the same text.
     */
    @JsonClass(generateAdapter = false)
    enum class Country constructor(val value: String) {
        @Json(name = "DK") DK("DK"), @Json(name = "SE") SE("SE")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zone> = object : Parcelable.Creator<Zone> {
            override fun createFromParcel(source: Parcel): Zone = Zone(source)
            override fun newArray(size: Int): Array<Zone?> = arrayOfNulls(size)
        }
    }
}
