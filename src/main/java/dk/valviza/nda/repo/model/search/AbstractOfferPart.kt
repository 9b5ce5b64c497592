/*
 * Declares the shared read-only shape of an offer part as Moshi maps it, with every property
 * nullable so that a missing JSON key can become null. Because the interface extends Parcelable,
 * each implementer must also be Parcelable, yet the interface supplies no parcel code of its own.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import android.os.Parcelable
import java.time.OffsetDateTime

/**
 * Only abstract properties are declared here, so each implementing class supplies its own values
 * and its own parcel code.
 */
interface AbstractOfferPart : Parcelable {
    /**
     * The @Json names are the serialized keys; renaming a Kotlin property keeps the key unless the
     * annotation changes too.
     */
    @Json(name = "validFrom") val validFrom: OffsetDateTime?
    @Json(name = "validUntil") val validUntil: OffsetDateTime?
    @Json(name = "price") val price: Price?
    @Json(name = "products") val products: List<ProductLegAssociation>?

    @Json(name = "id") val id: String?
    @Json(name = "objectType") val objectType: String?
    @Json(name = "numericAvailability") val numericAvailability: Int?
    @Json(name = "passengerRefs") val passengerRefs: List<String>?
    @Json(name = "offerMode") val offerMode: OfferMode?
    @Json(name = "returnTags") val returnTags: List<String>?
    @Json(name = "tripTags") val tripTags: List<String>?

    @Json(name = "tripCoverage") val tripCoverage: TripCoverage?
    @Json(name = "isReusable") val isReusable: Boolean?
    @Json(name = "refundable") val refundable: RefundType?

    @Json(name = "summary") val summary: String?
    @Json(name = "summaryProductId") val summaryProductId: String?

    @Json(name = "priceGuaranteedUntil") val priceGuaranteedUntil: OffsetDateTime?
    @Json(name = "createdOn") val createdOn: OffsetDateTime?
}
