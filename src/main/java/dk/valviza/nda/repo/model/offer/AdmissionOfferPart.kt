/*
 * Holds one admission offer part, read from JSON through the Moshi @Json keys and passed between
 * Android components by hand-written Parcel code. writeToParcel writes every property in
 * constructor order, and Creator.createFromParcel reads them back in that same order, passing each
 * value by position to the constructor. A Parcel carries no field names, so the two sides must
 * stay in lockstep: adding, removing, reordering or re-encoding a field on one side only shifts
 * every later read. The companion's CREATOR is the entry point the Parcelable mechanism uses to
 * rebuild instances.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

/**
 * Offer part for an admission, carried between Android components as a Parcelable; the @Json names
 * give each field's key, which here always matches the property name.
 */
data class AdmissionOfferPart (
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
    @Json(name = "isReservationRequired") var isReservationRequired: Boolean? = null,
    @Json(name = "reservations") var reservations: List<ReservationRelation>? = null,
) : AbstractOfferPart, Parcelable {
    // Returning 0 declares that the flattened content holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the wire format, and the reader must consume fields in exactly this
    // sequence. Non-null fields are written without any marker. writeString, writeStringList and
    // writeSerializable encode null themselves, so summary, the tag lists, summaryProductId and
    // the nullable dates need no presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(objectType)
            writeString(id)
            // OffsetDateTime is Serializable, so the dates go through Java serialization and are
            // cast back from readSerializable.
            writeSerializable(createdOn)
            priceDetails.writeToParcel(this, flags)
            // Enums travel by constant name, and the reader rebuilds them with valueOf, which
            // throws IllegalArgumentException for a name that has no matching constant.
            writeString(offerMode.name)
            writeStringList(passengerRefs)
            writeString(refundable.name)
            writeString(exchangeable.name)
            // Object lists are written as a count followed by each element, so the reader knows
            // how many records to take. For example, two products give the int 2 followed by two
            // product records.
            writeInt(products.size)
            products.forEach { it.writeToParcel(this, flags) }
            writeInt(availableFulfillmentOptions.size)
            availableFulfillmentOptions.forEach { it.writeToParcel(this, flags) }
            status.writeToParcel(this, flags)
            writeString(summary)
            writeSerializable(validFrom)
            writeSerializable(validUntil)
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            val price = price
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                price.writeToParcel(this, flags)
            }
            val tripCoverage = tripCoverage
            if (tripCoverage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tripCoverage.writeToParcel(this, flags)
            }
            writeSerializable(priceGuaranteedUntil)
            // A nullable Boolean takes one or two ints: null writes 0, false writes 1 then 0, and
            // true writes 1 then 1.
            val isReusable = isReusable
            if (isReusable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isReusable) 1 else 0)
            }
            val numericAvailability = numericAvailability
            if (numericAvailability == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(numericAvailability)
            }
            // For a nullable list, the flag comes first, then the size, then the elements. This
            // keeps an empty list (1, 0) distinct from null (0).
            val afterSalesConditions = afterSalesConditions
            if (afterSalesConditions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(afterSalesConditions.size)
                afterSalesConditions.forEach { it.writeToParcel(this, flags) }
            }
            // writeStringList records null itself, and createStringArrayList reads it back as
            // null, so these lists skip the presence flag.
            writeStringList(tripTags)
            writeStringList(returnTags)
            writeString(summaryProductId)
            val appliedCorporateCodes = appliedCorporateCodes
            if (appliedCorporateCodes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(appliedCorporateCodes.size)
                appliedCorporateCodes.forEach { it.writeToParcel(this, flags) }
            }
            val appliedPassengerTypes = appliedPassengerTypes
            if (appliedPassengerTypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(appliedPassengerTypes.size)
                appliedPassengerTypes.forEach { it.writeToParcel(this, flags) }
            }
            val appliedPromotionCodes = appliedPromotionCodes
            if (appliedPromotionCodes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(appliedPromotionCodes.size)
                appliedPromotionCodes.forEach { it.writeToParcel(this, flags) }
            }
            val regionalValiditySummary = regionalValiditySummary
            if (regionalValiditySummary == null) {
                writeInt(0)
            } else {
                writeInt(1)
                regionalValiditySummary.writeToParcel(this, flags)
            }
            val grantedReductionAmounts = grantedReductionAmounts
            if (grantedReductionAmounts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                grantedReductionAmounts.writeToParcel(this, flags)
            }
            val isReservationRequired = isReservationRequired
            if (isReservationRequired == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isReservationRequired) 1 else 0)
            }
            val reservations = reservations
            if (reservations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(reservations.size)
                reservations.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    // Mirrors writeToParcel step by step. Each !! on a required string throws NullPointerException
    // if the parcel holds null where the writer always wrote a value.
    class Creator : Parcelable.Creator<AdmissionOfferPart> {
        override fun createFromParcel(parcel: Parcel): AdmissionOfferPart {
            // Kotlin evaluates arguments left to right, so each argument reads the next chunk of
            // the parcel. The argument order must therefore match both the constructor parameters
            // and the write order.
            return AdmissionOfferPart(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as OffsetDateTime,
                parcelableCreator<PriceDetails>().createFromParcel(parcel),
                OfferMode.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()!!,
                RefundType.valueOf(parcel.readString()!!),
                ExchangeableType.valueOf(parcel.readString()!!),
                mutableListOf<ProductLegAssociation>().apply {
                    // readInt supplies the element count written before the list, and repeat reads
                    // exactly that many records. A count of 0 yields an empty list.
                    repeat(parcel.readInt()) {
                        add(ProductLegAssociation.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<FulfillmentOption>().apply {
                    repeat(parcel.readInt()) {
                        // parcelableCreator from kotlinx.parcelize looks up the type's
                        // Parcelable.Creator. Other elements call a CREATOR field directly, and
                        // both paths only obtain a creator to read one record.
                        add(parcelableCreator<FulfillmentOption>().createFromParcel(parcel))
                    }
                },
                parcelableCreator<OfferStatus>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TripCoverage.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else mutableListOf<AfterSaleCondition>().apply {
                    // In a nullable list, the first readInt is the presence flag and the second is
                    // the size. A flag of 0 stops reading and leaves the size unread, just as the
                    // writer never wrote one.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<AfterSaleCondition>().createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<CorporateCode>().apply {
                    repeat(parcel.readInt()) {
                        // Each element reads only its own fields, so a mismatch inside an
                        // element's own write/read pair shifts every field after it in this offer
                        // part.
                        add(parcelableCreator<CorporateCode>().createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else mutableListOf<AppliedPassengerType>().apply {
                    repeat(parcel.readInt()) {
                        // The count was written from the list's size at write time, so the rebuilt
                        // list has the same length and order as the written one.
                        add(AppliedPassengerType.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else mutableListOf<PromotionCode>().apply {
                    repeat(parcel.readInt()) {
                        add(PromotionCode.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<RegionalValiditySummary>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GrantedReductionAmounts.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else mutableListOf<ReservationRelation>().apply {
                    // Reservations are the last field written, so this read ends this object's
                    // data. Anything after it in the parcel belongs to the caller.
                    repeat(parcel.readInt()) {
                        add(ReservationRelation.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * The returned slots are all null, and the caller fills them with instances from
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<AdmissionOfferPart?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a plain static field on the class, which is the form Parcelable
    // requires when it looks the creator up.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdmissionOfferPart> = Creator()
    }
}
