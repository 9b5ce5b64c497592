/*
 * Groups a category's main products into service levels, each with a main product, an optional
 * upgrade and, for supplements, the price increase over the category's default product. listFrom
 * takes the main products with their upgrades from the category and builds the default level from
 * the entry flagged defaultInCategory. It then turns the rest into supplements sorted by increase,
 * and returns an empty list when there is no default product or no flagged entry. Each level
 * parcels its main product, then an optional upgrade, the supplement flag and an optional
 * increase.
 */
package dk.valviza.nda.core.feature.order.commuter.model

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.extension.equalIgnoreCase
import dk.valviza.nda.core.extension.journey.code
import dk.valviza.nda.core.extension.journey.getDefaultProduct
import dk.valviza.nda.core.extension.journey.getMainProductsWithUpgrades
import dk.valviza.nda.core.extension.journey.priceDifference
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory

class CommuterServiceLevel(
    val main: CommuterProduct,
    val upgrade: CommuterProduct?,
    val isSupplement: Boolean,
    val supplementPriceIncrease: Int?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommuterServiceLevel> = Creator()

        private fun from(
            defaultProduct: Product,
            product: Product,
            upgrade: Product?,
        ): CommuterServiceLevel? {
            // Without a default code the product cannot be classified, so this level is dropped.
            val defaultCode = defaultProduct.code ?: return null
            // Supplement status comes from comparing codes with equalIgnoreCase, not from
            // defaultInCategory, so a product sharing the default's code is not marked a
            // supplement even among the filtered ones.
            val isDefault = defaultCode.equalIgnoreCase(product.code)

            // Computed for every product but kept only for supplements; default levels store null.
            val priceIncrease = defaultProduct.priceDifference(product)
            return CommuterServiceLevel(
                main = CommuterProduct.mainFrom(product),
                upgrade = upgrade?.let { CommuterProduct.upgradeFrom(product, it) },
                isSupplement = !isDefault,
                supplementPriceIncrease = if (!isDefault) priceIncrease else null,
            )
        }

        // The default service level comes first, followed by the supplements by ascending price increase.
        fun listFrom(productCategory: ProductCategory): List<CommuterServiceLevel> {
            val defaultProduct = productCategory.getDefaultProduct() ?: return emptyList()
            val productsWithUpgrades = productCategory.getMainProductsWithUpgrades()

            // If no entry is flagged defaultInCategory, or from gives null for it, the inner
            // returns leave listFrom with an empty list, so supplements are dropped too.
            val defaultServiceLevel = productsWithUpgrades
                .firstOrNull { (p) -> p.defaultInCategory }
                .let { from(defaultProduct, it?.first ?: return emptyList(), it.second) }
                ?: return emptyList()

            // Entries not flagged defaultInCategory become supplements sorted by increase, with
            // null counted as 0; increases 30, 10 and 20 come out as 10, 20, 30, and sortedBy
            // keeps equal ones in input order.
            val supplementServiceLevels = productsWithUpgrades
                .filterNot { (p) -> p.defaultInCategory }
                .mapNotNull { (product, upgrade) ->
                    from(
                        defaultProduct,
                        product,
                        upgrade
                    )
                }
                .sortedBy { supplement -> supplement.supplementPriceIncrease ?: 0 }

            return listOf(defaultServiceLevel) + supplementServiceLevels
        }
    }

    val id: String
        get() = main.id

    class Creator : Parcelable.Creator<CommuterServiceLevel> {

        /**
         * Reads in the order writeToParcel writes; upgrade and increase each sit behind a 0/1 flag
         * int, and any nonzero int reads as a supplement.
         */
        override fun createFromParcel(parcel: Parcel) = CommuterServiceLevel(
            main = CommuterProduct.CREATOR.createFromParcel(parcel),
            upgrade = if (parcel.readInt() == 0) null else CommuterProduct.CREATOR.createFromParcel(parcel),
            isSupplement = parcel.readInt() != 0,
            supplementPriceIncrease = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<CommuterServiceLevel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The main product writes its fields first, so the flags follow directly after its last field
     * in the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        main.writeToParcel(dest, flags)

        if (upgrade == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            upgrade.writeToParcel(dest, flags)
        }

        dest.writeInt(if (isSupplement) 1 else 0)

        if (supplementPriceIncrease == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(supplementPriceIncrease)
        }
    }
}
