/*
 * Draws the content of a swipe box: a full-width centered text whose alpha comes from a shared
 * State, and an icon box that can be dragged horizontally between two anchors. The icon's measured
 * size is kept in remembered state, and each new measurement causes a recomposition that
 * recomputes the slide range and the anchors. The icon is placed at the swipe state's current
 * offset, so both dragging and animation move it.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import h0.FractionalThreshold
import h0.SwipeState
import h0.swipeable
import u.Orientation
import y1.TextStyle
import kotlin.math.roundToInt

private class SwipeBoxContent(
    private val textStyle: TextStyle,
    private val text: String,
    private val swipeState: SwipeState<Int>,
    private val enabled: Boolean,
    private val textAlpha: State<Float>,
    private val icon: Int,
    private val swipeColor: Int
): @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        var iconSize by remember { mutableStateOf(IntSize.Zero) }
        val boxWidth = with(LocalDensity.current) { scope.maxWidth.toPx() }
        // The icon can travel the box width minus its own width; for example, a 300 px box with a
        // 60 px icon gives 240 px. Before the first measurement iconSize is zero, so the range is
        // the full width.
        val slideRange = boxWidth - iconSize.width

        Text(
            text = text,
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
            },
            textAlign = TextAlign.Center,
            style = textStyle.copy(
                textStyle.color.copy(alpha = textAlpha.value),
            ),
        )

        // Offset 0 maps to state 0, and the end of the slide range maps to state 1.
        val anchors = mapOf(0f to 0, slideRange to 1)

        Box(
            modifier = Modifier
                .onSizeChanged { iconSize = it }
                .offset { IntOffset(swipeState.offset.value.roundToInt(), 0) }
                .swipeable(
                    state = swipeState,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    enabled = enabled,
                    thresholds = { _, _ -> FractionalThreshold(1f) },
                    velocityThreshold = 375.dp,
                ),
            contentAlignment = Alignment.Center,
        ) {
            CustomSwipeIcon(icon, swipeColor)
        }
    }
}
