/*
 * Derives a width from the argument's size inside the localDensity scope and writes it into
 * prefixWidthDpDelegate only when g_2.k returns a positive result against the stored value.
 */
package dk.valviza.nda.core.search

import k2.d_2
import k2.g_2
import k2.o_2
import m0.e1_2
import q1.q_2

internal class SearchWizardPrefixWidthModifier(
    private val localDensity: d_2,
    private val prefixWidthDpDelegate: e1_2<g_2>,
) : (q_2) -> Unit {
    override fun invoke(it: q_2) {
        with(localDensity) {
            val size = it.a()
            // Keeps the widest prefix width measured so far
            val requestedWidth = p(o_2.g(size))
            if (g_2.k(requestedWidth, prefixWidthDpDelegate.value) > 0) {
                prefixWidthDpDelegate.value = requestedWidth
            }
        }
    }
}
