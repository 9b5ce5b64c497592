/*
 * Renders a check-in feedback card that walks the user through a fixed sequence of steps and sends
 * each answer as an analytics event. CheckinFeedback holds the current step and shows one step
 * composable at a time. Each step gets only callbacks that move to the next step, so the order is:
 * was the answer correct, an optional category checklist, a free-text comment, and a final
 * thank-you. The category step keeps its checkbox state in a snapshot map that it shares with
 * FeedbackCategoryList, and the comment step keeps its own text. Every submit goes through
 * logEvent, which tags all parameters with the same screen, source and tap action type.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.FeedbackCategoryEnum.BUS_NUMBER
import dk.valviza.nda.core.checkin.components.FeedbackCategoryEnum.OTHER
import dk.valviza.nda.core.checkin.components.FeedbackCategoryEnum.STOP
import dk.valviza.nda.core.checkin.components.FeedbackCategoryEnum.TRANSPORT_TYPE
import dk.valviza.nda.core.compose.components.ButtonCtaSecondary
import dk.valviza.nda.core.compose.components.DsbOutlinedTextField
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.HeaderMediumRegularPrimary
import dk.valviza.nda.core.compose.text.HeaderSmallStrongPrimary
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import dk.valviza.nda.logging.Logger
import java.util.Locale

/**
 * Prefix for the correct-question answer. FeedbackCorrectDone appends "FALSE" to it, while
 * FeedbackCorrect writes the same full strings as literals.
 */
const val LOG_KEY_CORRECT = "CORRECT_"

/**
 * Prefix for each category parameter built by toAnalyticsString, for example "CATEGORY_STOP_TRUE".
 */
const val LOG_KEY_CATEGORY = "CATEGORY_"

/**
 * Prefix put before every chunk of the split comment text, so one comment can produce several
 * parameters that all start with it.
 */
const val LOG_KEY_COMMENT = "COMMENT_"

@Composable
fun CheckinFeedback() {
    // Current step, held with remember. It resets to CORRECT whenever this card leaves and
    // re-enters composition, and it is not kept across configuration changes.
    var feedbackState by remember { mutableStateOf(FeedbackStateEnum.CORRECT) }
    Box(
        modifier = Modifier
            .background(
                colorResource(id = R.color.colorContainerPrimary),
                RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
            )
            .fillMaxWidth()
            .border(
                dimensionResource(id = R.dimen.size_0_5),
                colorResource(id = R.color.colorBorderPrimary),
                RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
            )
            .padding(
                start = dimensionResource(id = R.dimen.size_16),
                top = dimensionResource(id = R.dimen.size_24),
                end = dimensionResource(id = R.dimen.size_16),
                bottom = dimensionResource(id = R.dimen.size_16)
            )
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The only transitions are these. CORRECT goes to CORRECT_DONE on yes or to CATEGORY
            // on no. CORRECT_DONE can still go to CATEGORY. CATEGORY goes to COMMENT, and COMMENT
            // goes to COMMENT_DONE, which has no way out. A yes answer therefore skips the
            // category and comment steps unless the user later taps no.
            when (feedbackState) {
                FeedbackStateEnum.CORRECT ->
                    FeedbackCorrect(
                        actionYes = {
                            feedbackState = FeedbackStateEnum.CORRECT_DONE
                        },
                        actionNo = {
                            feedbackState = FeedbackStateEnum.CATEGORY
                        })

                // After a yes, the user can still switch to no, so one session may log both
                // CORRECT_TRUE and CORRECT_FALSE.
                FeedbackStateEnum.CORRECT_DONE ->
                    FeedbackCorrectDone(actionNo = {
                        feedbackState = FeedbackStateEnum.CATEGORY
                    })

                FeedbackStateEnum.CATEGORY ->
                    FeedbackCategory(action = {
                        feedbackState = FeedbackStateEnum.COMMENT
                    })

                FeedbackStateEnum.COMMENT ->
                    FeedbackComment(action = {
                        feedbackState = FeedbackStateEnum.COMMENT_DONE
                    })

                FeedbackStateEnum.COMMENT_DONE ->
                    FeedbackCommentDone()
            }
        }
    }
}

@Composable
private fun FeedbackCorrect(
    actionYes: () -> Unit,
    actionNo: () -> Unit,
) {
    HeaderSmallStrongPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_correct_title))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_16)))

    Row {
        // The step change is requested before logging, but both run in the same click handler, so
        // the event is still sent even though this composable is replaced on the next
        // recomposition.
        ButtonCtaSecondary(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.ge_action_yes_title),
            action = {
                actionYes.invoke()
                logEvent("CORRECT_TRUE")
            }
        )
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_8)))
        ButtonCtaSecondary(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.ge_action_no_title),
            action = {
                actionNo.invoke()
                logEvent("CORRECT_FALSE")
            }
        )
    }
}

@Composable
private fun FeedbackCorrectDone(
    actionNo: () -> Unit
) {
    HeaderSmallStrongPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_thanks_title))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_16)))

    Row {
        // Yes is shown disabled with an empty handler, so the earlier answer stays visible but
        // cannot be sent again.
        ButtonCtaSecondary(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.ge_action_yes_title),
            enabled = false
        ) { }
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_8)))
        ButtonCtaSecondary(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.ge_action_no_title),
            action = {
                actionNo.invoke()
                logEvent(LOG_KEY_CORRECT + "FALSE")
            }
        )
    }
}

@Composable
private fun FeedbackCategory(
    action: () -> Unit,
) {
    // All four categories start unchecked. The map is remembered only while this step stays
    // composed, so leaving the step discards the choices.
    val selectedCategories =
        remember {
            mutableStateMapOf<FeedbackCategoryEnum, Boolean>(
                Pair(STOP, false),
                Pair(TRANSPORT_TYPE, false),
                Pair(BUS_NUMBER, false),
                Pair(OTHER, false)
            )
        }

    HeaderSmallStrongPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_thanks_title))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_16)))
    BodySmallRegularPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_category_desc))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_40)))
    HeaderSmallStrongPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_category_level2_title))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_24)))

    // Passes the live map, so checkbox taps write straight into it and recompose this step.
    FeedbackCategoryList(selectedCategories)

    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_8)))

    // Logs one parameter per category in a fixed order that does not depend on the map's iteration
    // order, unchecked ones included. With only STOP ticked, the params are CATEGORY_STOP_TRUE,
    // CATEGORY_TRANSPORT_TYPE_FALSE, CATEGORY_BUS_NUMBER_FALSE and CATEGORY_OTHER_FALSE.
    // Submitting with nothing ticked is allowed and logs four FALSE values.
    ButtonCtaSecondary(
        text = stringResource(id = R.string.sw_action_co_confirmation_feedback_category_submit_title),
        action = {
            action.invoke()
            logEvent(
                *listOf(
                    STOP.toAnalyticsString(selectedCategories),
                    TRANSPORT_TYPE.toAnalyticsString(selectedCategories),
                    BUS_NUMBER.toAnalyticsString(selectedCategories),
                    OTHER.toAnalyticsString(selectedCategories)
                ).toTypedArray()
            )
        }
    )
}

/**
 * Stateless row for one category: it draws the checkbox from selected and reports taps to
 * onCheckedChange without changing any state itself.
 */
@Composable
fun FeedbackCategoryItem(
    categoryEnum: FeedbackCategoryEnum,
    selected: Boolean,
    onCheckedChange: (Boolean, FeedbackCategoryEnum) -> Unit,
) {
    Box(
        modifier = Modifier
            .background(
                colorResource(id = R.color.colorContainerPrimary),
                RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
            )
            .fillMaxWidth()
            .border(
                dimensionResource(id = R.dimen.size_0_5),
                colorResource(id = R.color.colorBorderPrimary),
                RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The value the Checkbox proposes is ignored. The callback gets the currently shown
            // selected value, and the caller decides the new value by negating it.
            Checkbox(
                checked = selected,
                onCheckedChange = { _ ->
                    onCheckedChange.invoke(selected, categoryEnum)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(id = R.color.colorGraphicQuarternary),
                    uncheckedColor = colorResource(id = R.color.colorGraphicQuarternary),
                    checkmarkColor = colorResource(id = R.color.colorContainerPrimary)
                )
            )
            // The label text comes from the enum's labelKey string resource.
            HeaderMediumRegularPrimary(text = stringResource(id = categoryEnum.labelKey))
        }
    }
}

@Composable
private fun FeedbackCategoryList(selectedCategories: SnapshotStateMap<FeedbackCategoryEnum, Boolean>) {
    // Iterates over a plain copy made by toMap, so the loop never walks the state map while a
    // callback writes to it; reading the map here still subscribes to its changes. Each tap stores
    // the opposite of what was displayed: an unchecked STOP reports false and is stored as true.
    selectedCategories.toMap().forEach { (categoryEnum, selected) ->
        FeedbackCategoryItem(
            categoryEnum = categoryEnum,
            selected = selected,
            onCheckedChange = { checked, id ->
                selectedCategories[id] = !checked
            }
        )
        // A spacer follows every item, the last one included.
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_16)))
    }
}

@Composable
private fun FeedbackComment(
    action: () -> Unit,
) {
    // Comment text lives only in this step. The submit handler reads it, and it is lost once the
    // step leaves composition.
    var text by remember { mutableStateOf("") }

    HeaderSmallStrongPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_thanks_title))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_16)))
    BodySmallRegularPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_comment_desc))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_40)))
    HeaderSmallStrongPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_comment_level2_title))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_24)))

    DsbOutlinedTextField(
        text = text,
        placeholderText = stringResource(id = R.string.sw_input_co_confirmation_feedback_comment_desc),
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 240.dp),
        enabled = true,
        maxLength = 460,
        onValueChange = {
            text = it
        }
    )

    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_24)))

    // Chunk size for the comment parameters. At 92 characters per chunk, a 460-character comment
    // (the maxLength passed above) splits into exactly five parameters. An empty comment still
    // logs one parameter that holds only the prefix.
    val maxLengthParam = 92
    ButtonCtaSecondary(
        text = stringResource(id = R.string.sw_action_co_confirmation_feedback_comment_submit_title),
        action = {
            action.invoke()
            // Split the comment into chunks of at most maxLengthParam characters
            var remaining = text
            val commentList: MutableList<String> = mutableListOf()
            while (remaining.length > maxLengthParam) {
                // The loop runs only while more than maxLengthParam characters remain, so a length
                // that is an exact multiple ends with a full last chunk instead of an empty one.
                // For example, 184 characters give two chunks of 92, while 200 give 92, 92 and 16.
                commentList.add(LOG_KEY_COMMENT + remaining.substring(0, maxLengthParam))
                remaining = remaining.substring(maxLengthParam)
            }
            commentList.add(LOG_KEY_COMMENT + remaining)
            logEvent(*commentList.toTypedArray())
        }
    )
}

@Composable
private fun FeedbackCommentDone() {
    // Starts false, so the checkmark is drawn at scale 0 and only grows once the effect below sets
    // it to true.
    var imageVisible by remember { mutableStateOf(false) }
    // A spring with damping ratio 0.5 is underdamped, so the scale overshoots past 1 before
    // settling, which makes the checkmark bounce.
    val imageSize by animateFloatAsState(
        targetValue = if (imageVisible) 1f else 0f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f), label = "imageSize"
    )

    HeaderSmallStrongPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_thanks_title))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_16)))
    BodySmallRegularPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_comment_desc))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_24)))

    // The box keeps a fixed 64 height so space for the checkmark is reserved. Scaling in
    // graphicsLayer does not change layout, so nothing around it shifts while it animates.
    Box(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.size_64))
            .fillMaxWidth()
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_checkmark),
            contentDescription = "",
            colorFilter = ColorFilter.tint(colorResource(id = R.color.colorApprovePrimary)),
            modifier = Modifier
                .align(Alignment.Center)
                .size(dimensionResource(id = R.dimen.size_64))
                .graphicsLayer {
                    // Scale is applied in the draw layer around the image centre, so the checkmark
                    // grows outward from the middle.
                    scaleX = imageSize
                    scaleY = imageSize
                    transformOrigin = TransformOrigin.Center
                }
        )
    }
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_16)))
    HeaderSmallStrongPrimary(text = stringResource(id = R.string.sw_output_co_confirmation_feedback_comment_done_message_received_desc))
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_16)))
    // Keyed on Unit, the effect runs once each time this step enters composition. The 200 ms delay
    // lets the step appear before the checkmark starts growing.
    LaunchedEffect(Unit) {
        delay(200)
        imageVisible = true
    }
}

@Composable
@Preview(showBackground = true, locale = "da")
private fun PreviewFeedback() {
    DsbM3Theme {
        // The preview starts at the CORRECT step, as the real card does.
        CheckinFeedback()
    }
}

@Composable
@Preview(showBackground = true, locale = "da")
private fun PreviewFeedbackCategoryList() {
    val selectedCategories =
        remember {
            mutableStateMapOf<FeedbackCategoryEnum, Boolean>(
                Pair(STOP, false),
                Pair(TRANSPORT_TYPE, false),
                Pair(BUS_NUMBER, false),
                Pair(OTHER, false)
            )
        }
    // Sets STOP to checked on every composition of the preview, so one item shows the checked
    // colours.
    selectedCategories[STOP] = true
    DsbM3Theme {
        Surface(
            modifier = Modifier
                .padding(16.dp),
            color = colorResource(id = R.color.colorContainerPrimary)
        ) {
            Column {
                FeedbackCategoryList(selectedCategories)
            }
        }
    }
}

@Composable
@Preview(showBackground = true, locale = "da")
private fun PreviewFeedbackComment() {
    DsbM3Theme {
        // The action is empty, so submitting in the preview still splits and logs the text but
        // never changes step.
        FeedbackComment(action = {})
    }
}

@Composable
@Preview(showBackground = true, locale = "da")
private fun PreviewFeedbackCommmentDone() {
    DsbM3Theme {
        FeedbackCommentDone()
    }
}

/**
 * Every feedback event is sent under the same screen, source and TAP action type. Events are
 * therefore told apart only by the params, which are passed through in order.
 */
private fun logEvent(vararg params: String) {
    Logger.logEventAction(
        Logger.Screen.SWIPE_CHECKOUT_SUMMARY,
        Logger.Source.BOTTOM_CONTINUE_BUTTON,
        Logger.ActionType.TAP,
        *params
    )
}

private fun FeedbackCategoryEnum.toAnalyticsString(categories: SnapshotStateMap<FeedbackCategoryEnum, Boolean>): String {
    // Looks the receiver up in the map. A missing key gives null and prints "NULL"; otherwise the
    // Boolean becomes TRUE or FALSE, so STOP mapped to true yields CATEGORY_STOP_TRUE.
    return LOG_KEY_CATEGORY + this.name + "_" + categories[this].toString().uppercase(Locale.getDefault())
}
