/*
 * Shows an always-visible AnimatedVisibility wrapping an empty, elevated Surface, both painted
 * with the primary background color, and is also rendered as an IDE preview.
 */
package dk.valviza.nda.core.swipe.checkin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import dk.valviza.nda.core.R

@Composable
@Preview
fun WorkInProgressBar() {
    // fillMaxWidth(0f) asks for none of the available width, and visible never changes, so no
    // enter or exit transition is triggered.
    AnimatedVisibility(
        modifier = Modifier
            .fillMaxWidth(0f)
            .background(colorResource(id = R.color.colorBackgroundPrimary)),
        visible = true,
    ){
        // With no content, only the color and the size_4 elevation shadow are drawn.
        Surface(
            modifier = Modifier
                .background(colorResource(id = R.color.colorBackgroundPrimary))
                .fillMaxWidth(),
            color = colorResource(id = R.color.colorBackgroundPrimary),
            elevation = dimensionResource(R.dimen.size_4)
        ){
        }
    }
}
