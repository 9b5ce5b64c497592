/*
 * Material 2 corner shapes whose radii double from small to large; the Material 3 theme in
 * Theme.kt builds its own Shapes.
 */
package dk.valviza.nda.core.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes =
    Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(8.dp),
        large = RoundedCornerShape(16.dp)
    )
