/*
 * Shared Compose building blocks for screens: an attention banner, a snackbar body, a bordered
 * container, a divider, a scaffold with its top bar, and a loading overlay with a rotating
 * spinner. DsbScaffold puts DsbTopAppBar in the top slot. It then composes the caller's content
 * and InitializingOverlay in the same Box, so the overlay is drawn on top of the content whenever
 * `initializing` is true. Colors, sizes and strings are read from resources during composition.
 * The string constants are the test tags that UI tests use to find the back button and the
 * overlay.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.BodyMediumStrongPrimary
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import dk.valviza.nda.core.compose.text.HeaderMediumStrongPrimary

/**
 * The caller's modifier is chained after the fixed width, background and padding, so it acts on
 * the area inside the banner's padding. For example, extra padding from the caller adds to the
 * size_16 inset instead of replacing it.
 */
@Composable
fun AttentionMessage(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.colorChangePrimary))
            .padding(dimensionResource(R.dimen.size_16))
            .then(modifier),
        verticalAlignment = Alignment.Top
    ) {
        // The icon sits in its own Box, pushed down by size_4 from the row's top. Its null
        // contentDescription leaves it out of accessibility, so the title and description carry
        // the message.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = dimensionResource(R.dimen.size_4))
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_attention),
                contentDescription = null,
                tint = colorResource(R.color.colorBodyAttention)
            )
        }
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.size_8))
        ) {
            BodySmallStrongPrimary(
                text = title,
                color = colorResource(R.color.colorBodyAttention)
            )
            // Top padding on an empty Spacer adds a vertical gap of size_4 between the title and
            // the description.
            Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_4)))
            BodySmallRegularPrimary(
                text = description,
                color = colorResource(R.color.colorBodyAttention)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewAttentionMessage() {
    Surface(
        modifier = Modifier.padding(8.dp),
        color = Color.White
    ) {
        AttentionMessage(title = "Title", description = "Description")
    }
}

/**
 * The outer Box adds a margin on the start, end and bottom, and the Snackbar adds its own padding
 * inside that, so the two insets add up. `dismiss` defaults to a no-op, so the control shows but
 * does nothing unless a callback is passed.
 */
@Composable
fun CustomSnackbar(
    message: String,
    dismissLabel: String? = null,
    dismiss: () -> Unit = {}
) {
    Box(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.size_8),
            end = dimensionResource(R.dimen.size_8),
            bottom = dimensionResource(R.dimen.size_8)
        )
    ) {
        Snackbar(
            modifier = Modifier.padding(dimensionResource(R.dimen.size_12)),
            containerColor = colorResource(R.color.colorGraphicPrimary)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the message all the width the dismiss control leaves over, so a
                // long message wraps and the icon or label stays visible at the end.
                Box(Modifier.weight(1f)) {
                    BodySmallRegularPrimary(
                        text = message,
                        color = colorResource(R.color.colorGraphicTertiary)
                    )
                }
                // Without a dismiss label a close icon is shown instead
                if (dismissLabel == null)
                    IconButton(
                        onClick = dismiss,
                        modifier = Modifier.size(dimensionResource(R.dimen.size_24))
                    ) {
                        Icon(painter = painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.ge_action_close_desc))
                    }
                else BodyMediumStrongPrimary(
                    modifier = Modifier.clickable(onClick = dismiss),
                    text = dismissLabel,
                    color = colorResource(R.color.colorGraphicTertiary)
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCustomSnackbar() {
    Surface {
        // The empty message leaves only the close icon visible, because no dismiss label is given.
        CustomSnackbar(message = "")
    }
}

/**
 * `isSelected` chooses the border width and color, and `enabled` overrides the color only. For
 * example, enabled = false with isSelected = true keeps the size_2 width but uses
 * colorGraphicQuarternaryDisabled, and the fill switches to the page background color.
 */
@Composable
fun DsbContainer(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    content: @Composable () -> Unit
) {
    val borderWidth = if (isSelected) R.dimen.size_2 else R.dimen.size_0_5
    val borderColor = if (isSelected) R.color.colorGraphicQuarternary else R.color.colorBorderPrimary

    // Background and border share one rounded shape, so the fill and the outline follow the same
    // corners. The caller's modifier comes last, so padding passed in insets the content inside
    // the border.
    Box(
        modifier = Modifier
            .background(
                color = colorResource(
                    if (enabled) R.color.colorContainerPrimary else R.color.colorBackgroundPrimary
                ),
                shape = RoundedCornerShape(dimensionResource(R.dimen.size_4))
            )
            .border(
                width = dimensionResource(borderWidth),
                color = colorResource(
                    if (!enabled) R.color.colorGraphicQuarternaryDisabled else borderColor
                ),
                shape = RoundedCornerShape(dimensionResource(R.dimen.size_4))
            )
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Sets only the thickness and color of the divider. The caller's modifier controls its layout.
 */
@Composable
fun DsbDivider(
    modifier: Modifier = Modifier
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = dimensionResource(R.dimen.size_0_5),
        color = colorResource(R.color.colorBorderPrimary)
    )
}

/**
 * Only the top and bottom of the Scaffold's padding are applied, so content clears the top bar and
 * any bottom inset but gets no start or end padding. Passing null for `onBack` or `actions` leaves
 * those top bar slots empty.
 */
@Composable
fun DsbScaffold(
    title: String,
    initializing: Boolean = false,
    snackbarHost: @Composable () -> Unit = {},
    onBack: (() -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Scaffold(
        containerColor = colorResource(R.color.colorBackgroundPrimary),
        topBar = {
            DsbTopAppBar(
                text = title,
                onBack = onBack,
                actions = actions
            )
        },
        snackbarHost = snackbarHost
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
        ) {
            content()
            // Composed after the content in the same Box, the overlay draws above it. When
            // `initializing` is false it composes nothing, and the content shows alone.
            InitializingOverlay(enabled = initializing)
        }
    }
}
/**
 * The Surface supplies the size_4 shadow under the bar. The title is marked as a heading so
 * accessibility services can jump to it.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun DsbTopAppBar(
    text: String,
    onBack: (() -> Unit)?,
    actions: (@Composable () -> Unit)?
) {
    Surface(shadowElevation = dimensionResource(R.dimen.size_4)) {
        CenterAlignedTopAppBar(
            title = {
                HeaderMediumStrongPrimary(
                    modifier = Modifier.semantics {
                        heading()
                    },
                    text = text
                )
                    },
            navigationIcon = {
                onBack?.let {
                    IconButton(
                        modifier = Modifier.testTag(SCAFFOLD_TEST_TAG_ON_BACK),
                        onClick = it,
                        enabled = true
                    ) {
                        Icon(painter = painterResource(R.drawable.ic_back), contentDescription = stringResource(R.string.ge_action_back_desc))
                    }
                }
            },
            actions = { actions?.let { it() } },
            modifier = Modifier.testTag(text),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = colorResource(R.color.colorBackgroundPrimary)
            )
        )
    }
}

/**
 * Test tag on the back button, which appears only when `onBack` is non-null.
 */
const val SCAFFOLD_TEST_TAG_ON_BACK = "SCAFFOLD_TEST_TAG_ON_BACK"
const val SCAFFOLD_TEST_TAG_ON_ACTION = "SCAFFOLD_TEST_TAG_ON_ACTION"

/**
 * The default background is resolved through colorResource at call time, so it follows the current
 * resource configuration. When `enabled` is false, nothing is composed and nothing is covered.
 */
@Composable
fun InitializingOverlay(enabled: Boolean = false, backgroundColor: Color = colorResource(R.color.colorContainerPrimary)) {
    if (enabled) {
        // The string is read here because stringResource is composable and cannot be called inside
        // the semantics lambda.
        val description = stringResource(R.string.js_output_loading)
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .semantics {
                    // The loading description with Role.Image makes accessibility services
                    // announce the whole overlay as one loading image.
                    contentDescription = description
                    role = Role.Image
                }
                .testTag(INITIALIZER_TEST_TAG_IMAGE),
            color = backgroundColor
        ) {
            InitializingSpinner()
        }
    }
}

@Preview
@Composable
private fun PreviewInitializingOverlay() {
    Surface(
        modifier = Modifier.padding(8.dp),
        color = Color.White
    ) {
        InitializingOverlay(enabled = true)
    }
}

/**
 * The train image turns from 0 to 360 degrees in 1500 ms at constant speed, then starts again.
 * Since 360 and 0 look the same, each loop joins the next without a visible jump; at 750 ms the
 * angle is 180. The tracks image stays still underneath.
 */
@Composable
fun InitializingSpinner(modifier: Modifier = Modifier) {
    // The remembered transition keeps one running animation across recompositions instead of
    // restarting it each time.
    val trainSpinner = rememberInfiniteTransition()
    val angle by trainSpinner.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1500, easing = LinearEasing)
        ),
        label = "initializingspinner"
    )
    Box(
        modifier = Modifier.then(modifier)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_spinner_tracks),
            contentDescription = stringResource(R.string.js_output_loading),
        )
        Image(
            painter = painterResource(R.drawable.ic_spinner_train),
            contentDescription = stringResource(R.string.js_output_loading),
            modifier = Modifier.graphicsLayer { rotationZ = angle },
        )
    }
}

/**
 * Test tag on the overlay Surface, present only while the overlay is enabled.
 */
const val INITIALIZER_TEST_TAG_IMAGE = "INITIALIZER_TEST_TAG_IMAGE"
