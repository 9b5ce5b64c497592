package dk.valviza.nda.core.compose.widget

import w1.v_2

// Adds no semantics properties; used only to merge descendants
internal object SemanticsNoOp : (v_2) -> Unit {

    /**
     * Returns Unit, so the merged semantics hold only what the children supply.
     */
    override fun invoke(semantics: v_2) = Unit
}
