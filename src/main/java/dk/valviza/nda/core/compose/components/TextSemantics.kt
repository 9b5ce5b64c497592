/*
 * Acts as a semantics lambda that sets the content description to the text passed in at
 * construction.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class TextSemantics(text: String): (SemanticsPropertyReceiver) -> Unit {
        private var text: String

        init {
            this.text = text
        }

        override fun invoke(semantics: SemanticsPropertyReceiver) {
            semantics.contentDescription = text
        }
    }
