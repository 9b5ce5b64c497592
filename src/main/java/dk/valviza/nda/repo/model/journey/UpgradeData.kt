/*
 * Holds an upgrade's name, info, main product code and optional description as Moshi reads them
 * from JSON. It flattens them into an Android Parcel so the object can pass between components.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UpgradeData(
    @Json(name = "name") var name: String,
    @Json(name = "info") var info: String,
    @Json(name = "mainProductCode") var mainProductCode: String,
    @Json(name = "description") var description: String? = null
) : Parcelable {

    /**
     * The four strings are written in a fixed order, and createFromParcel reads them back in that
     * same order, so reordering only one side shifts every value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(info)
        parcel.writeString(mainProductCode)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpgradeData> {
        override fun createFromParcel(parcel: Parcel): UpgradeData {
            // The first three reads are asserted non-null to fit the constructor, while
            // description may come back null.
            return UpgradeData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpgradeData?> {
            return arrayOfNulls(size)
        }
    }
}
