/*
 * Compose building blocks for call-to-action buttons, top-bar icon buttons, a swipe-to-confirm
 * control and a themed switch. The two CTA buttons draw a rounded, padded box whose colors change
 * to disabled resources when enabled is false, while an outer box owns the click. SwipeCtaPrimary
 * picks between the plain primary button and the private CustomSwipeable. It shows the button when
 * the context reports accessibility enabled, or once the swiper has gained focus, and then moves
 * focus to it. CustomSwipeable drives a two-anchor swipeable state, calls onSwipe when an
 * animation settles on the end anchor, and animates back when released short.
 */
package dk.valviza.nda.core.compose.components

import android.annotation.SuppressLint
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.HeaderMediumRegularPrimary
import dk.valviza.nda.core.compose.text.HeaderMediumStrongPrimary
import dk.valviza.nda.core.extension.isAccessibilityEnabled

/**
 * clickable comes before the caller's modifier, so any padding the caller passes lies inside the
 * tappable area; with enabled false the click is off and action never runs, while the label color
 * stays colorCtaTertiary in both states.
 */
@Composable
fun ButtonCtaPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    action: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable(
                enabled = enabled,
                onClick = { action() }
            )
            .then(modifier),
    ) {
        // The background is applied before padding, so the 8 start/end and 16 top/bottom dimension
        // paddings sit inside the colored rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(
                        id = if (enabled) R.color.colorCtaPrimary else R.color.colorGraphicQuarternaryDisabled
                    ),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
                )
                .padding(
                    start = dimensionResource(id = R.dimen.size_8),
                    top = dimensionResource(id = R.dimen.size_16),
                    end = dimensionResource(id = R.dimen.size_8),
                    bottom = dimensionResource(id = R.dimen.size_16),
                )
        ) {
            HeaderMediumStrongPrimary(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                color = colorResource(id = R.color.colorCtaTertiary)
            )
        }
    }
}
/**
 * fillColor is a color resource id used for both the border and the label, while backgroundColor
 * is a ready Color; when disabled, all three are replaced by fixed disabled resources.
 */
@Composable
fun ButtonCtaSecondary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    backgroundColor: Color = Color.DarkGray,
    @ColorRes fillColor: Int = R.color.colorGraphicQuarternary,
    action: () -> Unit
) {
    val textColor = colorResource(id = if (enabled) fillColor else R.color.colorGraphicQuarternaryDisabled)
    val containerColor = if (enabled) backgroundColor else colorResource(id = R.color.colorGraphicPrimaryDisabled)
    Box(
        modifier = Modifier
            .clickable(
                enabled = enabled,
                onClick = { action() }
            )
            .then(modifier),
    ) {
        // Border and background share the same size_4 rounded shape, so the outline follows the
        // filled corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    dimensionResource(id = R.dimen.size_1),
                    textColor,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
                )
                .background(
                    color = containerColor,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
                )
                .padding(
                    start = dimensionResource(id = R.dimen.size_8),
                    top = dimensionResource(id = R.dimen.size_16),
                    end = dimensionResource(id = R.dimen.size_8),
                    bottom = dimensionResource(id = R.dimen.size_16),
                )
        ) {
            // Unlike the primary button, the label is held to one line and cut with an ellipsis.
            HeaderMediumRegularPrimary(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                color = textColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}


/**
 * Close icon with no content description; each tap calls action.
 */
@Composable
fun ButtonTopAppBarExit(action: () -> Unit) {
    IconButton(
        onClick = { action() },
    ) { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
}
/**
 * Same form as the exit button, with the search icon.
 */
@Composable
fun ButtonTopAppBarFilter(action: () -> Unit) {
    IconButton(
        onClick = { action() },
    ) { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }
}

/**
 * The preview background is white, but the dark gray Surface paints behind the button.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun PreviewSubmitButton(){
    Surface(
        modifier = Modifier.padding(8.dp),
        color = Color.DarkGray
    ) {
        ButtonCtaPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = "Cta button primary",
            enabled = true
        ){}
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun PreviewButtonCtaSecondary(){
    Surface(
        modifier = Modifier.padding(8.dp),
        color = Color.DarkGray
    ) {
        ButtonCtaSecondary(
            modifier = Modifier.fillMaxWidth(),
            text = "Cta button secondary",
            enabled = true
        ){}
    }
}

/**
 * Renders whichever form SwipeCtaPrimary picks for the preview context.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun PreviewSwipeCtaPrimary(){
    Surface(
        modifier = Modifier.padding(8.dp),
        color = Color.DarkGray
    ) {
        SwipeCtaPrimary(
            text = "Swipes ok!",
            enabled = true
        ){}
    }
}

/**
 * Create a swiper with text and icon, shown as a normal button when accessibility is enabled
 */
@Composable
fun SwipeCtaPrimary(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    resetState: MutableState<Boolean> = mutableStateOf(false),
    @DrawableRes icon: Int = R.drawable.ic_arrow_forward,
    text: String,
    onSwipe: () -> Unit
) {
    // Remembered across recompositions and never set back to false here, so once the button form
    // is chosen it stays for the life of this composition.
    var accessibilityRequiresNormalSurface by remember { mutableStateOf(false) }
    // Read again on every recomposition, so a change in the reported accessibility state switches
    // the branch on the next pass.
    val isAccessibilityEnabled = LocalContext.current.isAccessibilityEnabled()
    // One requester shared by both branches, so focus can be requested after the swiper is swapped
    // for the button.
    val requestFocus = remember { FocusRequester() }
    // When the swiper gains focus while accessibility is reported off, the flag flips and the next
    // recomposition takes the button branch.
    val focusChange = {
        focusState: FocusState ->
            if (focusState.isFocused && !isAccessibilityEnabled && !accessibilityRequiresNormalSurface) {
                accessibilityRequiresNormalSurface = true
            }
    }
    // Focus tracking is placed ahead of the caller's modifier and passed to whichever form
    // renders, so focus is observed in both.
    val newModifier = Modifier
        .onFocusChanged(onFocusChanged = focusChange)
        .focusRequester(requestFocus)
        .then(modifier)
    if (isAccessibilityEnabled || accessibilityRequiresNormalSurface) {
        Box(modifier = Modifier.focusRequester(requestFocus)) {
            ButtonCtaPrimary(
                modifier = newModifier,
                text = text,
                enabled = enabled,
                action = onSwipe
            )
        }

        // Only the focus-triggered switch requests focus, so the new button takes the focus the
        // swiper had; the accessibility path leaves focus alone.
        if (accessibilityRequiresNormalSurface) {
            // Keyed on Unit, so it runs once each time this branch enters composition.
            LaunchedEffect(Unit) {
                requestFocus.requestFocus()
            }
        }
    } else {
        CustomSwipeable(
            modifier = newModifier,
            enabled = enabled,
            resetState = resetState,
            icon = icon,
            text = text,
            onSwipe = onSwipe
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
private fun CustomSwipeable(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    resetState: MutableState<Boolean> = mutableStateOf(false),
    @DrawableRes icon: Int = R.drawable.ic_arrow_forward,
    text: String,
    onSwipe: () -> Unit
) {
    // The same resource id colors the track and tints the arrow icon, so both grey out together
    // when disabled.
    val color = if (enabled) R.color.colorCtaPrimary else R.color.colorGraphicQuarternaryDisabled
    val textStyle = TextStyle(
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.via_office_bold)),
            color = colorResource(R.color.colorCtaTertiary)
    )
    val coroutineScope = rememberCoroutineScope()
    // Anchor values are 0 at the start and 1 at the end; the state starts at 0.
    val swipeState = rememberSwipeableState(0)

    // Above 20 px of travel the label fades as 0.7 minus the progress fraction, floored at 0.01:
    // fraction 0.3 gives 0.4, fraction 0.8 gives 0.01.
    val textAlpha by animateFloatAsState(
        if (swipeState.offset.value > 20f)
            (0.7f - swipeState.progress.fraction).coerceAtLeast(0.01f) else 1f
    )

    // Each branch holds its own Unit-keyed effect, so crossing between them disposes the other:
    // when an animation ends, this effect is disposed and fires onSwipe if the state settled on 1.
    if (swipeState.isAnimationRunning) {
        DisposableEffect(Unit) {
            onDispose {
                if (swipeState.currentValue == 1) onSwipe()
            }
        }
    } else {
        // Share of the track that has to be swiped before the swipe counts
        val tolerance = 0.95f
        // Disposed when an animation starts, usually on release; if progress is below 0.95, for
        // example 0.6, it launches an animation back to anchor 0.
        DisposableEffect(Unit) {
            onDispose {
                if (swipeState.progress.fraction < tolerance) {
                    coroutineScope.launch {
                        swipeState.animateTo(0)
                    }
                }
            }
        }
    }

    // The caller signals a reset by setting the flag true; it is cleared during composition and
    // the thumb snaps to 0 without animation.
    if (resetState.value) {
        resetState.value = false
        coroutineScope.launch {
            swipeState.snapTo(0)
        }
    }

    // focusable lets the swiper receive focus, which is what triggers the focus callback in
    // SwipeCtaPrimary; the size_32 corners round the 60 dp track.
    Surface(
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_32)),
        color = colorResource(color),
        shadowElevation = 0.dp,
        modifier = modifier
            .focusable()
            .fillMaxWidth()
            .height(60.dp),
    ) {
        // The description set to text lets the whole track read as the label to accessibility
        // services.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.5.dp)
                .semantics { contentDescription = text }
        ) {
            // The icon can travel the full width minus its own width
            val maxOffset = with(LocalDensity.current) { (maxWidth - 56.dp).toPx() }
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(textAlpha),
                text = text,
                style = textStyle
            )
            // The thumb moves by the swipe offset rounded to whole pixels; a drag past half the
            // distance between 0 and maxOffset settles on the end anchor, and a disabled swiper
            // ignores drags.
            Box(
                modifier = Modifier
                    .offset { IntOffset(swipeState.offset.value.roundToInt(), 0) }
                    .swipeable(
                        state = swipeState,
                        anchors = mapOf(0f to 0, maxOffset to 1),
                        thresholds = { _, _ ->
                            FractionalThreshold(0.5f)
                        },
                        orientation = Orientation.Horizontal,
                        enabled = enabled
                    )
            ) {
                CustomSwipeIcon(icon = icon, color = color)
            }
        }
    }
}

@Composable
private fun CustomSwipeIcon(
    @DrawableRes icon: Int,
    @ColorRes color: Int
) {
    // The 56 dp width matches the amount subtracted for maxOffset, so at anchor 1 the thumb
    // touches the track's right edge.
    Box(
        modifier = Modifier
            .height(55.dp)
            .width(56.dp)
            .background(
                colorResource(id = R.color.colorCtaTertiary),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_32))
            )
    ) {
        // A fixed string resource describes the icon, and the tint uses the track color passed in.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = stringResource(R.string.ac_swipe_in_button_value),
            modifier = Modifier
                .align(Alignment.Center)
                .height(dimensionResource(R.dimen.size_24))
                .width(dimensionResource(R.dimen.size_24)),
            tint = colorResource(id = color)
        )
    }
}

/**
 * The local copy lets the switch move at once on a tap, without waiting for the caller to pass a
 * new checked value.
 */
@Composable
fun DsbSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onUnChecked: () -> Unit,
    onChecked: () -> Unit
){
    // The checked state is captured again whenever the checked parameter changes.
    val checkedBox = remember(checked) { mutableStateOf(checked) }
    // The new value picks the callback: true calls onChecked and false calls onUnChecked, after
    // the local state is updated.
    Switch(
        checked = checkedBox.value,
        onCheckedChange = {
            checkedBox.value = it
            if (it) onChecked() else onUnChecked()
        },
        colors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(R.color.colorContainerPrimary),
            checkedTrackColor = colorResource(R.color.colorGraphicQuarternary),
            uncheckedThumbColor = colorResource(R.color.colorBackgroundPrimary),
            uncheckedTrackColor = colorResource(R.color.colorGraphicSecondary),
        ),
        enabled = enabled,
        modifier = modifier,
    )
}
