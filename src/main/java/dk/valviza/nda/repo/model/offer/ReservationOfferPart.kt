/*
 * Holds one reservation offer part, which Moshi maps from JSON through the @Json names and which
 * Android carries between components as a Parcelable. writeToParcel and the Parcel constructor
 * form one wire format, so both must list the fields in the same order. Nullable objects, numbers,
 * booleans and lists are each preceded by a 1/0 presence flag, and every list is written as a
 * count followed by its elements. Strings, string lists and dates carry their own null marker. The
 * CREATOR companion sends unparcelling to the Parcel constructor, and the private forEach
 * extension reads back the counted lists.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

/**
 * The first twenty-eight properties override AbstractOfferPart, and the last five belong to this
 * class only. isReusable is nullable but defaults to false, so JSON without that key yields false
 * rather than null.
 */
data class ReservationOfferPart(
    @Json(name = "objectType") override var objectType: String,
    @Json(name = "id") override var id: String,
    @Json(name = "createdOn") override var createdOn: OffsetDateTime,
    @Json(name = "priceDetails") override var priceDetails: PriceDetails,
    @Json(name = "offerMode") override var offerMode: OfferMode,
    @Json(name = "passengerRefs") override var passengerRefs: List<String>,
    @Json(name = "refundable") override var refundable: RefundType,
    @Json(name = "exchangeable") override var exchangeable: ExchangeableType,
    @Json(name = "products") override var products: List<ProductLegAssociation>,
    @Json(name = "availableFulfillmentOptions") override var availableFulfillmentOptions: List<FulfillmentOption>,
    @Json(name = "status") override var status: OfferStatus,
    @Json(name = "summary") override var summary: String? = null,
    @Json(name = "validFrom") override var validFrom: OffsetDateTime? = null,
    @Json(name = "validUntil") override var validUntil: OffsetDateTime? = null,
    @Json(name = "price") override var price: Price? = null,
    @Json(name = "tripCoverage") override var tripCoverage: TripCoverage? = null,
    @Json(name = "priceGuaranteedUntil") override var priceGuaranteedUntil: OffsetDateTime? = null,
    @Json(name = "isReusable") override var isReusable: Boolean? = false,
    @Json(name = "numericAvailability") override var numericAvailability: Int? = null,
    @Json(name = "afterSalesConditions") override var afterSalesConditions: List<AfterSaleCondition>? = null,
    @Json(name = "tripTags") override var tripTags: List<String>? = null,
    @Json(name = "returnTags") override var returnTags: List<String>? = null,
    @Json(name = "summaryProductId") override var summaryProductId: String? = null,
    @Json(name = "appliedCorporateCodes") override var appliedCorporateCodes: List<CorporateCode>? = null,
    @Json(name = "appliedPassengerTypes") override var appliedPassengerTypes: List<AppliedPassengerType>? = null,
    @Json(name = "appliedPromotionCodes") override var appliedPromotionCodes: List<PromotionCode>? = null,
    @Json(name = "regionalValiditySummary") override var regionalValiditySummary: RegionalValiditySummary? = null,
    @Json(name = "grantedReductionAmounts") override var grantedReductionAmounts: GrantedReductionAmounts? = null,
    @Json(name = "ancillaries") var ancillaries: List<AncillaryRelation>? = null,
    @Json(name = "availablePlaces") var availablePlaces: List<AvailablePlace>? = null,
    @Json(name = "availablePlacePreferences") var availablePlacePreferences: List<AvailablePlacePreferences>? = null,
    @Json(name = "feeRefs") var feeRefs: List<OfferPartReference>? = null,
    @Json(name = "numberOfPrivateCompartments") var numberOfPrivateCompartments: Int? = null
) : AbstractOfferPart, Parcelable {

    // Reads values in the exact order writeToParcel wrote them, and any shift breaks every later
    // field. A null read from a required string fails at the !!. An enum name not among the
    // constants fails in valueOf.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as OffsetDateTime,
        parcelableCreator<PriceDetails>().createFromParcel(parcel),
        OfferMode.valueOf(parcel.readString()!!),
        parcel.createStringArrayList()!!,
        RefundType.valueOf(parcel.readString()!!),
        ExchangeableType.valueOf(parcel.readString()!!),
        mutableListOf<ProductLegAssociation>().apply{ parcel.forEach(ProductLegAssociation.CREATOR){add(it)} },
        mutableListOf<FulfillmentOption>().apply{ parcel.forEach(parcelableCreator<FulfillmentOption>()){add(it)} },
        parcelableCreator<OfferStatus>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        if(parcel.readInt() == 0){ null } else{ parcelableCreator<Price>().createFromParcel(parcel) },
        if(parcel.readInt() == 0){ null } else{ TripCoverage.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as OffsetDateTime?,
        if(parcel.readInt() == 0){ null } else{ parcel.readInt() != 0 },
        if(parcel.readInt() == 0){ null } else{ parcel.readInt() },
        if(parcel.readInt() == 0){ null } else{ mutableListOf<AfterSaleCondition>().apply{ parcel.forEach(parcelableCreator<AfterSaleCondition>()){add(it)} } },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if(parcel.readInt() == 0){ null } else{ mutableListOf<CorporateCode>().apply{ parcel.forEach(parcelableCreator<CorporateCode>()){add(it)} } },
        if(parcel.readInt() == 0){ null } else{ mutableListOf<AppliedPassengerType>().apply{ parcel.forEach(AppliedPassengerType.CREATOR){add(it)} } },
        if(parcel.readInt() == 0){ null } else{ mutableListOf<PromotionCode>().apply{ parcel.forEach(PromotionCode.CREATOR){add(it)} } },
        if(parcel.readInt() == 0){ null } else{ parcelableCreator<RegionalValiditySummary>().createFromParcel(parcel) },
        if(parcel.readInt() == 0){ null } else{ GrantedReductionAmounts.CREATOR.createFromParcel(parcel) },
        if(parcel.readInt() == 0){ null } else{ mutableListOf<AncillaryRelation>().apply{ parcel.forEach(AncillaryRelation.CREATOR){add(it)} } },
        if(parcel.readInt() == 0){ null } else{ mutableListOf<AvailablePlace>().apply{ parcel.forEach(AvailablePlace.CREATOR){add(it)} } },
        if(parcel.readInt() == 0){ null } else{ mutableListOf<AvailablePlacePreferences>().apply{ parcel.forEach(AvailablePlacePreferences.CREATOR){add(it)} } },
        if(parcel.readInt() == 0){ null } else{ mutableListOf<OfferPartReference>().apply{ parcel.forEach(OfferPartReference.CREATOR){add(it)} } },
        if(parcel.readInt() == 0){ null } else{ parcel.readInt() }
    )

    // Each conditional block here must have a twin at the same position in the Parcel constructor.
    // Adding a field means appending to both, or inserting at the same point in each.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectType)
        parcel.writeString(id)
        // writeSerializable stores a null date itself, so validFrom, validUntil and
        // priceGuaranteedUntil need no presence flag.
        parcel.writeSerializable(createdOn)
        priceDetails.writeToParcel(parcel, flags)
        parcel.writeString(offerMode.name)
        parcel.writeStringList(passengerRefs)
        parcel.writeString(refundable.name)
        parcel.writeString(exchangeable.name)
        // The count lets forEach in the constructor know how many elements to read. Products and
        // fulfillment options are never null, so they get no flag.
        parcel.writeInt(products.size)
        products.forEach{it.writeToParcel(parcel, flags)}
        parcel.writeInt(availableFulfillmentOptions.size)
        availableFulfillmentOptions.forEach{it.writeToParcel(parcel, flags)}
        status.writeToParcel(parcel, flags)
        parcel.writeString(summary)
        parcel.writeSerializable(validFrom)
        parcel.writeSerializable(validUntil)
        // The block's value is Unit, which is not null, so the elvis branch runs only when price
        // is null. A present price writes 1 and then its own fields, and a null price writes a
        // single 0.
        price?.run{
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        tripCoverage?.run{
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(priceGuaranteedUntil)
        // Takes two ints when present and one when absent. For example, false writes 1,0, true
        // writes 1,1 and null writes 0. The reader turns these back into false, true and null.
        isReusable?.run{
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        // For example, a value of 5 writes 1,5 and null writes 0.
        numericAvailability?.run{
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        // A list of two conditions writes 1,2 followed by the two elements. An empty list writes
        // 1,0 and reads back as an empty list, not null.
        afterSalesConditions?.run{
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach{it.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)
        // writeStringList marks a null list itself, and createStringArrayList returns null for it,
        // so no flag precedes these.
        parcel.writeStringList(tripTags)
        parcel.writeStringList(returnTags)
        parcel.writeString(summaryProductId)
        appliedCorporateCodes?.run{
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach{it.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)
        appliedPassengerTypes?.run{
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach{it.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)
        appliedPromotionCodes?.run{
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach{it.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)
        regionalValiditySummary?.run{
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Same flag-then-body layout as price, read back through GrantedReductionAmounts.CREATOR.
        grantedReductionAmounts?.run{
            parcel.writeInt(1)
            writeToParcel(parcel, flags)

        } ?: parcel.writeInt(0)
        // The four class-only lists follow the same flag, count and elements layout as
        // afterSalesConditions.
        ancillaries?.run{
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach{it.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)
        availablePlaces?.run{
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach{it.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)
        availablePlacePreferences?.run{
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach{it.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)
        feeRefs?.run{
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach{it.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)
        // This is the last value written, and it must stay the last value the constructor reads.
        numberOfPrivateCompartments?.run{
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
    // unmarshalling looks up.
    companion object CREATOR : Parcelable.Creator<ReservationOfferPart> {
        override fun createFromParcel(parcel: Parcel): ReservationOfferPart {
            return ReservationOfferPart(parcel)
        }

        /**
         * Returns slots filled with null, which callers fill themselves.
         */
        override fun newArray(size: Int): Array<ReservationOfferPart?> {
            return arrayOfNulls(size)
        }
    }


}

// Reads a size-prefixed run of parcelables, as written by writeToParcel.
private inline fun <T> Parcel.forEach(creator: Parcelable.Creator<T>, action: (T) -> Unit) {
    // Reads the count first, then calls the creator that many times in order. A count of zero
    // reads nothing, and repeat also runs no times for a negative count.
    repeat(readInt()) { action(creator.createFromParcel(this)) }
}
