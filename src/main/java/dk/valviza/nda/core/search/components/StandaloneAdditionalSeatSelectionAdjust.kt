package dk.valviza.nda.core.search.components

import dk.valviza.nda.repo.model.journey.Product

internal class StandaloneAdditionalSeatSelectionAdjust(
    private val onProductAdjust: (Int) -> Unit,
    private val seatCount: Int,
    private val onProductSelect: (Product?) -> Unit,
    private val selectedProduct: Product?,
    private val products: List<Product>?,
) : (Int) -> Unit {
    /**
     * The captured seatCount plus it is the resulting count; reaching zero clears the product
     * selection.
     */
    override fun invoke(it: Int) {
        onProductAdjust.invoke(it)
        // No seats left clears the product; otherwise the first product is picked if none is selected yet.
        if (seatCount + it == 0)
            onProductSelect.invoke(null)
        else if (selectedProduct == null)
            // Null or empty products leave the selection null.
            onProductSelect.invoke(products?.firstOrNull())
    }
}
