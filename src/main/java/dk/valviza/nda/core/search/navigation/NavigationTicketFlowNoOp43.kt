package dk.valviza.nda.core.search.navigation

import ac.a_2
import kotlin.jvm.internal.s_2
import nb.w_2

/**
 * A singleton is enough because it holds no state; it is passed where a callback is required.
 */
internal object NavigationTicketFlowNoOp43 : s_2(0), a_2<Any> {
    fun doNothing() {}

    override fun invoke(): Any {
        doNothing()
        return w_2.a
    }
}
