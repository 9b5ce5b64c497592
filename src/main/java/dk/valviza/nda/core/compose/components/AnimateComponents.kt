/*
 * Shows or hides content with AnimatedVisibility, sliding it vertically by its own measured height
 * so it enters from and leaves toward below its place.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

@Composable
fun SlideDownOnExit(modifier: Modifier = Modifier, visible: Boolean = true, content: @Composable () -> Unit) {
    // Measured height of the content, used as the slide distance
    var composableHeight by remember {
        // Stays 0 until the first layout reports a size, so a slide before measurement moves zero
        // pixels.
        mutableStateOf(0)
    }
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.onGloballyPositioned {
            // Each layout updates the height, which the offset lambdas read when an enter or exit
            // starts.
            composableHeight = it.size.height
        }.then(modifier),
        enter = slideInVertically(initialOffsetY = { composableHeight }),
        exit = slideOutVertically(targetOffsetY = { composableHeight }),
    ) {
        content()
    }
}
