package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * Contract shared by the offer part models, which are Parcelable, so they can be passed inside a
 * Bundle or Intent. Every property is read-only here, so an implementer may narrow its type. All
 * of them are nullable except exchangeable, so an implementer must always hold an ExchangeableType,
 * including when one is built from JSON that lacks the field. Each @Json key matches its Kotlin property name today. The key, not the
 * property name, is what appears in the JSON, so renaming a property in Kotlin leaves the key
 * unchanged, and changing a key changes what is read and written. The lists are nullable rather
 * than defaulting to empty, so callers must tell an absent list (null) from an empty one.
 * priceGuaranteedUntil, validFrom and validUntil are OffsetDateTime values and keep their offset,
 * and no ordering between them is enforced here.
 */
interface AbstractOfferPart : Parcelable {
    /**
     * The kind of offer part, which tells the parts apart in JSON.
     */
    @Json(name = "objectType")
    val objectType: String?

    /**
     * Enum representing the ways in which an offer may be exchanged.
     */
    @Json(name = "exchangeable")
    val exchangeable: ExchangeableType

    /**
     * Reduction amounts granted for the offer.
     */
    @Json(name = "grantedReductionAmounts")
    val grantedReductionAmounts: GrantedReductionAmounts?

    /**
     * The identifier of the offer part.
     */
    @Json(name = "id")
    val id: String?

    /**
     * Enum representing the ways in which an offer may be refunded.
     */
    @Json(name = "refundable")
    val refundable: RefundType?

    /**
     * A list of reference tags to be attached to the ticket and returned after validation.
     */
    @Json(name = "returnTags")
    val returnTags: List<String>?

    /**
     * Summary of the regional validity of the offer.
     */
    @Json(name = "regionalValiditySummary")
    val regionalValiditySummary: RegionalValiditySummary?

    /**
     * A short textual description of the offer.
     */
    @Json(name = "summary")
    val summary: String?

    /**
     * Identifier of the product suitable for display as a summary of the offer.
     */
    @Json(name = "summaryProductId")
    val summaryProductId: String?

    /**
     * The trip coverage of the offer.
     */
    @Json(name = "tripCoverage")
    val tripCoverage: TripCoverage?

    /**
     * A list of reference tags to be printed on the ticket, e.g. a booking reference.
     */
    @Json(name = "tripTags")
    val tripTags: List<String>?

    /**
     * The moment in time the offer was created.
     */
    @Json(name = "createdOn")
    val createdOn: OffsetDateTime?

    /**
     * The moment after which the price is no longer valid and the offer must be inquired for again to reflect the current price.
     */
    @Json(name = "priceGuaranteedUntil")
    val priceGuaranteedUntil: OffsetDateTime?

    /**
     * The mode of the offer.
     */
    @Json(name = "offerMode")
    val offerMode: OfferMode?

    /**
     * Numeric availability of the offer.
     */
    @Json(name = "numericAvailability")
    val numericAvailability: Int?

    /**
     * The products of the offer with their leg associations.
     */
    @Json(name = "products")
    val products: List<ProductLegAssociation>?

    /**
     * a list of referenced passengers in the session
     */
    @Json(name = "passengerRefs")
    val passengerRefs: List<String>?

    /**
     * The moment in time from which the offer is valid.
     */
    @Json(name = "validFrom")
    val validFrom: OffsetDateTime?

    /**
     * The moment in time until which the offer is valid.
     */
    @Json(name = "validUntil")
    val validUntil: OffsetDateTime?

    /**
     * The status of the offer.
     */
    @Json(name = "status")
    val status: OfferStatus?

    /**
     * The price of the offer.
     */
    @Json(name = "price")
    val price: Price?

    /**
     * The itemized price details of the offer.
     */
    @Json(name = "priceDetails")
    val priceDetails: PriceDetails?

    /**
     * A list of promotion codes that were applied to this offer.
     */
    @Json(name = "appliedPromotionCodes")
    val appliedPromotionCodes: List<PromotionCode>?

    /**
     * A list of corporate codes that were applied to this offer.
     */
    @Json(name = "appliedCorporateCodes")
    val appliedCorporateCodes: List<CorporateCode>?

    /**
     * The passenger types from the seller's product catalog that applies to the offer.
     */
    @Json(name = "appliedPassengerTypes")
    val appliedPassengerTypes: List<AppliedPassengerType>?

    /**
     * Whether multiple orders can be created from this offer.
     */
    @Json(name = "isReusable")
    val isReusable: Boolean?

    /**
     * The fulfillment options which can be selected when creating the order from this offer
     */
    @Json(name = "availableFulfillmentOptions")
    val availableFulfillmentOptions: List<FulfillmentOption>?

    /**
     * The after-sale conditions of the offer.
     */
    @Json(name = "afterSalesConditions")
    val afterSalesConditions: List<AfterSaleCondition>?
}
