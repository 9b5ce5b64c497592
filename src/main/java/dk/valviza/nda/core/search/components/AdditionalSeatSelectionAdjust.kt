package dk.valviza.nda.core.search.components

import dk.valviza.nda.repo.model.journey.AddonProduct
import dk.valviza.nda.repo.model.journey.Product

internal class AdditionalSeatSelectionAdjust(
    private val onAddonAdjust: (Int) -> Unit,
    private val seatCount: Int,
    private val onAddonSelect: (AddonProduct?) -> Unit,
    private val selectedAddonProduct: AddonProduct?,
    private val product: Product,
) : (Int) -> Unit {
    /**
     * seatCount is captured at construction, so seatCount + it is the count after this adjustment,
     * e.g. 1 + -1 = 0 clears the addon.
     */
    override fun invoke(it: Int) {
        onAddonAdjust.invoke(it)
        // No seats left clears the addon; otherwise the first addon is picked if none is selected yet.
        if (seatCount + it == 0)
            onAddonSelect.invoke(null)
        else if (selectedAddonProduct == null)
            // Yields null when the product has no addons, leaving nothing selected.
            onAddonSelect.invoke(product.addonProducts.firstOrNull())
    }
}
