/*
 * Describes what an offer holds: the included part types, the offer type, the customer group and
 * an optional primary admission product and category. It is parcelled field by field. Enums are
 * stored as their names, and each optional field is preceded by a 0/1 presence marker, so Creator
 * must read in exactly the order writeToParcel writes.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OfferContents(
    @Json(name = "includedOfferParts")
    var includedOfferParts: List<OfferPartType>,

    @Json(name = "offerType")
    var offerType: OfferType,

    @Json(name = "customerGroup")
    var customerGroup: CustomerGroup,

    @Json(name = "primaryAdmissionProduct")
    var primaryAdmissionProduct: ProductCode? = null,

    @Json(name = "category")
    var category: OfferCategory? = null,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferContents> = Creator()
    }

    class Creator : Parcelable.Creator<OfferContents> {
        override fun createFromParcel(source: Parcel) = OfferContents(
            // count followed by the enum names
            source.readInt().let { count ->
                ArrayList<OfferPartType>(count).apply {
                    // Each part is rebuilt from its stored name, and valueOf throws
                    // IllegalArgumentException if a name no longer matches an entry.
                    repeat(count) { add(OfferPartType.valueOf(source.readString()!!)) }
                }
            },
            source.readString()!!.let { OfferType.valueOf(it) },
            source.readString()!!.let { CustomerGroup.valueOf(it) },
            if (source.readInt() == 0) null else source.readString()!!.let { ProductCode.valueOf(it) },
            if (source.readInt() == 0) null else OfferCategory.CREATOR.createFromParcel(source))

        override fun newArray(size: Int) = arrayOfNulls<OfferContents>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // For example, [ADMISSION, ANCILLARY] is written as 2, "ADMISSION", "ANCILLARY".
        writeInt(includedOfferParts.size)
        includedOfferParts.forEach { writeString(it.name) }
        writeString(offerType.name)
        writeString(customerGroup.name)
        if (primaryAdmissionProduct == null) writeInt(0) else {
            writeInt(1)
            writeString(primaryAdmissionProduct!!.name)
        }
        // This uses the same marker scheme as the product above: a lone 0 for no category, or 1
        // followed by the category's own parcel data.
        if (category == null) writeInt(0) else {
            writeInt(1)
            category!!.writeToParcel(dest, flags)
        }
    }
}
