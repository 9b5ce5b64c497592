/*
 * Builds a linear-gradient brush that slides diagonally forever by driving its start and end
 * points from an infinitely repeating float animation.
 */
package dk.valviza.nda.core.compose.brush

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Creates an infinite brush effect using the given gradient [gradients], animation time, animation easing and repeat mode values.
 */
@Composable
fun animatedGradientBrush(
    gradients: List<Color>,
    durationMillis: Int = 1800,
    easing: Easing = LinearEasing,
    repeatMode: RepeatMode = RepeatMode.Restart,
): Brush {
    // The transition is remembered across recompositions, so the animation keeps running while
    // this composable stays in composition.
    val transition = rememberInfiniteTransition()
    // progress goes from 0 to 500 over durationMillis; Restart jumps back to 0 each cycle, while
    // Reverse runs back down.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 500f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = easing),
            repeatMode = repeatMode
        )
    )
    // The end point is twice the start, so the gradient moves and stretches: at progress 100 it
    // spans (100,100) to (200,200).
    return Brush.linearGradient(
        gradients,
        Offset(progress, progress),
        Offset(progress * 2f, progress * 2f)
    )
}
