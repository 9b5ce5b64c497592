/*
 * Holds the date boundaries, the printed origin and destination, a product description and an
 * optional alternative product description, with JSON field names set by Moshi annotations, and
 * can be passed between Android components as a Parcelable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them: nested dates, the two strings, the main
 * product, then the optional alternative behind an int presence flag.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RenewDetails(
    @Json(name = "datesBoundaries")
    var datesBoundaries: DatesBoundaries,

    @Json(name = "printedOrigin")
    var printedOrigin: String,

    @Json(name = "printedDestination")
    var printedDestination: String,

    @Json(name = "productDescription")
    var productDescription: ProductDescription,

    @Json(name = "alternativeProductDescription")
    var alternativeProductDescription: ProductDescription? = null
): Parcelable {
    /**
     * Nested objects are read through their own CREATOR at the current parcel position. A flag of
     * 0 gives a null alternative, and any other value reads one.
     */
    constructor(parcel: Parcel) : this(DatesBoundaries.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readString()!!, ProductDescription.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else ProductDescription.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.datesBoundaries.writeToParcel(dest, flags)
        dest.writeString(this.printedOrigin)
        dest.writeString(this.printedDestination)
        this.productDescription.writeToParcel(dest, flags)
        val alternativeProductDescription = this.alternativeProductDescription
        // The flag tells the reader whether a nested object follows; for example, 1 followed by
        // the product's own fields.
        if (alternativeProductDescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            alternativeProductDescription.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RenewDetails> {
        override fun createFromParcel(parcel: Parcel): RenewDetails {
            return RenewDetails(parcel)
        }

        override fun newArray(size: Int): Array<RenewDetails?> {
            return arrayOfNulls(size)
        }
    }

}
