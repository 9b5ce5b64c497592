package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import unnamed.JsonName
import java.time.OffsetDateTime

/**
 * Contract shared by the offer part models, which are Parcelable, so they can be passed inside a
 * Bundle or Intent. Every property is a mutable var. All of them are nullable except exchangeable,
 * so an implementer must always hold an ExchangeableType, including when one is built from JSON
 * that lacks the field. Each JsonName key matches its Kotlin property name today. The key, not the
 * property name, is what appears in the JSON, so renaming a property in Kotlin leaves the key
 * unchanged, and changing a key changes what is read and written. The lists are nullable rather
 * than defaulting to empty, so callers must tell an absent list (null) from an empty one.
 * priceGuaranteedUntil, validFrom and validUntil are OffsetDateTime values and keep their offset,
 * and no ordering between them is enforced here.
 */
interface AbstractOfferPart : Parcelable {
    /**
     * Enum representing the ways in which an offer may be exchanged.
     */
    @JsonName(name = "exchangeable")
    var exchangeable: ExchangeableType

    /**
     * Reduction amounts granted for the offer.
     */
    @JsonName(name = "grantedReductionAmounts")
    var grantedReductionAmounts: GrantedReductionAmounts?

    /**
     * The identifier of the offer part.
     */
    @JsonName(name = "id")
    var id: String?

    /**
     * Enum representing the ways in which an offer may be refunded.
     */
    @JsonName(name = "refundable")
    var refundable: RefundType?

    /**
     * A list of reference tags to be attached to the ticket and returned after validation.
     */
    @JsonName(name = "returnTags")
    var returnTags: List<String>?

    /**
     * Summary of the regional validity of the offer.
     */
    @JsonName(name = "regionalValiditySummary")
    var regionalValiditySummary: RegionalValiditySummary?

    /**
     * A short textual description of the offer.
     */
    @JsonName(name = "summary")
    var summary: String?

    /**
     * Identifier of the product suitable for display as a summary of the offer.
     */
    @JsonName(name = "summaryProductId")
    var summaryProductId: String?

    /**
     * The trip coverage of the offer.
     */
    @JsonName(name = "tripCoverage")
    var tripCoverage: TripCoverage?

    /**
     * A list of reference tags to be printed on the ticket, e.g. a booking reference.
     */
    @JsonName(name = "tripTags")
    var tripTags: List<String>?

    /**
     * The moment in time the offer was created.
     */
    @JsonName(name = "createdOn")
    var createdOn: OffsetDateTime?

    /**
     * The moment after which the price is no longer valid and the offer must be inquired for again to reflect the current price.
     */
    @JsonName(name = "priceGuaranteedUntil")
    var priceGuaranteedUntil: OffsetDateTime?

    /**
     * The mode of the offer.
     */
    @JsonName(name = "offerMode")
    var offerMode: OfferMode?

    /**
     * Numeric availability of the offer.
     */
    @JsonName(name = "numericAvailability")
    var numericAvailability: Int?

    /**
     * The products of the offer with their leg associations.
     */
    @JsonName(name = "products")
    var products: List<ProductLegAssociation>?

    /**
     * a list of referenced passengers in the session
     */
    @JsonName(name = "passengerRefs")
    var passengerRefs: List<String>?

    /**
     * The moment in time from which the offer is valid.
     */
    @JsonName(name = "validFrom")
    var validFrom: OffsetDateTime?

    /**
     * The moment in time until which the offer is valid.
     */
    @JsonName(name = "validUntil")
    var validUntil: OffsetDateTime?

    /**
     * The status of the offer.
     */
    @JsonName(name = "status")
    var status: OfferStatus?

    /**
     * The price of the offer.
     */
    @JsonName(name = "price")
    var price: Price?

    /**
     * The itemized price details of the offer.
     */
    @JsonName(name = "priceDetails")
    var priceDetails: PriceDetails?

    /**
     * A list of promotion codes that were applied to this offer.
     */
    @JsonName(name = "appliedPromotionCodes")
    var appliedPromotionCodes: List<PromotionCode>?

    /**
     * A list of corporate codes that were applied to this offer.
     */
    @JsonName(name = "appliedCorporateCodes")
    var appliedCorporateCodes: List<CorporateCode>?

    /**
     * The passenger types from the seller's product catalog that applies to the offer.
     */
    @JsonName(name = "appliedPassengerTypes")
    var appliedPassengerTypes: List<AppliedPassengerType>?

    /**
     * Whether multiple orders can be created from this offer.
     */
    @JsonName(name = "isReusable")
    var isReusable: Boolean?

    /**
     * The fulfillment options which can be selected when creating the order from this offer
     */
    @JsonName(name = "availableFulfillmentOptions")
    var availableFulfillmentOptions: List<FulfillmentOption>?

    /**
     * The after-sale conditions of the offer.
     */
    @JsonName(name = "afterSalesConditions")
    var afterSalesConditions: List<AfterSaleCondition>?
}
