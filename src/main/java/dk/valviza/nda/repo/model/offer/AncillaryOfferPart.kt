/*
 * Holds one ancillary offer part as a Moshi-mapped data class and copies it across Android
 * Parcels. writeToParcel writes every property in a fixed sequence, and the CREATOR companion
 * reads them back in exactly that sequence, so the two must always be edited together. Most
 * nullable nested objects, numbers and lists are preceded by an int flag: 0 for null, 1 for
 * present. Lists also carry their size before their elements. Enums travel as name strings
 * restored with valueOf, and date-times go through Java serialization.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * Offer part for an ancillary product.
 */
data class AncillaryOfferPart(

    //Implementation -------------------------------------------------------------------------------

    @Json(name = "objectType")
    override var objectType: String,

    @Json(name = "id")
    override var id: String,

    @Json(name = "createdOn")
    override var createdOn: OffsetDateTime,

    @Json(name = "priceDetails")
    override var priceDetails: PriceDetails,

    @Json(name = "offerMode")
    override var offerMode: OfferMode,

    @Json(name = "passengerRefs")
    override var passengerRefs: List<String>,

    @Json(name = "refundable")
    override var refundable: RefundType,

    @Json(name = "exchangeable")
    override var exchangeable: ExchangeableType,

    @Json(name = "products")
    override var products: List<ProductLegAssociation>,

    @Json(name = "availableFulfillmentOptions")
    override var availableFulfillmentOptions: List<FulfillmentOption>,

    @Json(name = "status")
    override var status: OfferStatus,

    //Implementation -------------------------------------------------------------------------------

    @Json(name = "summary")
    override var summary: String? = null,

    @Json(name = "validFrom")
    override var validFrom: OffsetDateTime? = null,

    @Json(name = "validUntil")
    override var validUntil: OffsetDateTime? = null,

    @Json(name = "price")
    override var price: Price? = null,

    @Json(name = "tripCoverage")
    override var tripCoverage: TripCoverage? = null,

    @Json(name = "priceGuaranteedUntil")
    override var priceGuaranteedUntil: OffsetDateTime? = null,

    @Json(name = "isReusable")
    override var isReusable: Boolean? = false,

    @Json(name = "numericAvailability")
    override var numericAvailability: Int? = null,

    @Json(name = "afterSalesConditions")
    override var afterSalesConditions: List<AfterSaleCondition>? = null,

    @Json(name = "tripTags")
    override var tripTags: List<String>? = null,

    @Json(name = "returnTags")
    override var returnTags: List<String>? = null,

    @Json(name = "summaryProductId")
    override var summaryProductId: String? = null,

    @Json(name = "appliedCorporateCodes")
    override var appliedCorporateCodes: List<CorporateCode>? = null,

    @Json(name = "appliedPassengerTypes")
    override var appliedPassengerTypes: List<AppliedPassengerType>? = null,

    @Json(name = "appliedPromotionCodes")
    override var appliedPromotionCodes: List<PromotionCode>? = null,

    @Json(name = "regionalValiditySummary")
    override var regionalValiditySummary: RegionalValiditySummary? = null,

    @Json(name = "grantedReductionAmounts")
    override var grantedReductionAmounts: GrantedReductionAmounts? = null,

    //Ancillary ------------------------------------------------------------------------------------

    @Json(name = "category")
    var category: String? = null,

    @Json(name = "feeRefs")
    var feeRefs: List<OfferPartReference>? = null,
    
    @Json(name = "type")
    var type: AncillaryType? = null

): AbstractOfferPart, Parcelable {


    // Returning zero declares that the flattened form holds no special contents such as file
    // descriptors.
    override fun describeContents(): Int {

        return 0

    }


    // The write order here is the parcel's only format; each read in createFromParcel consumes the
    // next value, so inserting, removing or reordering a write without mirroring it shifts every
    // later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(objectType)
        parcel.writeString(id)
        // OffsetDateTime is written with Java serialization and restored by readSerializable plus
        // a cast; the same applies to validFrom, validUntil and priceGuaranteedUntil, which may be
        // null.
        parcel.writeSerializable(createdOn)
        // No presence flag precedes priceDetails because the property is non-nullable; the reader
        // likewise reads none.
        priceDetails.writeToParcel(parcel, flags)
        // Enums are stored by name, so a name that no longer matches a constant makes valueOf
        // throw when the parcel is read.
        parcel.writeString(offerMode.name)
        parcel.writeStringList(passengerRefs)
        parcel.writeString(refundable.name)
        parcel.writeString(exchangeable.name)

            // The size comes first so the reader knows how many records follow; for two products
            // this writes 2, then two ProductLegAssociation records.
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }

            parcel.writeInt(availableFulfillmentOptions.size)
            availableFulfillmentOptions.forEach {
                it.writeToParcel(parcel, flags)
            }


        status.writeToParcel(parcel, flags)
        parcel.writeString(summary)
        parcel.writeSerializable(validFrom)
        parcel.writeSerializable(validUntil)

        // Presence flag pattern: 0 alone means null, while 1 is followed by the value's own data,
        // and the reader tests readInt() == 0 before deciding whether to read further.
        if(price == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            price!!.writeToParcel(parcel, flags)

        }

        if(tripCoverage == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            tripCoverage!!.writeToParcel(parcel, flags)

        }

        parcel.writeSerializable(priceGuaranteedUntil)

        // A Boolean has no direct nullable parcel form, so it takes two ints: null gives 0, false
        // gives 1 then 0, and true gives 1 then 1. The default is false, but JSON can still set it
        // to null.
        if(isReusable == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            parcel.writeInt(if(isReusable!!) 1 else 0)

        }

        // The flag keeps null apart from a real zero: 5 is written as 1, 5; 0 as 1, 0; and null as
        // a single 0.
        if(numericAvailability == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            parcel.writeInt(numericAvailability!!)

        }

        // Nullable lists use flag, size, elements. An empty list writes 1, 0 and reads back as an
        // empty list rather than null.
        if(afterSalesConditions == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            parcel.writeInt(afterSalesConditions!!.size)
            afterSalesConditions!!.forEach {

                it.writeToParcel(parcel, flags)

            }

        }

        // String lists need no separate flag, because writeStringList encodes a null list itself
        // and createStringArrayList gives null back for it.
        parcel.writeStringList(tripTags)
        parcel.writeStringList(returnTags)
        parcel.writeString(summaryProductId)

        if(appliedCorporateCodes == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            parcel.writeInt(appliedCorporateCodes!!.size)
            appliedCorporateCodes!!.forEach {

                it.writeToParcel(parcel, flags)

            }

        }

        if(appliedPassengerTypes == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            parcel.writeInt(appliedPassengerTypes!!.size)
            appliedPassengerTypes!!.forEach {

                it.writeToParcel(parcel, flags)

            }

        }

        if(appliedPromotionCodes == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            parcel.writeInt(appliedPromotionCodes!!.size)
            appliedPromotionCodes!!.forEach {

                it.writeToParcel(parcel, flags)

            }

        }

        if(regionalValiditySummary == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            regionalValiditySummary!!.writeToParcel(parcel, flags)

        }

        if(grantedReductionAmounts == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            grantedReductionAmounts!!.writeToParcel(parcel, flags)

        }

        // Nullable strings are written directly, since writeString and readString carry null on
        // their own.
        parcel.writeString(category)

        if(feeRefs == null) {

            parcel.writeInt(0)

        }
        else {

            parcel.writeInt(1)
            parcel.writeInt(feeRefs!!.size)
            feeRefs!!.forEach {

                it.writeToParcel(parcel, flags)

            }

        }

        // The branches are ordered the other way round from the blocks above, but the encoding is
        // the same: 1 followed by the enum name, or 0 alone.
        if(type != null) {

            parcel.writeInt(1)
            parcel.writeString(type!!.name)

        }
        else {

            parcel.writeInt(0)

        }

    }


    // The Parcelable machinery uses this companion to rebuild instances. Each named argument below
    // reads the parcel in the order writeToParcel wrote it.
    companion object CREATOR: Parcelable.Creator<AncillaryOfferPart> {

        /**
         * The !! calls on required strings and string lists rely on the writer having stored
         * non-null values, which the non-nullable property types guarantee.
         */
        override fun createFromParcel(parcel: Parcel): AncillaryOfferPart {

            return AncillaryOfferPart(
                objectType = parcel.readString()!!,
                id = parcel.readString()!!,
                createdOn = parcel.readSerializable() as OffsetDateTime,
                priceDetails = parcelableCreator<PriceDetails>().createFromParcel(parcel),
                offerMode = OfferMode.valueOf(parcel.readString()!!),
                passengerRefs = parcel.createStringArrayList()!!,
                refundable = RefundType.valueOf(parcel.readString()!!),
                exchangeable = ExchangeableType.valueOf(parcel.readString()!!),
                products = ArrayList<ProductLegAssociation>().apply { repeat(parcel.readInt()) {

                    add(ProductLegAssociation.CREATOR.createFromParcel(parcel))

                }},
                availableFulfillmentOptions = ArrayList<FulfillmentOption>().apply { repeat(parcel.readInt()) {

                    // parcelableCreator looks up the class's CREATOR, which gives the same result
                    // as calling a CREATOR companion directly, as other elements here do.
                    add(parcelableCreator<FulfillmentOption>().createFromParcel(parcel))

                }},
                status = parcelableCreator<OfferStatus>().createFromParcel(parcel),
                summary = parcel.readString(),
                validFrom = parcel.readSerializable() as OffsetDateTime?,
                validUntil = parcel.readSerializable() as OffsetDateTime?,
                price = if(parcel.readInt() == 0) { null } else { parcelableCreator<Price>().createFromParcel(parcel) },
                tripCoverage = if(parcel.readInt() == 0) { null } else { TripCoverage.CREATOR.createFromParcel(parcel) },
                priceGuaranteedUntil = parcel.readSerializable() as OffsetDateTime?,
                isReusable = if(parcel.readInt() == 0) { null } else { parcel.readInt() != 0 },
                numericAvailability = if(parcel.readInt() == 0) { null } else { parcel.readInt() },
                afterSalesConditions = if(parcel.readInt() == 0) { null } else { ArrayList<AfterSaleCondition>().apply { repeat(parcel.readInt()) {

                    add(parcelableCreator<AfterSaleCondition>().createFromParcel(parcel))

                }}},
                tripTags = parcel.createStringArrayList(),
                returnTags = parcel.createStringArrayList(),
                summaryProductId = parcel.readString(),
                appliedCorporateCodes = if(parcel.readInt() == 0) { null } else { ArrayList<CorporateCode>().apply { repeat(parcel.readInt()) {

                    add(parcelableCreator<CorporateCode>().createFromParcel(parcel))

                }}},
                appliedPassengerTypes = if(parcel.readInt() == 0) { null } else { ArrayList<AppliedPassengerType>().apply { repeat(parcel.readInt()) {

                    add(AppliedPassengerType.CREATOR.createFromParcel(parcel))

                }}},
                appliedPromotionCodes = if(parcel.readInt() == 0) { null } else { ArrayList<PromotionCode>().apply { repeat(parcel.readInt()) {

                    add(PromotionCode.CREATOR.createFromParcel(parcel))

                }}},
                regionalValiditySummary = if(parcel.readInt() == 0) { null } else { parcelableCreator<RegionalValiditySummary>().createFromParcel(parcel) },
                grantedReductionAmounts = if(parcel.readInt() == 0) { null } else { GrantedReductionAmounts.CREATOR.createFromParcel(parcel) },
                category = parcel.readString(),
                feeRefs = if(parcel.readInt() == 0) { null } else { ArrayList<OfferPartReference>().apply { repeat(parcel.readInt()) {

                    add(OfferPartReference.CREATOR.createFromParcel(parcel))

                }}},
                type = if(parcel.readInt() == 0) { null } else { AncillaryType.valueOf(parcel.readString()!!) }
            )

        }


        /**
         * Parcelable.Creator needs this to allocate typed arrays. The slots start as null and are
         * filled later by the caller.
         */
        override fun newArray(size: Int): Array<AncillaryOfferPart?> {

            return arrayOfNulls(size)

        }

    }

}
