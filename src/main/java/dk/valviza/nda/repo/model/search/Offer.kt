/*
 * Carries one search offer between Android components by writing it into a Parcel by hand and
 * rebuilding it in CREATOR. Lists go out as a count followed by each element, and nullable nested
 * objects as a 0 or 1 marker followed by the object. Nested types write and read their own fields
 * through their own parcel methods.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import java.time.OffsetDateTime

/**
 * Parcelable model of one search offer; the JSON names come from the @Json annotations, and the
 * parcel layout must match CREATOR field for field.
 */
data class Offer(
    @Json(name = "offerId") var offerId: String,
    @Json(name = "preBookableUntil") var preBookableUntil: OffsetDateTime,
    @Json(name = "passengerRefs") var passengerRefs: List<String>,
    @Json(name = "admissions") var admissions: List<Admission>,
    @Json(name = "summary") var summary: String? = null,
    @Json(name = "offerSummary") var offerSummary: OfferSummary? = null,
    @Json(name = "products") var products: List<ProductCategory>? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        // The timestamp goes through Java serialization, and createFromParcel casts the result
        // back to OffsetDateTime.
        dest.writeSerializable(preBookableUntil)
        dest.writeStringList(passengerRefs)
        // The size comes first so the reader knows how many Admission entries to pull; two
        // admissions write 2 and then both bodies.
        dest.writeInt(admissions.size)
        admissions.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(summary)
        // The property is copied to a local val because a var property cannot be smart cast after
        // a null check.
        val offerSummary = this.offerSummary
        if (offerSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            offerSummary.writeToParcel(dest, flags)
        }
        val products = this.products
        // products writes two ints when present, a marker and then the size, so an empty list
        // writes 1, 0 and reads back as an empty list rather than null.
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
        }
    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = object : Parcelable.Creator<Offer> {
            // Reads must follow writeToParcel's order exactly, because the parcel carries no field
            // names and a misplaced read would take the next field's data.
            override fun createFromParcel(parcel: Parcel): Offer =
                Offer(
                    offerId = parcel.readString()!!,
                    preBookableUntil = parcel.readSerializable() as OffsetDateTime,
                    passengerRefs = parcel.createStringArrayList()!!,
                    admissions = parcel.readInt().let { count ->
                        ArrayList<Admission>(count).apply {
                            for (i in 0 until count) {
                                add(Admission.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    summary = parcel.readString(),
                    offerSummary = if (parcel.readInt() == 0) null else parcelableCreator<OfferSummary>().createFromParcel(parcel),
                    products = if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                        ArrayList<ProductCategory>(count).apply {
                            for (i in 0 until count) {
                                add(ProductCategory.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )

            override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
        }
    }
}
