package dk.valviza.nda.core.checkin.start

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as v_2
import androidx.compose.ui.semantics.heading

/**
 * A stateless object, so one instance serves every composition.
 */
internal object TransportSemanticsBlock : (v_2) -> Unit {
    override fun invoke(semantics: v_2) {
        semantics.heading()
    }
}
