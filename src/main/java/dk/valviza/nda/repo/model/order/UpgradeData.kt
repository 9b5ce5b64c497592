/*
 * Carries an upgrade's name, info, main product code and two optional descriptions. Moshi maps
 * these fields from JSON by their names, and the class is a Parcelable for passing between Android
 * components. writeToParcel writes the five strings in declaration order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.Json

data class UpgradeData(
    @Json(name = "name") var  name : String,
    @Json(name = "info") var  info : String,
    @Json(name = "mainProductCode") var  mainProductCode : String,
    @Json(name = "description") var  description : String? = null,
    @Json(name = "renewDescription") var  renewDescription : String? = null ) : Parcelable {
    /**
     * The !! on the first three reads relies on writeToParcel having stored non-null values there,
     * since those properties are non-nullable; the last two reads may return null.
     */
    protected constructor(parcel: Parcel) : this(
            name = parcel.readString()!!,
            info = parcel.readString()!!,
            mainProductCode = parcel.readString()!!,
            description = parcel.readString(),
            renewDescription = parcel.readString()
    ) {
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this@UpgradeData.name)
        dest.writeString(this@UpgradeData.info)
        dest.writeString(this@UpgradeData.mainProductCode)
        dest.writeString(this@UpgradeData.description)
        dest.writeString(this@UpgradeData.renewDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<UpgradeData> = object : Creator<UpgradeData> {
            override fun createFromParcel(source: Parcel): UpgradeData {
                return UpgradeData(source)
            }

            override fun newArray(size: Int): Array<UpgradeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
