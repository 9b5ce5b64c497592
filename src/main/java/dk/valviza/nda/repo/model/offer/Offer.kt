/*
 * Holds one offer and writes it into an Android `Parcel` by hand, then rebuilds it in
 * `Creator.createFromParcel`. `writeToParcel` and the creator must handle the fields in exactly
 * the same order, because a `Parcel` is a plain sequence with no field names. Lists are written as
 * a count followed by their items. Each nullable nested field or list is preceded by an int flag:
 * 0 means null and 1 means a value follows. Nested objects write their own data through their
 * `writeToParcel` and are read back through their creators.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class Offer(

    @param:Json(name = "offerId")
    var offerId: String,

    @param:Json(name = "preBookableUntil")
    var preBookableUntil: OffsetDateTime,

    @param:Json(name = "offerSummary")
    var offerSummary: OfferSummary,

    @param:Json(name = "contents")
    var contents: OfferContents,

    @param:Json(name = "createdOn")
    var createdOn: OffsetDateTime,

    @param:Json(name = "passengerRefs")
    var passengerRefs: List<String>,

    @param:Json(name = "signature")
    var signature: String,

    @param:Json(name = "tripLegProductAssociations")
    var tripLegProductAssociations: List<TripLegProductAssociation>,

    @param:Json(name = "summary")
    var summary: String? = null,

    @param:Json(name = "products")
    var products: List<Product>? = null,

    @param:Json(name = "tripCoverage")
    var tripCoverage: TripCoverage? = null,

    @param:Json(name = "admissionOfferParts")
    var admissionOfferParts: List<AdmissionOfferPart>? = null,

    @param:Json(name = "reservationOfferParts")
    var reservationOfferParts: List<ReservationOfferPart>? = null,

    @param:Json(name = "ancillaryOfferParts")
    var ancillaryOfferParts: List<AncillaryOfferPart>? = null,

    @param:Json(name = "status")
    var status: OfferStatus? = null,

    ) : Parcelable {

    /**
     * Zero means the written data holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Any change to the order or format here must be made the same way in
     * `Creator.createFromParcel`, or every later field will be read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        // `OffsetDateTime` goes through Java serialization, and the reader casts it back with
        // `readSerializable() as OffsetDateTime`.
        dest.writeSerializable(preBookableUntil)
        // Non-null nested objects are written inline with no presence flag.
        offerSummary.writeToParcel(dest, flags)
        contents.writeToParcel(dest, flags)
        dest.writeSerializable(createdOn)
        dest.writeStringList(passengerRefs)
        dest.writeString(signature)
        with(receiver = dest) {
            // The count comes first so the reader knows how many records follow, e.g. two
            // associations write 2 and then two records.
            writeInt(tripLegProductAssociations.size)
            tripLegProductAssociations.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // `writeString` accepts null and `readString` returns it as null, so `summary` needs no
        // flag.
        dest.writeString(summary)
        // Binding to a local val allows a smart cast of the mutable property. An empty list writes
        // 1 then 0, which reads back as an empty list and not as null.
        when (val products = products) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                with(receiver = dest) {
                    writeInt(products.size)
                    products.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
        // Uses the same 0/1 flag scheme as the lists, but there is no count, because a single
        // object follows the flag.
        when (tripCoverage) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                tripCoverage?.writeToParcel(dest, flags)
            }
        }
        when (val admissionOfferParts = admissionOfferParts) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                with(receiver = dest) {
                    writeInt(admissionOfferParts.size)
                    admissionOfferParts.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
        when (val reservationOfferParts = reservationOfferParts) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                with(receiver = dest) {
                    writeInt(reservationOfferParts.size)
                    reservationOfferParts.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
        when (val ancillaryOfferParts = ancillaryOfferParts) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                with(receiver = dest) {
                    writeInt(ancillaryOfferParts.size)
                    ancillaryOfferParts.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
        // `status` is written last, so it must also be read last.
        when (status) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                status?.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Reads the fields in the same order in which `writeToParcel` writes them.
     */
    class Creator : Parcelable.Creator<Offer> {

        override fun createFromParcel(parcel: Parcel): Offer = Offer(
            offerId = parcel.readString()!!,
            preBookableUntil = parcel.readSerializable() as OffsetDateTime,
            offerSummary = parcelableCreator<OfferSummary>().createFromParcel(parcel),
            contents = OfferContents.CREATOR.createFromParcel(parcel),
            createdOn = parcel.readSerializable() as OffsetDateTime,
            passengerRefs = parcel.createStringArrayList()!!,
            signature = parcel.readString()!!,
            tripLegProductAssociations = mutableListOf<TripLegProductAssociation>().apply {
                // Reads the count written before the list and then rebuilds that many
                // associations.
                repeat(times = parcel.readInt()) {
                    add(element = parcelableCreator<TripLegProductAssociation>().createFromParcel(parcel))
                }
            },
            summary = parcel.readString(),
            products = when (parcel.readInt()) {
                // A flag of 0 means null. Any other flag value takes the list branch and reads a
                // count.
                0 -> null
                else -> mutableListOf<Product>().apply {
                    repeat(times = parcel.readInt()) {
                        add(element = Product.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            tripCoverage = when (parcel.readInt()) {
                0 -> null
                else -> TripCoverage.CREATOR.createFromParcel(parcel)
            },
            admissionOfferParts = when (parcel.readInt()) {
                0 -> null
                else -> mutableListOf<AdmissionOfferPart>().apply {
                    repeat(times = parcel.readInt()) {
                        add(element = AdmissionOfferPart.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            reservationOfferParts = when (parcel.readInt()) {
                0 -> null
                else -> mutableListOf<ReservationOfferPart>().apply {
                    repeat(times = parcel.readInt()) {
                        add(element = ReservationOfferPart.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            ancillaryOfferParts = when (parcel.readInt()) {
                0 -> null
                else -> mutableListOf<AncillaryOfferPart>().apply {
                    repeat(times = parcel.readInt()) {
                        add(element = AncillaryOfferPart.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            status = when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<OfferStatus>().createFromParcel(parcel)
            },
        )

        /**
         * Gives a nullable array of the requested size, which the framework fills in later.
         */
        override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size = size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()
    }
}
