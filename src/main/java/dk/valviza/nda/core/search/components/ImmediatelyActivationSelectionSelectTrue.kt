/*
 * Zero-argument callback that always reports true, mirroring the false variant.
 */
package dk.valviza.nda.core.search.components

internal class ImmediatelyActivationSelectionSelectTrue(
    private val onSelect: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelect.invoke(true)
}
