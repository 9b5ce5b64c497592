/*
 * Wraps preview content in the app theme and a padded surface in the primary background colour, so
 * previews look as they do in the app.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.theme.DsbM3Theme

@Composable
fun PreviewSurface(content: @Composable () -> Unit) {
    DsbM3Theme {
        // Sits inside the theme so that the surface's Material defaults come from it.
        Surface(
            modifier = Modifier.padding(10.dp),
            color = colorResource(id = R.color.colorBackgroundPrimary),
        ) {
            content()
        }
    }
}
