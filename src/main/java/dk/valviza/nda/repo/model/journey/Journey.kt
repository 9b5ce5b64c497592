/*
 * Holds one journey result as Moshi maps it from JSON, with trips, zones, product categories,
 * messages and optional pricing, requirement and zone-line data, and makes it Parcelable so
 * Android can pass it between components. writeToParcel writes every field in a fixed order, and
 * createFromParcel in the companion reads them back in exactly that order, so the two must change
 * together. Nested objects are written with their own writeToParcel and read with their own
 * CREATOR, with no type or null marker between them.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The lists and the two flags have no default and must be supplied, while every other field
 * defaults to null.
 */
data class Journey(
        @Json(name = "trips")
        var trips: List<Trip>,

        @Json(name = "zones")
        var zones: List<Zone>,

        @Json(name = "productCategories")
        var productCategories: List<ProductCategory>,

        @Json(name = "zoned")
        var zoned: Boolean,

        @Json(name = "journeyMessages")
        var journeyMessages: List<JourneyMessage>,

        @Json(name = "hasCommuterCard")
        var hasCommuterCard: Boolean,

        @Json(name = "id")
        var id: String? = null,

        @Json(name = "context")
        var context: String? = null,

        @Json(name = "viaTexts")
        var viaTexts: List<String>? = null,

        @Json(name = "changes")
        var changes: Int? = null,

        @Json(name = "duration")
        var duration: Int? = null,

        @Json(name = "cheapest")
        var cheapest: Int? = null,

        @Json(name = "cheapestSeat")
        var cheapestSeat: Int? = null,

        @Json(name = "cheapestCurrency")
        var cheapestCurrency: String? = null,

        @Json(name = "requirements")
        var requirements: Map<String, JourneyRequirement>? = null,

        @Json(name = "zoneLine")
        var zoneLine: ZoneLine? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Lists are written as their size followed by each element, without per-element null markers
        parcel.writeInt(trips.size)
        trips.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(zones.size)
        zones.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(productCategories.size)
        productCategories.forEach { it.writeToParcel(parcel, flags) }
        // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (zoned) 1 else 0)
        parcel.writeInt(journeyMessages.size)
        journeyMessages.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (hasCommuterCard) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(context)
        // writeStringList encodes a null list by itself, so no presence flag is written here, and
        // createStringArrayList gives back null in that case.
        parcel.writeStringList(viaTexts)
        // Each nullable Int is a presence flag followed by the value only when present: changes =
        // 3 writes 1 then 3, and null writes just 0.
        changes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        cheapest?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        cheapestSeat?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(cheapestCurrency)
        // The map goes out as a flag, its size, then each key followed by its value, in the map's
        // iteration order.
        requirements?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { entry ->
                parcel.writeString(entry.key)
                entry.value.writeToParcel(parcel, flags)
            }
        } ?: run { parcel.writeInt(0) }
        zoneLine?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the static field of that name, which Android's Parcel
     * looks up on Journey, exists.
     */
    companion object CREATOR : Parcelable.Creator<Journey> {
        override fun createFromParcel(parcel: Parcel): Journey {
            // Kotlin evaluates named arguments in the order they are written here, and that order
            // must match the order of writeToParcel.
            return Journey(
                    trips = readList(parcel) { Trip.CREATOR.createFromParcel(parcel) },
                    zones = readList(parcel) { Zone.CREATOR.createFromParcel(parcel) },
                    productCategories = readList(parcel) { ProductCategory.CREATOR.createFromParcel(parcel) },
                    zoned = parcel.readInt() != 0,
                    journeyMessages = readList(parcel) { JourneyMessage.CREATOR.createFromParcel(parcel) },
                    hasCommuterCard = parcel.readInt() != 0,
                    id = parcel.readString(),
                    context = parcel.readString(),
                    viaTexts = parcel.createStringArrayList(),
                    changes = if (parcel.readInt() != 0) parcel.readInt() else null,
                    duration = if (parcel.readInt() != 0) parcel.readInt() else null,
                    cheapest = if (parcel.readInt() != 0) parcel.readInt() else null,
                    cheapestSeat = if (parcel.readInt() != 0) parcel.readInt() else null,
                    cheapestCurrency = parcel.readString(),
                    requirements = if (parcel.readInt() != 0) {
                        // A LinkedHashMap sized to the count keeps keys in the order they were
                        // written, and the key's !! holds because writeToParcel writes only
                        // non-null keys.
                        val size = parcel.readInt()
                        LinkedHashMap<String, JourneyRequirement>(size).apply {
                            (0 until size).forEach { _ ->
                                put(parcel.readString()!!, JourneyRequirement.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    zoneLine = if (parcel.readInt() != 0) ZoneLine.CREATOR.createFromParcel(parcel) else null)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Journey?> {
            return arrayOfNulls(size)
        }

        // A list is its size followed by each element, as writeToParcel writes it.
        private fun <T> readList(parcel: Parcel, read: () -> T): List<T> = List(parcel.readInt()) { read() }
    }
}
