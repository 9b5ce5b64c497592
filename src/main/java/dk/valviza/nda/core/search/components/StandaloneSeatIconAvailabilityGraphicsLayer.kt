/*
 * Stateless graphics layer block that calls i(45f) on every layer it receives.
 */
package dk.valviza.nda.core.search.components

import androidx.compose.ui.graphics.d_2

internal object StandaloneSeatIconAvailabilityGraphicsLayer : (d_2) -> Unit {
    override fun invoke(graphicsLayer: d_2) { graphicsLayer.i(45f) }
}
