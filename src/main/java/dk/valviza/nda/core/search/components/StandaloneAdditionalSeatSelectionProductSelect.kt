/*
 * Selects the given product, and only when no seats are chosen yet seeds the seat count from that
 * product.
 */
package dk.valviza.nda.core.search.components

import dk.valviza.nda.repo.model.journey.Product

internal class StandaloneAdditionalSeatSelectionProductSelect(
    private val onProductSelect: (Product) -> Unit,
    private val product: Product,
    private val seatCount: Int,
    private val onProductAdjust: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onProductSelect.invoke(product)
        if (seatCount == 0)
            // Uses the first passenger's count, or 0 when passengers is empty.
            onProductAdjust.invoke(product.passengers.firstOrNull()?.count ?: 0)
    }
}
