/*
 * Holds an offer's trip summary, which Moshi reads from JSON under the given property names, and
 * passes it between Android components as a Parcelable. writeToParcel writes every property in
 * declaration order. Each one starts with an int presence flag, 0 for null and 1 otherwise,
 * followed by its value. Creator.createFromParcel reads the same sequence back. The two methods
 * must therefore change together, keeping the same order and encoding.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class OfferTripSummary (

    @Json(name = "firstStop")
    var firstStop: TripStopDetail? = null,

    @Json(name = "lastStop")
    var lastStop: TripStopDetail? = null,

    @Json(name = "legIds")
    var legIds: Set<kotlin.Int>? = null,

    @Json(name = "validWholeTrip")
    var validWholeTrip: kotlin.Boolean? = null,

    @Json(name = "primaryAdmissionPrice")
    var primaryAdmissionPrice: Price? = null,

    @Json(name = "fromPrice")
    var fromPrice: FromPrice? = null,

    @Json(name = "cheapestPrice")
    var cheapestPrice: kotlin.Int? = null,

    @Json(name = "products")
    var products: List<ProductSummary>? = null,

    @Json(name = "validityTexts")
    var validityTexts: List<ValidityText>? = null,

    @Json(name = "tripLegSummaries")
    var tripLegSummaries: List<TripLegSummary>? = null

) : Parcelable {

    /**
     * Nested parcelables are written inline through their own writeToParcel rather than through
     * writeParcelable. No class name goes into the parcel, so the reader must call the matching
     * creator directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // firstStop
            if (firstStop == null) {
                writeInt(0)
            } else {
                writeInt(1)
                firstStop!!.writeToParcel(this, flags)
            }
            // lastStop
            if (lastStop == null) {
                writeInt(0)
            } else {
                writeInt(1)
                lastStop!!.writeToParcel(this, flags)
            }
            // legIds
            if (legIds == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A set is stored as its size followed by each element. For example, legIds = {3,
                // 7} produces 1, 2, 3, 7. An empty set writes 1, 0 and reads back as an empty set,
                // not as null.
                writeInt(legIds!!.size)
                legIds!!.forEach { writeInt(it) }
            }
            // validWholeTrip
            if (validWholeTrip == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean becomes a second int: false is written as 1, 0 and true as 1, 1.
                // This matches the readInt() != 0 check in createFromParcel.
                if (validWholeTrip!!) {
                    writeInt(1)
                } else {
                    writeInt(0)
                }
            }
            // primaryAdmissionPrice
            if (primaryAdmissionPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                primaryAdmissionPrice!!.writeToParcel(this, flags)
            }
            // fromPrice
            if (fromPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                fromPrice!!.writeToParcel(this, flags)
            }
            // cheapestPrice
            if (cheapestPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cheapestPrice!!)
            }
            // products
            if (products == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Elements follow the count in list order. createFromParcel rebuilds them in that
                // same order, so each element type's writer and creator must consume exactly what
                // the other produces.
                writeInt(products!!.size)
                products!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // validityTexts
            if (validityTexts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(validityTexts!!.size)
                validityTexts!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // tripLegSummaries
            if (tripLegSummaries == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tripLegSummaries!!.size)
                tripLegSummaries!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Returns 0, which declares that no file descriptors are among the written contents.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferTripSummary> = Creator()
    }

    class Creator : Parcelable.Creator<OfferTripSummary> {
        override fun createFromParcel(source: Parcel) =
            with(source) {
                // Named arguments are evaluated in source order, so each readInt() here consumes
                // the presence flag written for the same property. Reordering the arguments would
                // desynchronise every later read.
                OfferTripSummary(
                    // firstStop
                    firstStop = if (readInt() == 0) null
                    else TripStopDetail.CREATOR.createFromParcel(source),
                    // lastStop
                    lastStop = if (readInt() == 0) null
                    else TripStopDetail.CREATOR.createFromParcel(source),
                    // legIds
                    legIds = if (readInt() == 0) null
                    else mutableSetOf<Int>().apply {
                        // Reads the element count first, then that many ints. The writer emits the
                        // elements of a set, so each read adds one distinct element.
                        repeat(readInt()) {
                            this@apply.add(readInt())
                        }
                    },
                    // validWholeTrip
                    validWholeTrip = if (readInt() == 0) null
                    else readInt() != 0,
                    // primaryAdmissionPrice
                    primaryAdmissionPrice = if (readInt() == 0) null
                    else parcelableCreator<Price>().createFromParcel(source),
                    // fromPrice
                    fromPrice = if (readInt() == 0) null
                    else parcelableCreator<FromPrice>().createFromParcel(source),
                    // cheapestPrice
                    cheapestPrice = if (readInt() == 0) null
                    else readInt(),
                    // products
                    products = if (readInt() == 0) null
                    else mutableListOf<ProductSummary>().apply {
                        repeat(readInt()) {
                            add(ProductSummary.CREATOR.createFromParcel(source))
                        }
                    },
                    // validityTexts
                    validityTexts = if (readInt() == 0) null
                    else mutableListOf<ValidityText>().apply {
                        repeat(readInt()) {
                            // parcelableCreator obtains the kotlinx.parcelize creator for
                            // ValidityText, while ProductSummary and TripLegSummary are read
                            // through their CREATOR fields.
                            add(parcelableCreator<ValidityText>().createFromParcel(source))
                        }
                    },
                    // tripLegSummaries
                    tripLegSummaries = if (readInt() == 0) null
                    else mutableListOf<TripLegSummary>().apply {
                        repeat(readInt()) {
                            add(TripLegSummary.CREATOR.createFromParcel(source))
                        }
                    }
                )
            }

        /**
         * Supplies a typed array of nulls of the requested size for the framework when a Parcel
         * reads an array of these objects.
         */
        override fun newArray(size: Int) = arrayOfNulls<OfferTripSummary>(size)

    }
}
