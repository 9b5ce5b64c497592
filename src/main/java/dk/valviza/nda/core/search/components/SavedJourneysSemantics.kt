/*
 * A semantics block that marks a node invisibleToUser, hiding it from accessibility services; that
 * API is experimental, which is why the opt-in annotation is required.
 */
package dk.valviza.nda.core.search.components

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal object SavedJourneysSemantics : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.invisibleToUser()
    }
}
