/*
 * Ticket holds one check-in ticket, with each property mapped to a JSON key through Moshi's @Json
 * names, and it is made Parcelable by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Nullable Ints, lists and nested
 * objects are preceded by a 0/1 presence flag. Strings, the byte array and the date-times rely on
 * Parcel's own null handling instead. Any field added, removed or reordered must be changed
 * identically in both methods, or every later read goes out of step.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a nullable var that defaults to null, so Moshi or the parcel reader can build
 * a Ticket from any subset of fields.
 */
data class Ticket(

        @Json(name = "ticketNumber")
        var ticketNumber: String? = null,

        @Json(name = "mediaType")
        var mediaType: String? = null,

        @Json(name = "barcode")
        var barcode: ByteArray? = null,

        @Json(name = "price")
        var price: Int? = null,

        @Json(name = "bonus")
        var bonus: Int? = null,

        @Json(name = "currency")
        var currency: String? = null,

        @Json(name = "searchProductCode")
        var searchProductCode: String? = null,

        @Json(name = "servicing")
        var servicing: String? = null,

        @Json(name = "passengers")
        var passengers: List<Passenger>? = null,

        @Json(name = "origin")
        var origin: Location? = null,

        @Json(name = "destination")
        var destination: Location? = null,

        @Json(name = "logo")
        var logo: Logo? = null,

        @Json(name = "validFrom")
        var validFrom: OffsetDateTime? = null,

        @Json(name = "validTo")
        var validTo: OffsetDateTime? = null,

        @Json(name = "printedValidTo")
        var printedValidTo: OffsetDateTime? = null,

        @Json(name = "printedValidFrom")
        var printedValidFrom: OffsetDateTime? = null,

        @Json(name = "via")
        var via: List<Location>? = null,

        @Json(name = "zones")
        var zones: List<Zone>? = null,

        @Json(name = "zoneCount")
        var zoneCount: Int? = null,

        @Json(name = "originTransitArea")
        var originTransitArea: String? = null,

        @Json(name = "destinationTransitArea")
        var destinationTransitArea: String? = null,

        @Json(name = "productDescription")
        var productDescription: ProductDescription? = null,

        @Json(name = "printedOrigin")
        var printedOrigin: String? = null,

        @Json(name = "printedDestination")
        var printedDestination: String? = null

): Parcelable {

    // Returning 0 declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketNumber)
        dest.writeString(mediaType)
        // No flag is needed here, because Parcel encodes a null array itself and createByteArray
        // returns null for it.
        dest.writeByteArray(barcode)
        // Presence-flag pattern: a price of 250 is written as 1 then 250, while null is written as
        // a single 0 with no payload.
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(price!!)
        }
        if (bonus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(bonus!!)
        }
        dest.writeString(currency)
        dest.writeString(searchProductCode)
        dest.writeString(servicing)
        // A list is laid out as flag, size, then elements, so two passengers become 1, 2, followed
        // by each passenger's own fields inline.
        if (passengers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(passengers!!.size)
            // Each element writes its fields directly into this parcel, so its reader must consume
            // exactly what its writer emits for the following fields to line up.
            passengers!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (origin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            origin!!.writeToParcel(dest, flags)
        }
        if (destination == null) dest.writeInt(0) else {
            dest.writeInt(1)
            destination!!.writeToParcel(dest, flags)
        }
        if (logo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Only the constant's name is stored, and Logo.valueOf restores it on read.
            dest.writeString(logo!!.name)
        }
        // OffsetDateTime is Serializable, so it goes through writeSerializable, which handles null
        // without a separate flag.
        dest.writeSerializable(validFrom)
        dest.writeSerializable(validTo)
        dest.writeSerializable(printedValidTo)
        dest.writeSerializable(printedValidFrom)
        if (via == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(via!!.size)
            via!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (zones == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(zones!!.size)
            zones!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (zoneCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(zoneCount!!)
        }
        dest.writeString(originTransitArea)
        dest.writeString(destinationTransitArea)
        if (productDescription == null) dest.writeInt(0) else {
            dest.writeInt(1)
            productDescription!!.writeToParcel(dest, flags)
        }
        dest.writeString(printedOrigin)
        dest.writeString(printedDestination)
    }

    // JSON strings are matched to constants by their @Json names, and value repeats the same text.
    @JsonClass(generateAdapter = false)
    enum class Logo(val value: String) {
        @Json(name = "DSB") DSB("DSB"),
        @Json(name = "DOT") DOT("DOT"),
        @Json(name = "UDDK") UDDK("UDDK"),
        @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN")
    }

    // Rebuilds a Ticket by consuming the parcel in the order writeToParcel produced it.
    class Creator : Parcelable.Creator<Ticket> {

        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, so the
         * argument list below doubles as the read order. Each readInt() == 0 test consumes the
         * presence flag, and the else branch reads the payload. For a list, the second readInt is
         * the element count used to presize the ArrayList and drive repeat.
         */
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(
                ticketNumber = parcel.readString(),
                mediaType = parcel.readString(),
                barcode = parcel.createByteArray(),
                price = if (parcel.readInt() == 0) null else parcel.readInt(),
                bonus = if (parcel.readInt() == 0) null else parcel.readInt(),
                currency = parcel.readString(),
                searchProductCode = parcel.readString(),
                servicing = parcel.readString(),
                passengers = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Passenger>(size).apply { repeat(size) { this += Passenger.CREATOR.createFromParcel(parcel) } } },
                origin = if (parcel.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel),
                destination = if (parcel.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel),
                logo = if (parcel.readInt() == 0) null else Logo.valueOf(parcel.readString()!!),
                validFrom = parcel.readSerializable() as OffsetDateTime?,
                validTo = parcel.readSerializable() as OffsetDateTime?,
                printedValidTo = parcel.readSerializable() as OffsetDateTime?,
                printedValidFrom = parcel.readSerializable() as OffsetDateTime?,
                via = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Location>(size).apply { repeat(size) { this += parcelableCreator<Location>().createFromParcel(parcel) } } },
                zones = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Zone>(size).apply { repeat(size) { this += parcelableCreator<Zone>().createFromParcel(parcel) } } },
                zoneCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                originTransitArea = parcel.readString(),
                destinationTransitArea = parcel.readString(),
                productDescription = if (parcel.readInt() == 0) null else parcelableCreator<ProductDescription>().createFromParcel(parcel),
                printedOrigin = parcel.readString(),
                printedDestination = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Ticket> = Creator()

    }

}
