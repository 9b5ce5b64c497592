/*
 * Compose UI for choosing how many passengers of each type a journey search request holds.
 * PassengerDialog shows while its Boolean state is true, stacking DialogTitle,
 * DialogPassengerOptions with one counter row per passenger option, and a confirm button. The rows
 * edit the request's passenger entries directly and keep a running total, which enables confirming
 * once it is above zero and caps increments at a remotely configured maximum. Dismissing or
 * closing puts back a copy of the entries taken when the dialog opened, while confirming keeps the
 * edits and calls onSelect.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.text.HeaderMediumStrongPrimary
import dk.valviza.nda.core.extension.journey.getTotalPassengerCount
import dk.valviza.nda.core.utils.PassengerOptions
import dk.valviza.nda.core.utils.PassengerTypeOption
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest

/**
 * Emits two siblings, the title row and a divider, so it belongs inside a Column. The title is
 * centred across the whole Box and the close icon is aligned to the end of the same Box.
 */
@Composable
internal fun DialogTitle(
    title: String,
    dialogState: MutableState<Boolean>,
    onClose: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.size_8),
                end = dimensionResource(id = R.dimen.size_8),
                bottom = dimensionResource(id = R.dimen.size_16)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ){
            HeaderMediumStrongPrimary(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .semantics {
                        heading()
                    }
            )
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.ge_action_close_desc),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.colorGraphicQuarternary)),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(dimensionResource(R.dimen.size_24))
                    .clickable {
                        // The icon hides the dialog before calling onClose, so an onClose that
                        // also clears the state, as PassengerDialog's does, only sets false a
                        // second time.
                        dialogState.value = false
                        onClose()
                    }
            )
        }
    }
    HorizontalDivider(
        thickness = dimensionResource(id = R.dimen.size_0_5),
        color = colorResource(id = R.color.colorBorderPrimary),
    )
}

/**
 * The travellers dialog: the options change the request's passengers in place; closing it puts back
 * the passengers it opened with, and its button keeps the new ones and hands on to [onSelect].
 */
@Composable
fun PassengerDialog(
    dialogState: MutableState<Boolean>,
    request: JourneySearchRequest,
    onSelect: () -> Unit
) {
    if (dialogState.value) {
        // Each entry is copied into a new PassengerRequest, not just the list, because the rows
        // change count on the existing entry objects and a list copy would share them. As this
        // remember sits inside the if, it is dropped on close and a fresh snapshot is taken on the
        // next opening.
        val initialSelections = remember(request) { ArrayList(request.passengers?.map { PassengerRequest(it.type, it.count) } ?: emptyList()) }
        // Serves both the platform dismissal and the close icon: it hides the dialog and swaps the
        // snapshot back in, discarding counts changed while open.
        val onDone = remember(request, dialogState, initialSelections) {
            {
                dialogState.value = false
                request.passengers = initialSelections
            }
        }
        // Written by DialogPassengerOptions; false until that first runs.
        val enableSubmit = remember { mutableStateOf(false) }
        Dialog(onDismissRequest = onDone, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(dimensionResource(R.dimen.size_16)),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.colorBackgroundPrimary))
            ) {
                Column(modifier = Modifier.padding(vertical = dimensionResource(R.dimen.size_16))) {
                    DialogTitle(stringResource(R.string.search_passengers_title), dialogState, onDone)
                    DialogPassengerOptions(request, enableSubmit)
                    ButtonCtaPrimary(
                        modifier = Modifier.padding(dimensionResource(R.dimen.size_16)),
                        text = stringResource(R.string.ge_action_ok_title),
                        enabled = enableSubmit.value
                    ) {
                        // Keeps the edited entries on the request; the snapshot is not restored.
                        dialogState.value = false
                        onSelect()
                    }
                }
            }
        }
    }
}

@Composable
fun DialogPassengerOptions(
    request: JourneySearchRequest,
    enableSubmit: MutableState<Boolean>
) {
    // Total across all passenger types, seeded once from the request and recomputed from it after
    // each increment or decrement.
    val totalPassengers = remember { mutableStateOf(request.getTotalPassengerCount()) }
    // A cap on all types together, compared with the total in each row's plus guard.
    val maxAmountPassengers = NdaApplication.getInstance().remoteConfigManager.getMaxAmountPassengers()
    // Reading totalPassengers here makes this function recompose when the total changes, so the
    // button turns off when the total drops to 0 and on again at 1.
    enableSubmit.value =  totalPassengers.value > 0
    LazyColumn {
        PassengerOptions().asList().forEach { passengerOption: PassengerTypeOption ->
            item {
                // Stays 0 for a type the request has no entry for; otherwise the scan below
                // overwrites it with the entry's count on each composition.
                val currentCount = remember { mutableStateOf(0) }
                // Whether the request already holds an entry for this passenger type
                var passengerRequest = false
                // Runs during composition, so the count and the flag follow the request as it
                // stands then; a null list leaves 0 and false.
                request.passengers?.forEach {
                    if (it.type == passengerOption.type) {
                        currentCount.value = it.count
                        passengerRequest = true
                    }
                }
                // The row calls this only while the count is above 0, so a count stops at 0 and
                // its entry stays in the list instead of being removed.
                val onDecrementCount = {
                    request.passengers?.forEach {
                        if (it.type == passengerOption.type) {
                            it.count -= 1
                            currentCount.value = it.count
                        }
                    }
                    totalPassengers.value = request.getTotalPassengerCount()
                }
                // The flag is a local set during composition, so after a new entry is appended it
                // reads true only once the item recomposes, which the changes to currentCount and
                // totalPassengers trigger.
                val onIncrementCount = {
                    if (passengerRequest) {
                        request.passengers?.forEach {
                            if (it.type == passengerOption.type) {
                                it.count += 1
                                currentCount.value = it.count
                            }
                        }
                    } else {
                        // When request.passengers is null, a new list is started with this
                        // passenger type.
                        request.passengers = (request.passengers ?: emptyList()).plus(PassengerRequest(passengerOption.type, 1))
                        currentCount.value = 1
                    }
                    totalPassengers.value = request.getTotalPassengerCount()
                }

                // The count is passed along with the type, so the label can vary with the number
                // shown.
                DialogPassengerOption(
                    text = PassengerLocalizationMapper.getLocalizedPassengerName(passengerOption.type, currentCount.value),
                    count = currentCount.value,
                    total = totalPassengers.value,
                    limit = maxAmountPassengers,
                    actionDecrement = onDecrementCount,
                    actionIncrement = onIncrementCount
                )
                // VerticalSpacing
                Spacer(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.size_8))
                )
            }
        }
    }
}

/**
 * Stateless row: label and controls each take half the width. Limits are checked here rather than
 * in the callbacks, with minus acting only while count is above 0 and plus only while total is
 * below limit, each icon using the disabled tint when its check fails. For example count 2, total
 * 6, limit 6 lets minus run while plus does nothing.
 */
@Composable
private fun DialogPassengerOption(
    text: String,
    count: Int,
    total: Int,
    limit: Int,
    actionDecrement: () -> Unit,
    actionIncrement: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.size_8),
                    end = dimensionResource(R.dimen.size_8)
                )
    ) {
        BodyMediumRegularPrimary(
            text = text,
            modifier = Modifier
                .weight(1f)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // The icon stays clickable at 0; this check makes the tap do nothing.
            val onClickMinus = {
                if (count > 0) {
                    actionDecrement()
                }
            }
            val minusIcon = painterResource(id = R.drawable.ic_minus_circle_active)
            val minusDescription = stringResource(id = R.string.tc_minus_desc)
            Image(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.size_40))
                    .height(dimensionResource(R.dimen.size_40))
                    .clickable(onClick = onClickMinus),
                painter = minusIcon,
                contentDescription = minusDescription,
                colorFilter = ColorFilter.tint(colorResource(id = if (count > 0) R.color.colorGraphicQuarternary else R.color.colorGraphicQuarternaryDisabled))
            )

            val countDescription = stringResource(id = R.string.ge_output_amount_desc, count)
            BodyMediumRegularPrimary(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.size_12),
                        end = dimensionResource(R.dimen.size_12)
                    )
                    .semantics {
                        contentDescription = countDescription
                        role = Role.Button
                    },
                text = "$count"
            )

            val onClickPlus = {
                if (total < limit) {
                    actionIncrement()
                }
            }
            val plusIcon = painterResource(id = R.drawable.ic_plus_circle)
            val plusDescription = stringResource(id = R.string.tc_plus_desc)
            Image(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.size_40))
                    .height(dimensionResource(R.dimen.size_40))
                    .clickable(onClick = onClickPlus),
                painter = plusIcon,
                contentDescription = plusDescription,
                colorFilter = ColorFilter.tint(colorResource(id = if (total < limit) R.color.colorGraphicQuarternary else R.color.colorGraphicQuarternaryDisabled))
            )
        }
    }
}

@Preview(widthDp = 420, heightDp = 20)
@Composable
private fun PreviewDialogPassengerOption() {
    // Total equal to limit shows plus in its disabled tint, while count 1 keeps minus enabled.
    DialogPassengerOption(
        text = "Adult",
        count = 1,
        total = 1,
        limit = 1,
        actionDecrement = { },
        actionIncrement = { },
    )
}
