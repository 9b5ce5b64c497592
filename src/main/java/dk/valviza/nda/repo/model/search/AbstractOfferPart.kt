package dk.valviza.nda.repo.model.search

import P6.g_2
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
    @g_2(name = "validFrom") var validFrom: OffsetDateTime?
    @g_2(name = "validUntil") var validUntil: OffsetDateTime?
    @g_2(name = "price") var price: Price?
    @g_2(name = "products") var products: List<ProductLegAssociation>?

    @g_2(name = "id") var id: String?
    @g_2(name = "objectType") var objectType: String?
    @g_2(name = "numericAvailability") var numericAvailability: Int?
    @g_2(name = "passengerRefs") var passengerRefs: List<String>?
    @g_2(name = "offerMode") var offerMode: OfferMode?
    @g_2(name = "returnTags") var returnTags: List<String>?
    @g_2(name = "tripTags") var tripTags: List<String>?

    @g_2(name = "tripCoverage") var tripCoverage: TripCoverage?
    @g_2(name = "isReusable") var isReusable: Boolean?
    @g_2(name = "refundable") var refundable: RefundType?

    @g_2(name = "summary") var summary: String?
    @g_2(name = "summaryProductId") var summaryProductId: String?

    @g_2(name = "priceGuaranteedUntil") var priceGuaranteedUntil: OffsetDateTime?
    @g_2(name = "createdOn") var createdOn: OffsetDateTime?
}
