package dk.valviza.nda.core.checkin.start

import w1.t_2
import w1.v_2

/**
 * A stateless object, so one instance serves every composition.
 */
internal object TransportSemanticsBlock : (v_2) -> Unit {
    override fun invoke(semantics: v_2) {
        t_2.p(semantics)
    }
}
