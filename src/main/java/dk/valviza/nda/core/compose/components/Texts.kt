/*
 * Wraps Material3 Text in fixed DsbTypography styles so screens pick a named text style instead of
 * building TextStyle themselves. Every public composable forwards to the private DsbText, which
 * applies padding to the modifier and passes color and style to Text. Wrappers that take no color
 * inherit DsbText's caption-primary default.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.theme.DsbTypography

@Composable
fun HeaderMediumStrong(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.colorCaptionPrimary),
    padding: PaddingValues = PaddingValues(),
) {
    DsbText(text, modifier, DsbTypography.headerMediumStrong, color, padding)
}

/**
 * Takes no color or padding, so it always uses colorCaptionPrimary with no padding.
 */
@Composable
fun HeaderMediumRegular(
    text: String,
    modifier: Modifier = Modifier,
) {
    DsbText(text, modifier, DsbTypography.headerMediumRegular)
}

@Composable
fun CaptionLargeRegularButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.colorGraphicQuarternary),
) {
    DsbText(text, modifier, DsbTypography.captionLargeRegular, color)
}

/**
 * Takes no modifier or color, so layout can only be adjusted through padding.
 */
@Composable
fun CaptionLargeRegular(
    text: String,
    padding: PaddingValues = PaddingValues(),
) {
    DsbText(text, style = DsbTypography.captionLargeRegular, padding = padding)
}

@Composable
fun BodySmallRegular(
    text: String,
    padding: PaddingValues = PaddingValues(),
) {
    DsbText(text, style = DsbTypography.bodySmallRegular, padding = padding)
}

/**
 * Modifier comes before the required text, so a positional call like BodySmallStrong("x") does not
 * compile and callers must pass text by name.
 */
@Composable
fun BodySmallStrong(
    modifier: Modifier = Modifier,
    text: String,
    padding: PaddingValues = PaddingValues(),
) {
    DsbText(text, modifier, DsbTypography.bodySmallStrong, padding = padding)
}

@Composable
fun BodyMediumRegular(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorBodyPrimary),
    padding: PaddingValues = PaddingValues(),
) {
    DsbText(text, modifier, DsbTypography.bodyMediumRegular, color, padding)
}

@Composable
private fun DsbText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color = colorResource(R.color.colorCaptionPrimary),
    padding: PaddingValues = PaddingValues(),
) {
    // Padding is chained after the caller's modifier, so it sits inside any background or border
    // the caller set.
    Text(text, modifier.padding(padding), color, style = style)
}
