/*
 * Holds a discount with a required id and an optional code and link, read from JSON and passed
 * between components in a Parcel.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Discount(@Json(name = "id") var id: String, @Json(name = "code") var code: String? = null, @Json(name = "link") var link: String? = null) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, code and link in that order, and createFromParcel reads them back in the same
     * order. A null id in the parcel throws there, because id cannot hold null.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.code)
        dest.writeString(this.link)
    }

    class Creator : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            return Discount(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }

    companion object   {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = Creator()
    }
}
