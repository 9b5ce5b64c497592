/*
 * Builds the reusable parts of a bottom sheet: a header with a title and a close icon, an optional
 * subtitle row, and a footer holding one call-to-action button. SheetTop emits its rows directly
 * into whatever layout calls it, so the caller's layout decides how they stack; the previews wrap
 * it in a Column. The caller owns the FocusRequester and decides when to move focus onto the
 * title. Taps on the close icon and on the footer button go straight to the caller's lambdas.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.ButtonCtaSecondary
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.text.HeaderMediumStrongPrimary

/**
 * Draws a fixed-height header row and, when subTitle is non-null, a second row beneath it;
 * rightSideSubTitle is shown only if subTitle is also non-null, because it is placed inside the
 * subtitle row.
 */
@Composable
fun SheetTop(
    title: String,
    subTitle: String? = null,
    rightSideSubTitle: String? = null,
    cancelAction: () -> Unit,
    focusRequester: FocusRequester,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.size_72))
            .padding(
                start = dimensionResource(R.dimen.size_16),
                top = 0.dp,
                end = dimensionResource(R.dimen.size_16),
                bottom = 0.dp
            )
    ) {
        // The title is marked as a heading for accessibility services and made focusable, so the
        // caller's focusRequester can put focus on it, for example when the sheet opens.
        HeaderMediumStrongPrimary(
            modifier = Modifier
                .semantics {
                    heading()
                }
                .align(Alignment.CenterStart)
                .focusable()
                .focusProperties {
                    canFocus = true
                }
                .focusRequester(focusRequester),
            text = title,
        )
        // The close icon is the only clickable element in the header row; tapping it just invokes
        // cancelAction.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.ge_action_close_desc),
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.size_24))
                .align(Alignment.CenterEnd)
                .clickable { cancelAction() },
            colorFilter = ColorFilter.tint(colorResource(R.color.colorGraphicQuarternary)),
        )
    }
    // Both rows are emitted without a wrapping container, so they appear one above the other only
    // when the caller places SheetTop inside a Column or similar layout.
    if (subTitle != null) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.size_40))
                .padding(
                    start = dimensionResource(R.dimen.size_16),
                    top = 0.dp,
                    end = dimensionResource(R.dimen.size_16),
                    bottom = 0.dp
                )
        ) {
            BodyMediumRegularPrimary(
                text = subTitle,
            )

            // Both texts share one Box: the subtitle sits at the default top-start position and
            // this one is pinned top-end, with no width constraint between them.
            if (rightSideSubTitle != null) {
                BodyMediumRegularPrimary(
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                    text = rightSideSubTitle,
                    color = colorResource(R.color.colorBodySecondary)
                )
            }
        }
    }
}

/**
 * Wraps a single button in padding given as start, top, end and bottom (16, 32, 16, 32 dimension
 * resources); primary picks the primary or the secondary button style, and either one calls action
 * when clicked.
 */
@Composable
fun SheetBottom(
    buttonText: String,
    primary: Boolean = true,
    action: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(
                dimensionResource(id = R.dimen.size_16),
                dimensionResource(id = R.dimen.size_32),
                dimensionResource(id = R.dimen.size_16),
                dimensionResource(id = R.dimen.size_32)
            )
    ) {
        if (primary) {
            ButtonCtaPrimary(
                text = buttonText
            ) {
                action()
            }
        } else {
            ButtonCtaSecondary(
                text = buttonText
            ) {
                action()
            }
        }
    }
}

/**
 * Preview of the header with a subtitle but no right-side text, so only the left subtitle is
 * drawn.
 */
@Preview(showBackground = true)
@Composable
fun TopPreview() {
    val title = stringResource(id = R.string.sw_output_change_transport_prompt_title)
    val subTitle = stringResource(id = R.string.sw_output_nearby_transport_title)
    // remember keeps the same FocusRequester across recompositions, so the title's focusRequester
    // modifier stays attached to one instance.
    val focusRequer = remember {
        FocusRequester()
    }
    PreviewSurface {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            SheetTop(
                title,
                subTitle,
                cancelAction = {
                    // This is a preview, no action required
                },
                focusRequester = focusRequer
            )
        }
    }
}

/**
 * Preview of the footer using the default primary style, with a title string reused as the button
 * text.
 */
@Preview(showBackground = true)
@Composable
fun BottomPreview() {
    val title = stringResource(id = R.string.sw_output_change_transport_prompt_title)

    PreviewSurface {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            SheetBottom((title)) {
                // This is a preview, no action required
            }
        }
    }
}
