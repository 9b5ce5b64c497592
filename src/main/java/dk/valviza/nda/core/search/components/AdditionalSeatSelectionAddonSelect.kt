/*
 * Selects the given addon first, and only when seatCount is 0 adjusts by the addon's own count, so
 * an addon with count 2 passes 2.
 */
package dk.valviza.nda.core.search.components

import dk.valviza.nda.repo.model.journey.AddonProduct

internal class AdditionalSeatSelectionAddonSelect(
    private val onAddonSelect: (AddonProduct?) -> Unit,
    private val addon: AddonProduct,
    private val seatCount: Int,
    private val onAddonAdjust: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAddonSelect.invoke(addon)
        if (seatCount == 0)
            onAddonAdjust.invoke(addon.count)
    }
}
