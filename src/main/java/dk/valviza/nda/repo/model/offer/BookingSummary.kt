/*
 * Holds a booking summary parsed by Moshi from JSON keys of the same names, and flattens it into
 * an Android Parcel and back. writeToParcel writes the fields in declaration order.
 * CREATOR.createFromParcel reads them back in that same order and passes them by position to the
 * constructor, so both sides must be changed together. Each nullable nested object is preceded by
 * an int flag, 0 for null and 1 for present. Each nullable list is written as that flag, then its
 * size, then every element through the element's own writeToParcel.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.LocalDate
import java.time.OffsetDateTime
import com.squareup.moshi.Json

/**
 * Every property is a var, so a summary can be changed after parsing; writeToParcel records the
 * values as they are at the moment it is called.
 */
data class BookingSummary(
    @Json(name = "totalPrice") var totalPrice: Int,
    @Json(name = "travelDate") var travelDate: LocalDate? = null,
    @Json(name = "confirmableUntil") var confirmableUntil: OffsetDateTime? = null,
    @Json(name = "content") var content: OfferContents? = null,
    @Json(name = "origin") var origin: LocationDetail? = null,
    @Json(name = "destination") var destination: LocationDetail? = null,
    @Json(name = "admissions") var admissions: List<AdmissionSummary>? = null,
    @Json(name = "reservation") var reservation: List<ReservationSummary>? = null,
    @Json(name = "ancillary") var ancillary: List<AncillarySummary>? = null,
    @Json(name = "products") var products: List<Product>? = null,
    @Json(name = "tripLegSummaries") var tripLegSummaries: List<TripLegSummary>? = null,
    @Json(name = "trip") var trip: Trip? = null,
    @Json(name = "refundOffers") var refundOffers: List<RefundOffer>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalPrice)
        // Both date types are Serializable and writeSerializable accepts null, so no presence flag
        // is written here; the reader casts the results to nullable types, and an absent date
        // comes back as null.
        parcel.writeSerializable(travelDate)
        parcel.writeSerializable(confirmableUntil)
        // For example, a null content writes a single 0 and nothing else, while a present content
        // writes 1 followed by its own fields, which OfferContents.CREATOR must read back.
        if (content == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            content?.writeToParcel(parcel, flags)
        }
        if (origin == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            origin?.writeToParcel(parcel, flags)
        }
        if (destination == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            destination?.writeToParcel(parcel, flags)
        }
        // Lists are written as a presence flag, the size, then each element
        if (admissions == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and no elements, and it is read back as an empty list
            // rather than null, so null and empty stay distinct. A list of two admissions writes
            // 1, 2, then two admission records.
            parcel.writeInt(admissions?.size ?: 0)
            admissions?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (reservation == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(reservation?.size ?: 0)
            reservation?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (ancillary == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ancillary?.size ?: 0)
            ancillary?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (products == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(products?.size ?: 0)
            products?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (tripLegSummaries == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tripLegSummaries?.size ?: 0)
            tripLegSummaries?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (trip == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            trip?.writeToParcel(parcel, flags)
        }
        if (refundOffers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(refundOffers?.size ?: 0)
            refundOffers?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Reports no special content kinds for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingSummary> {
            // Each readInt here consumes the presence flag written at the matching position, and
            // each nested creator must read exactly the values its writeToParcel wrote. A flag
            // read one slot off shifts every later field.
            override fun createFromParcel(parcel: Parcel): BookingSummary {
                return BookingSummary(
                    parcel.readInt(),
                    parcel.readSerializable() as LocalDate?,
                    parcel.readSerializable() as OffsetDateTime?,
                    if (parcel.readInt() == 0) null else OfferContents.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else LocationDetail.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else LocationDetail.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else mutableListOf<AdmissionSummary>().apply {
                        // The size written after the flag sets how many elements are read, and the
                        // list is built as a MutableList even though the property is typed List.
                        repeat(parcel.readInt()) {
                            // parcelableCreator looks up the creator for the reified type, while
                            // the other lists reference CREATOR directly. Either way, it must read
                            // what AdmissionSummary.writeToParcel wrote.
                            add(parcelableCreator<AdmissionSummary>().createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else mutableListOf<ReservationSummary>().apply {
                        repeat(parcel.readInt()) {
                            add(ReservationSummary.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else mutableListOf<AncillarySummary>().apply {
                        repeat(parcel.readInt()) {
                            add(AncillarySummary.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else mutableListOf<Product>().apply {
                        repeat(parcel.readInt()) {
                            add(Product.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else mutableListOf<TripLegSummary>().apply {
                        repeat(parcel.readInt()) {
                            add(TripLegSummary.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else Trip.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else mutableListOf<RefundOffer>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<RefundOffer>().createFromParcel(parcel))
                        }
                    }
                )
            }

            // Used by Parcel when it reads arrays of this type; the slots start as null and are
            // filled by createFromParcel.
            override fun newArray(size: Int): Array<BookingSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
