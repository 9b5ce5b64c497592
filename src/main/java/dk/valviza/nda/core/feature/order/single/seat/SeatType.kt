/*
 * Models one selectable seat option for an order, with its pricing, availability and whether it
 * takes a bike or baby carriage, and makes it Parcelable. The companion factories build options
 * from a ProductCategory. Standalone seat categories use the category's own products or related
 * products, and other categories use the addons of the category's default product. writeToParcel
 * and Creator must write and read the eleven fields in the same order.
 */
package dk.valviza.nda.core.feature.order.single.seat

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.extension.journey.*
import dk.valviza.nda.repo.model.journey.AddonProduct
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import kotlin.math.max
import kotlin.math.min

data class SeatType(
    val id: String,
    val code: String?,
    val name: String,
    val originalPassengers: Int,
    val originalPrice: Int,
    val basePrice: Int,
    val availableCount: Int,
    val maxAllowedCount: Int,
    val supportsBabyCarriage: Boolean,
    val supportsBike: Boolean,
    val selectedByDefault: Boolean,
) : Parcelable {
    val isSoldOut = availableCount <= 0
    /**
     * Caps selection by both limits, for example availableCount 5 and maxAllowedCount 2 give 2; a
     * sold-out seat (0) gives 0.
     */
    val maxSelectableCount = min(availableCount, maxAllowedCount)

    override fun describeContents() = 0
    /**
     * Booleans are written as 1 or 0 ints. The field order here must match createFromParcel
     * exactly, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        writeString(id)
        writeString(code)
        writeString(name)
        writeInt(originalPassengers)
        writeInt(originalPrice)
        writeInt(basePrice)
        writeInt(availableCount)
        writeInt(maxAllowedCount)
        writeInt(if (supportsBabyCarriage) 1 else 0)
        writeInt(if (supportsBike) 1 else 0)
        writeInt(if (selectedByDefault) 1 else 0)
    }

    class Creator : Parcelable.Creator<SeatType> {
        /**
         * Reads in the order writeToParcel wrote. id and name are non-null, so the !! fails if
         * either was written as null.
         */
        override fun createFromParcel(source: Parcel) = SeatType(
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<SeatType>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatType> = Creator()

        /**
         * Addon seats are always selectedByDefault. basePrice is the per-passenger share by
         * integer division: price 250 for 3 passengers gives 83, and a passengerCount of 0 is
         * treated as 1. A soldOut product gets availableCount 0, so isSoldOut becomes true.
         */
        private fun seatFrom(
            addonProduct: AddonProduct,
            passengerCount: Int,
            maxAllowedCount: Int
        ) = SeatType(
            addonProduct.searchProductCode,
            addonProduct.code,
            addonProduct.name,
            passengerCount,
            addonProduct.price,
            addonProduct.price / max(1, passengerCount),
            if (addonProduct.soldOut) 0 else addonProduct.availableCount,
            maxAllowedCount,
            addonProduct.supportsBabyCarriage,
            addonProduct.supportsBike,
            true,
        )

        /**
         * Same mapping as the addon overload, except the name comes from ticketName() and the
         * default flag from defaultInCategory.
         */
        private fun seatFrom(
            product: Product,
            passengerCount: Int,
            maxAllowedCount: Int
        ) = SeatType(
            product.searchProductCode,
            product.productDescription.code,
            product.ticketName(),
            passengerCount,
            product.price,
            product.price / max(1, passengerCount),
            if (product.soldOut) 0 else product.availableCount,
            maxAllowedCount,
            product.supportsBabyCarriage,
            product.supportsBike,
            product.defaultInCategory
        )

        fun babyCarriageFrom(
            productCategory: ProductCategory,
            maxSeatCount: Int
        ): SeatType? {
            return when {
                productCategory.isStandaloneSeat() -> {
                    // Built with passengerCount 1, so basePrice equals the full price. Returns
                    // null when there is no related baby-carriage product.
                    productCategory.getRelatedProductBabyCarriage()?.let { seatFrom(it, 1, maxSeatCount) }
                }

                else -> {
                    productCategory.defaultProduct()?.addonRelatedProductBabyCarriage?.let { seatFrom(it, 1, maxSeatCount) }
                }
            }
        }

        fun bikeFrom(
            productCategory: ProductCategory,
            passengerCount: Int,
            maxSeatCount: Int
        ): SeatType? {
            return when {
                // Order matters: a standalone bike-seat category is checked before the general
                // standalone-seat case, which it would otherwise fall into.
                productCategory.isStandaloneBikeSeat() -> {
                    productCategory.getProductBike()?.let { seatFrom(it, passengerCount, maxSeatCount) }
                }

                productCategory.isStandaloneSeat() -> {
                    productCategory.getRelatedProductBike()?.let { seatFrom(it, passengerCount, maxSeatCount) }
                }

                else -> {
                    // Yields null when the category has no default product or that product has no
                    // bike addon.
                    productCategory.defaultProduct()?.addonProductBike?.let { seatFrom(it, passengerCount, maxSeatCount) }
                }
            }
        }

        // Bike seats are left out here; they are built separately by bikeFrom.
        fun createList(
            productCategory: ProductCategory,
            passengerCount: Int,
            maxSeatCount: Int
        ) = when {
            productCategory.isStandaloneSeat() -> {
                productCategory.products
                    .filterNot { it.code == "BIKE_SEAT" }
                    .map { seatFrom(it, passengerCount, maxSeatCount) }
            }

            else -> {
                // A missing default product or missing addons gives null, which the trailing elvis
                // turns into an empty list.
                productCategory.defaultProduct()?.addonProducts
                    ?.filterNot { it.code == "BIKE_SEAT" }
                    ?.map { seatFrom(it, passengerCount, maxSeatCount) }
            }
        } ?: emptyList()
    }
}
