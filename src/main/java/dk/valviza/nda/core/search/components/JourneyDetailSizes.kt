/*
 * Bundles three Dp measurements: a timestamp width, and a dot's width and height.
 */
package dk.valviza.nda.core.search.components

import androidx.compose.ui.unit.Dp

internal data class JourneyDetailSizes(
    val timestampWidth: Dp,
    val dotWidth: Dp,
    val dotHeight: Dp
)
