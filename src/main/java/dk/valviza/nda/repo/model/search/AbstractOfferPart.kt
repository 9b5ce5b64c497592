package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json as g_2
import android.os.Parcelable
import java.time.OffsetDateTime

/**
 * Shared shape for offer parts; every property is nullable, so implementers and callers must
 * handle any field being absent.
 */
interface AbstractOfferPart : Parcelable {
    /**
     * The g_2 names are the serialized keys; renaming a Kotlin property keeps the key unless the
     * annotation changes too.
     */
    @g_2(name = "validFrom") val validFrom: OffsetDateTime?
    @g_2(name = "validUntil") val validUntil: OffsetDateTime?
    @g_2(name = "price") val price: Price?
    @g_2(name = "products") val products: List<ProductLegAssociation>?

    @g_2(name = "id") val id: String?
    @g_2(name = "objectType") val objectType: String?
    @g_2(name = "numericAvailability") val numericAvailability: Int?
    @g_2(name = "passengerRefs") val passengerRefs: List<String>?
    @g_2(name = "offerMode") val offerMode: OfferMode?
    @g_2(name = "returnTags") val returnTags: List<String>?
    @g_2(name = "tripTags") val tripTags: List<String>?

    @g_2(name = "tripCoverage") val tripCoverage: TripCoverage?
    @g_2(name = "isReusable") val isReusable: Boolean?
    @g_2(name = "refundable") val refundable: RefundType?

    @g_2(name = "summary") val summary: String?
    @g_2(name = "summaryProductId") val summaryProductId: String?

    @g_2(name = "priceGuaranteedUntil") val priceGuaranteedUntil: OffsetDateTime?
    @g_2(name = "createdOn") val createdOn: OffsetDateTime?
}
