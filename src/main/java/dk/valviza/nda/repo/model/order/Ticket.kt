/*
 * Holds one order ticket that Moshi fills from JSON using the @Json key names, and that can be
 * passed between Android components as a Parcelable. The Parcel constructor reads values back in
 * exactly the order writeToParcel writes them. Nullable numbers, nested objects and lists are each
 * preceded by an int flag, 0 for null and 1 for present, and lists also carry their size. equals
 * and hashCode are written out so that the photo bytes are compared by content.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * seatNumber is the only property that is non-nullable and has no default, so every construction
 * must supply it.
 */
data class Ticket(
    @Json(name = "seatNumber") var seatNumber: List<String>,
    @Json(name = "referenceCardNumber") var referenceCardNumber: String? = null,
    @Json(name = "customerName") var customerName: String? = null,
    @Json(name = "customerBirthday") var customerBirthday: OffsetDateTime? = null,
    @Json(name = "customerPhoto") var customerPhoto: ByteArray? = null,
    @Json(name = "price") var price: Int? = null,
    @Json(name = "bonus") var bonus: Int? = null,
    @Json(name = "currency") var currency: String? = null,
    @Json(name = "searchProductCode") var searchProductCode: String? = null,
    @Json(name = "servicing") var servicing: String? = null,
    @Json(name = "stamps") var stamps: Int? = null,
    @Json(name = "passengers") var passengers: List<Passenger>? = null,
    @Json(name = "origin") var origin: Location? = null,
    @Json(name = "destination") var destination: Location? = null,
    @Json(name = "logo") var logo: Logo? = null,
    @Json(name = "validFrom") var validFrom: OffsetDateTime? = null,
    @Json(name = "validTo") var validTo: OffsetDateTime? = null,
    @Json(name = "printedValidTo") var printedValidTo: OffsetDateTime? = null,
    @Json(name = "printedValidFrom") var printedValidFrom: OffsetDateTime? = null,
    @Json(name = "via") var via: List<Location>? = null,
    @Json(name = "zones") var zones: List<Zone>? = null,
    @Json(name = "remarks") var remarks: List<String>? = null,
    @Json(name = "zoneCount") var zoneCount: Int? = null,
    @Json(name = "train") var train: String? = null,
    @Json(name = "wagonNumber") var wagonNumber: Int? = null,
    @Json(name = "originTransitArea") var originTransitArea: String? = null,
    @Json(name = "destinationTransitArea") var destinationTransitArea: String? = null,
    @Json(name = "productDescription") var productDescription: ProductDescription? = null,
    @Json(name = "printedOrigin") var printedOrigin: String? = null,
    @Json(name = "printedDestination") var printedDestination: String? = null,
    @Json(name = "ctxReconKey") var ctxReconKey: String? = null
) : Parcelable {
    // Rebuilds a ticket from the stream made by writeToParcel, so the read order must match the
    // write order for every field. A field added in one place must be added at the same position
    // in the other, or every later value is misread. For an Int?, a flag of 0 gives null and
    // nothing more is read. Otherwise the next int is the value, so a price of 250 appears as 1
    // then 250.
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() as List<String>,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.createByteArray(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) mutableListOf<Passenger>().apply {
            // The range bound is evaluated once, so this readInt takes the element count written
            // after the presence flag. Two passengers, for example, appear as 1, 2 and then two
            // passenger records.
            for (i in 0 until parcel.readInt()) {
                // Each passenger is read inline from the current parcel position by Passenger's
                // creator, which must consume exactly what Passenger.writeToParcel wrote.
                add(Passenger.CREATOR.createFromParcel(parcel))
            }
        } else null,
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Logo.valueOf(parcel.readString()!!),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        if (parcel.readInt() != 0) mutableListOf<Location>().apply {
            for (i in 0 until parcel.readInt()) {
                add(Location.CREATOR.createFromParcel(parcel))
            }
        } else null,
        if (parcel.readInt() != 0) mutableListOf<Zone>().apply {
            for (i in 0 until parcel.readInt()) {
                add(Zone.CREATOR.createFromParcel(parcel))
            }
        } else null,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProductDescription.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Writes fields in constructor parameter order. Each optional number, object or list is
    // preceded by a 0 or 1 presence flag that the Parcel constructor checks before reading
    // anything more.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(seatNumber)
        parcel.writeString(referenceCardNumber)
        parcel.writeString(customerName)
        parcel.writeSerializable(customerBirthday)
        parcel.writeByteArray(customerPhoto)
        // The same pattern is used for bonus, stamps, zoneCount and wagonNumber: a single 0 for
        // null, or 1 followed by the int value.
        price.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); writeInt(price!!) }
        }
        bonus.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); writeInt(bonus!!) }
        }
        parcel.writeString(currency)
        parcel.writeString(searchProductCode)
        parcel.writeString(servicing)
        stamps.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); writeInt(stamps!!) }
        }
        // Lists are written as flag 1, then the size, then each element through its own
        // writeToParcel with the same flags. The constructor reads the size and then that many
        // elements.
        passengers.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); writeInt(passengers!!.size); for (passenger in passengers!!) { passenger.writeToParcel(parcel, flags) } }
        }
        // Nested objects are written inline with no length prefix, so Location's read and write
        // must stay symmetric for the fields that follow to line up.
        origin.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); origin!!.writeToParcel(parcel, flags) }
        }
        destination.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); destination!!.writeToParcel(parcel, flags) }
        }
        // Writes the constant name rather than the value property; the reader restores the
        // constant with Logo.valueOf.
        logo.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); writeString(logo!!.name) }
        }
        // These four timestamps go through Java serialization in this exact order, which is also
        // the order of the four matching constructor parameters. A null timestamp is written and
        // read back as null.
        parcel.writeSerializable(validFrom)
        parcel.writeSerializable(validTo)
        parcel.writeSerializable(printedValidTo)
        parcel.writeSerializable(printedValidFrom)
        via.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); writeInt(via!!.size); for (location in via!!) { location.writeToParcel(parcel, flags) } }
        }
        zones.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); writeInt(zones!!.size); for (zone in zones!!) { zone.writeToParcel(parcel, flags) } }
        }
        // No flag is written here; the null case is carried inside writeStringList's own encoding.
        parcel.writeStringList(remarks)
        zoneCount.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); writeInt(zoneCount!!) }
        }
        parcel.writeString(train)
        wagonNumber.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); writeInt(wagonNumber!!) }
        }
        parcel.writeString(originTransitArea)
        parcel.writeString(destinationTransitArea)
        // This uses the same flag-then-inline-object layout as origin, read back by
        // ProductDescription.CREATOR.
        productDescription.let {
            if (it == null)
                parcel.writeInt(0)
            else
                parcel.apply { writeInt(1); productDescription!!.writeToParcel(parcel, flags) }
        }
        parcel.writeString(printedOrigin)
        parcel.writeString(printedDestination)
        // ctxReconKey is the last value in the stream, so new fields belong after it in both
        // writeToParcel and the Parcel constructor.
        parcel.writeString(ctxReconKey)
    }

    // Returns 0 because none of the written contents is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Moshi maps the JSON strings to constants through the @Json names. Parcel transport ignores
    // the value property and uses only the constant name.
    @JsonClass(generateAdapter = false)
    enum class Logo(val value: String) {
        @Json(name = "DSB") DSB("DSB"),
        @Json(name = "DOT") DOT("DOT"),
        @Json(name = "UDDK") UDDK("UDDK"),
        @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN")
    }

    // Written by hand because a data class's generated equals would compare the customerPhoto
    // ByteArray by reference. The other properties are compared with == in declaration order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is dk.valviza.nda.repo.model.order.Ticket) return false
        if (seatNumber != other.seatNumber) return false
        if (referenceCardNumber != other.referenceCardNumber) return false
        if (customerName != other.customerName) return false
        if (customerBirthday != other.customerBirthday) return false
        // Compares the arrays byte by byte. Two null photos count as equal, and null versus
        // non-null does not.
        if (!customerPhoto.contentEquals(other.customerPhoto)) return false
        if (price != other.price) return false
        if (bonus != other.bonus) return false
        if (currency != other.currency) return false
        if (searchProductCode != other.searchProductCode) return false
        if (servicing != other.servicing) return false
        if (stamps != other.stamps) return false
        if (passengers != other.passengers) return false
        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (logo != other.logo) return false
        if (validFrom != other.validFrom) return false
        if (validTo != other.validTo) return false
        if (printedValidTo != other.printedValidTo) return false
        if (printedValidFrom != other.printedValidFrom) return false
        if (via != other.via) return false
        if (zones != other.zones) return false
        if (remarks != other.remarks) return false
        if (zoneCount != other.zoneCount) return false
        if (train != other.train) return false
        if (wagonNumber != other.wagonNumber) return false
        if (originTransitArea != other.originTransitArea) return false
        if (destinationTransitArea != other.destinationTransitArea) return false
        if (productDescription != other.productDescription) return false
        if (printedOrigin != other.printedOrigin) return false
        if (printedDestination != other.printedDestination) return false
        if (ctxReconKey != other.ctxReconKey) return false

        return true
    }

    // Folds each field into the result by multiplying by 31 and adding its hash, with null
    // contributing 0, in the same field order as equals. For example, a seatNumber hash of h
    // followed by a null referenceCardNumber gives 31*h. The photo uses contentHashCode so that
    // tickets equal under equals get equal hashes.
    override fun hashCode(): Int {
        var result = seatNumber.hashCode()
        result = 31 * result + (referenceCardNumber?.hashCode() ?: 0)
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (customerBirthday?.hashCode() ?: 0)
        result = 31 * result + (customerPhoto?.contentHashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (searchProductCode?.hashCode() ?: 0)
        result = 31 * result + (servicing?.hashCode() ?: 0)
        result = 31 * result + (stamps?.hashCode() ?: 0)
        result = 31 * result + (passengers?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (validFrom?.hashCode() ?: 0)
        result = 31 * result + (validTo?.hashCode() ?: 0)
        result = 31 * result + (printedValidTo?.hashCode() ?: 0)
        result = 31 * result + (printedValidFrom?.hashCode() ?: 0)
        result = 31 * result + (via?.hashCode() ?: 0)
        result = 31 * result + (zones?.hashCode() ?: 0)
        result = 31 * result + (remarks?.hashCode() ?: 0)
        result = 31 * result + (zoneCount?.hashCode() ?: 0)
        result = 31 * result + (train?.hashCode() ?: 0)
        result = 31 * result + (wagonNumber?.hashCode() ?: 0)
        result = 31 * result + (originTransitArea?.hashCode() ?: 0)
        result = 31 * result + (destinationTransitArea?.hashCode() ?: 0)
        result = 31 * result + (productDescription?.hashCode() ?: 0)
        result = 31 * result + (printedOrigin?.hashCode() ?: 0)
        result = 31 * result + (printedDestination?.hashCode() ?: 0)
        result = 31 * result + (ctxReconKey?.hashCode() ?: 0)
        return result
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's Parcel
    // machinery looks up to rebuild a Ticket.
    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return dk.valviza.nda.repo.model.order.Ticket(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill with
         * tickets.
         */
        override fun newArray(size: Int): Array<dk.valviza.nda.repo.model.order.Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
