/*
 * Semantics block that marks the node it is applied to as a heading for accessibility services.
 */
package dk.valviza.nda.core.checkin.start

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal object TransportSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }
}
