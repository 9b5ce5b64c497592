/*
 * Zero-argument callback that always reports false to the wrapped selection handler.
 */
package dk.valviza.nda.core.search.components

internal class ImmediatelyActivationSelectionSelectFalse(
    private val onSelect: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelect.invoke(false)
}
