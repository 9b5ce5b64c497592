/*
 * Forwards each integer adjustment unchanged to the wrapped callback, adding no checks.
 */
package dk.valviza.nda.core.search.components

internal class StandaloneRelatedSeatOptionAdjust(
    private val onAdjust: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(it: Int) = onAdjust.invoke(it)
}
