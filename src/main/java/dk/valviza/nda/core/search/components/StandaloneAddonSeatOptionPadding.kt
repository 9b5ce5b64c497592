package dk.valviza.nda.core.search.components

import k2.d_2
import k2.o_2
import m0.e1_2
import q1.q_2

// Updates the end padding from the measured size, converted with the local density.
internal class StandaloneAddonSeatOptionPadding(
    private val localDensity: d_2,
    private val paddingEndDpDelegate: e1_2,
) : (q_2) -> Unit {
    /**
     * Overwrites end padding with the measured size converted through the local density.
     */
    override fun invoke(it: q_2) { setStandaloneAddonSeatOptionPaddingEndDp(paddingEndDpDelegate, localDensity.p(o_2.g(it.a()))) }
}
