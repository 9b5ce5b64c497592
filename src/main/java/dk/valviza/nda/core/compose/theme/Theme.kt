/*
 * Wraps composable content in a Material 3 theme whose colors and corner radii come from Android
 * resources, not from the constants in Color.kt or Shape.kt. The color scheme follows the system
 * dark setting, and primary is the only customized role.
 */
package dk.valviza.nda.core.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import dk.valviza.nda.core.R

@Composable
fun DsbM3Theme(content: @Composable () -> Unit) {
    // Both schemes take primary from the same resource, so only the other roles, which keep the
    // Material 3 light or dark defaults, differ between modes.
    val darkColors = darkColorScheme(
        primary = colorResource(R.color.colorGraphicQuarternary)
    )
    val lightColors = lightColorScheme(
        primary = colorResource(R.color.colorGraphicQuarternary)
    )
    MaterialTheme(
        colorScheme = if (isSystemInDarkTheme().not()) lightColors else darkColors,
        shapes = Shapes(
            extraSmall = RoundedCornerShape(dimensionResource(R.dimen.size_4)),
            small = RoundedCornerShape(dimensionResource(R.dimen.size_8)),
            medium = RoundedCornerShape(dimensionResource(R.dimen.size_12)),
            large = RoundedCornerShape(dimensionResource(R.dimen.size_16)),
            extraLarge = RoundedCornerShape(dimensionResource(R.dimen.size_16)),
        ),
        content = content
    )
}
