/*
 * Draws a tappable selector row for check-in: an optional leading icon, a main label with an
 * optional caption beneath it, and a trailing chevron or progress spinner. CheckInSelector takes
 * all of its state from parameters and keeps none of its own, so the caller re-invokes it with new
 * values to change what it shows. The enabled flag gates both clicks and the colour choices for
 * the icon, label and chevron. A preview renders one sample selector.
 */
package dk.valviza.nda.core.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.text.CaptionSmallStrongPrimary

/**
 * Callers supply the label, the optional caption and icon, and the click callback. A null text
 * shows as "-" so the row never collapses. The initializing flag only swaps the trailing chevron
 * for a spinner and does not block clicks; the enabled flag alone gates action.
 */
@Composable
fun CheckInSelector(
    text: String?,
    subText: String? = null,
    @DrawableRes
    drawableRes: Int? = null,
    enabled: Boolean = true,
    initializing: Boolean = false,
    action: () -> Unit,
) {
    DsbContainer(
        modifier = Modifier
            .clickable(enabled = enabled) {
                // The click only fires while enabled; a disabled selector also shows greyed colours.
                action()
            }
    ) {
        // Outer row with 12-unit padding on every side; its children are centred vertically, so a
        // one-line label and a two-line label-plus-caption both line up with the trailing icon.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.size_12))
                .fillMaxWidth()
        ) {
            // weight(1f) gives this inner row all the width the trailing icon leaves over, pushing
            // the chevron or spinner to the far right edge.
            Row(
                modifier = Modifier
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is drawn only when a drawable id is given; with null the row starts
                // straight with the spacer.
                drawableRes?.let {
                    Image(
                        painter = painterResource(id = it),
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen.size_24))
                            .width(dimensionResource(id = R.dimen.size_24)),
                        // Only greyed out when disabled; otherwise the drawable keeps its own colours
                        colorFilter = if (enabled) {
                            null
                        } else {
                            ColorFilter.tint(colorResource(id = R.color.colorGraphicQuarternaryDisabled))
                        },
                        contentDescription = null
                    )
                }

                // The 12-unit gap is always added, even without an icon, so the label starts
                // indented by the same amount in both cases.
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.size_12))
                )

                Column(
                    modifier = Modifier
                ) {
                    // The label uses the primary body colour when enabled and the disabled graphic
                    // colour otherwise, matching the greyed icon.
                    BodyMediumRegularPrimary(
                        text = text ?: "-",
                        color = colorResource(
                            id = if (enabled) {
                                R.color.colorBodyPrimary
                            } else {
                                R.color.colorGraphicQuarternaryDisabled
                            }
                        )
                    )
                    // The caption and its spacer appear only for a non-null subText; its colour
                    // stays secondary whether or not the selector is enabled.
                    subText?.let {
                        Spacer(
                            modifier = Modifier
                                .padding(top = dimensionResource(id = R.dimen.size_2))
                        )
                        CaptionSmallStrongPrimary(
                            text = it,
                            color = colorResource(
                                id = R.color.colorBodySecondary
                            )
                        )
                    }
                }
            }

            // While initializing, a 24-unit spinner takes the chevron's place, so the row width
            // does not shift when the flag toggles.
            if (initializing) {
                InitializingSpinner(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.size_24))
                )
            } else {
                // Unlike the leading icon, the chevron is always tinted, with the normal colour
                // when enabled and the disabled colour otherwise.
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_down),
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen.size_24))
                        .width(dimensionResource(id = R.dimen.size_24)),
                    colorFilter = ColorFilter.tint(
                        colorResource(
                            id = if (enabled) {
                                R.color.colorGraphicQuarternary
                            } else {
                                R.color.colorGraphicQuarternaryDisabled
                            },
                        )
                    ),
                    contentDescription = ""
                )
            }
        }
    }
}

/**
 * Preview wraps the selector in a white 240dp-wide surface with no icon, showing the layout with
 * both label and caption.
 */
@Preview
@Composable
private fun PreviewCheckInSelector() {
    Surface(
        modifier = Modifier
            .padding(8.dp)
            .width(240.dp),
        color = Color.White
    ) {
        CheckInSelector(
            text = "Train",
            subText = "Regional",
            drawableRes = null,
            action = {}
        )
    }
}
