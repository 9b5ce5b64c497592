package dk.valviza.nda.core.extension.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * The gradient is applied to the text by masking: the text is drawn first, then the brush rect
 * with DstIn keeps brush pixels only where text is opaque.
 */
fun Modifier.textBrush(brush: Brush) =
    this
        // Required for a text brush, sets the opacity of the composition layer that is used
        // for text drawing
        .graphicsLayer(alpha = 0.99f)
        // Takes content size and layer content
        // Draws gradient over the text, using the content as a mask
        .drawWithCache {
            onDrawWithContent {
                drawContent()
                // DstIn only masks against the text if drawContent() ran first in the same layer;
                // with the order swapped the text would be lost.
                drawRect(brush, blendMode = BlendMode.DstIn)
            }
        }

// Draws a border along the top edge with rounded top-left and top-right corners
fun Modifier.topSemiBorder(strokeWidth: Dp, color: Color, cornerRadiusDp: Dp) = composed(
    factory = {
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        val cornerRadius = density.run { cornerRadiusDp.toPx() }
        val plusOffset = 0.5f

        Modifier
            .drawWithContent {
                // Draw the original content
                drawContent()

                // Each arc's bounding box is cornerRadius * 2 square, so the line spans from
                // cornerRadius to width - cornerRadius to meet both arcs. With a width under 2 *
                // cornerRadius, the line is reversed and the arcs overlap.
                val width = size.width

                // Top-left corner arc
                drawArc(
                    color = color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(plusOffset, plusOffset),
                    size = Size(cornerRadius * 2, cornerRadius * 2),
                    style = Stroke(width = strokeWidthPx)
                )

                // Top line
                drawLine(
                    color = color,
                    start = Offset(cornerRadius, plusOffset),
                    end = Offset(width - cornerRadius, plusOffset),
                    strokeWidth = strokeWidthPx
                )

                // Top-right corner arc
                drawArc(
                    color = color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(width - plusOffset - cornerRadius * 2, plusOffset),
                    size = Size(cornerRadius * 2, cornerRadius * 2),
                    style = Stroke(width = strokeWidthPx)
                )
            }
    }
)
