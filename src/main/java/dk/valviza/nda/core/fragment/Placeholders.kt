/*
 * Compose placeholders drawn as rounded grey spacers: a column of full-width bars and a row of
 * squares. Every shape shares one colour and a 4dp corner radius. The block sides come from
 * BlockSize, in dp.
 */
package dk.valviza.nda.core.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The grey shapes that stand in for content while it loads.
 */
private val placeholderColor = Color(0xFFE0E0E0)

/**
 * side is a length in dp, applied to both width and height by BlockPlaceholder.
 */
enum class BlockSize(val side: Int) {
    SQUARE_48(48)
}

@Composable
fun LinesPlaceholder(numberOfLines: Int) {
    // Each line is 12dp tall with 4dp between lines, so 3 lines take 44dp. A numberOfLines of 0
    // gives an empty column.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        repeat(numberOfLines) {
            Spacer(Modifier.fillMaxWidth().height(12.dp).background(placeholderColor, RoundedCornerShape(4.dp)))
        }
    }
}

@Composable
fun BlocksPlaceholder() {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Three 48dp squares with 8dp gaps make a row 160dp wide.
        repeat(3) { BlockPlaceholder(BlockSize.SQUARE_48) }
    }
}

@Composable
fun BlockPlaceholder(size: BlockSize) {
    Spacer(Modifier.size(size.side.dp).background(placeholderColor, RoundedCornerShape(4.dp)))
}
