/*
 * Shows a payment-method picker inside a full-width container: a header with title and cancel,
 * then either a scrollable list of selectable rows or a message with an illustration, then one
 * bottom button. PaymentMethodsListSelector passes each list entry and its position to
 * PaymentMethodItem. Tapping a row reports that position through selectAction and then calls
 * closeAction. The retryFetchPayments flag picks the bottom button's title and callback and the
 * message text. Two previews show the filled and the empty state using sample items built at the
 * end of the file.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.extension.order.getPaymentIconResource
import dk.valviza.nda.repo.model.checkin.CardPaymentMethod
import dk.valviza.nda.repo.model.checkin.CardType
import dk.valviza.nda.repo.model.checkin.InvoicePaymentMethod
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem

/**
 * A null list and an empty list take the same message branch. cancelAction defaults to
 * closeAction, so the header's cancel closes the sheet unless the caller passes its own handler.
 * selectAction gets a position in paymentMethods, not an identifier, so the caller must resolve it
 * against a list in the same order.
 */
@Composable
fun PaymentMethodsListSelector(
    paymentMethods: List<PaymentMethodItem>?,
    focusRequester: FocusRequester,
    retryFetchPayments: Boolean,
    selectAction: (Int) -> Unit,
    retryAction: () -> Unit,
    closeAction: () -> Unit,
    cancelAction: () -> Unit = closeAction,
    addPaymentMethod: () -> Unit,
) {
    // The title is chosen from retryFetchPayments, the same flag the bottom action checks, so the
    // label and the behaviour match.
    val activeAction =
        if (retryFetchPayments) stringResource(R.string.ge_action_retry_title) else stringResource(
            R.string.sw_action_add_payment_method_title
        )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.colorContainerPrimary))
    ) {
        Column {
            SheetTop(
                title = stringResource(R.string.sw_payment_method_title),
                cancelAction = cancelAction,
                focusRequester = focusRequester
            )
            // isNullOrEmpty smart-casts paymentMethods to a non-null list inside this branch,
            // which is why size and indexing below need no null handling.
            if (!paymentMethods.isNullOrEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.size_16),
                            end = dimensionResource(R.dimen.size_16)
                        )
                ) {

                    // items(count) supplies indices from 0 until size. With three entries the rows
                    // get 0, 1 and 2, and tapping the third calls selectAction(2).
                    items(paymentMethods.size) {
                        PaymentMethodItem(
                            paymentMethod = paymentMethods[it],
                            listItemHeight = dimensionResource(R.dimen.size_56),
                            selectAction = selectAction, index = it,
                            closeAction = closeAction
                        )
                    }
                    item {

                    }
                }
            } else {
                // The text depends on retryFetchPayments: the retry message when it is true, the
                // missing-payment-method message otherwise, for both a null and an empty list.
                Column(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.size_16),
                            end = dimensionResource(R.dimen.size_16)
                        )
                ) {
                    BodyMediumRegularPrimary(
                        text = if (retryFetchPayments) stringResource(R.string.sw_retry_payment_method_message_title) else stringResource(
                            R.string.sw_missing_payment_method_message_title
                        ),
                        color = colorResource(R.color.colorBodyPrimary),
                        textAlign = TextAlign.Left
                    )
                    // The Column-scoped align centres the fixed 200 dp illustration under the
                    // left-aligned text.
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(200.dp),
                        painter = painterResource(id = R.drawable.ic_illustration_paymentcards),
                        contentDescription = ""
                    )
                }
            }
            // The bottom action is the primary one only while the list is null or empty; with a
            // loaded list it is the secondary one. Its title and its callback both follow
            // retryFetchPayments, so they always agree.
            SheetBottom(
                buttonText = activeAction,
                primary = paymentMethods.isNullOrEmpty(),
                action = {
                    if (retryFetchPayments) {
                        // Taken whenever retryFetchPayments is true, even when a list is already
                        // shown; in that case the button is the secondary style.
                        retryAction.invoke()
                    } else {
                        // Reached only when retryFetchPayments is false, whether or not any
                        // methods are listed.
                        addPaymentMethod.invoke()
                    }
                }
            )
        }
    }
}

/**
 * Draws one row of fixed height listItemHeight with icon and name at the start, a choose label at
 * the end and a thin divider below. The parameter type is the imported model class of the same
 * name; named-argument calls resolve to this function. On click, selectAction(index) runs before
 * closeAction, so the selection is reported before the sheet is closed.
 */
@Composable
fun PaymentMethodItem(
    paymentMethod: PaymentMethodItem,
    index: Int,
    listItemHeight: Dp,
    selectAction: (Int) -> Unit,
    closeAction: () -> Unit
) {
    // The click target is this outer Box, so a tap anywhere across the full width and height
    // selects the row, including on the choose label.
    Box(
        modifier = Modifier
            .height(listItemHeight)
            .fillMaxWidth()
            .background(
                colorResource(R.color.colorContainerPrimary),
                RoundedCornerShape(0.dp)
            )
            .clickable(onClick = {
                selectAction.invoke(index)
                closeAction.invoke()
            })
    ) {
        // Both inner Boxes share the outer Box: this one is pinned to the start, the one below to
        // the end, each vertically centred.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(dimensionResource(R.dimen.size_2)),
        ) {
            Row {
                // The icon comes from the getPaymentIconResource extension on the item and is
                // drawn at a fixed 24 by 24 size.
                Image(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.size_24))
                        .width(dimensionResource(R.dimen.size_24)),
                    painter = painterResource(id = paymentMethod.getPaymentIconResource()),
                    contentDescription = ""
                )
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.size_16))
                )
                BodyMediumRegularPrimary(
                    text = paymentMethod.name,
                    color = colorResource(R.color.colorBodyPrimary),
                    textAlign = TextAlign.Left
                )
            }
        }
        Box(
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            BodyMediumRegularPrimary(
                text = stringResource(R.string.ge_action_choose_title),
                color = colorResource(R.color.colorGraphicQuarternary)
            )
        }
    }
    // The divider sits after the clickable Box, so it is outside the tap area and appears below
    // every row, including the last.
    HorizontalDivider(
        Modifier,
        dimensionResource(R.dimen.size_0_5),
        colorResource(R.color.colorBorderPrimary)
    )
}

/**
 * Three sample items with retryFetchPayments true: the list branch renders and the bottom button
 * shows the retry title in the secondary style.
 */
@Preview(showBackground = true)
@Composable
fun PaymentMethodsListSelectorPreview() {
    PreviewSurface {
        PaymentMethodsListSelector(
            paymentMethods = mockList().toMutableList(),
            selectAction = {

            },
            retryAction = {

            },
            retryFetchPayments = true,
            closeAction = {

            }, cancelAction = {

            },
            focusRequester = FocusRequester(),
            addPaymentMethod = { -> }
        )
    }
}

/**
 * An empty list with retryFetchPayments true: the retry message and illustration render, and the
 * bottom button is the primary style with the retry title.
 */
@Preview(showBackground = true)
@Composable
fun EmptyPaymentMethodsListSelectorPreview() {
    PreviewSurface {
        PaymentMethodsListSelector(
            paymentMethods = emptyList(),
            selectAction = {

            },
            retryAction = {

            },
            retryFetchPayments = true,
            closeAction = {

            }, cancelAction = {

            },
            focusRequester = FocusRequester(),
            addPaymentMethod = { -> }
        )

    }
}

/**
 * isCreditCard decides which of cardPaymentMethod and invoicePaymentMethod is set; the other is
 * always null, so each sample item carries exactly one kind.
 */
private fun mockData(
    name: String,
    enbalbe: Boolean,
    isCreditCard: Boolean
) = PaymentMethodItem(
    name = name,
    enabled = enbalbe,
    cardPaymentMethod =
        if (isCreditCard) {
            CardPaymentMethod(
                id = "",
                type = CardType.DK,
                maskedCardNumber = ""
            )
        } else null,
    invoicePaymentMethod =
        if (!isCreditCard) {
            InvoicePaymentMethod(
                debtorNumber = ""
            )
        } else null
)

/**
 * Mixes two card items, one with enbalbe false, and one invoice item, so the preview shows both
 * kinds side by side.
 */
private fun mockList(): List<PaymentMethodItem> {
    return listOf(
        mockData(
            name = "Visa (\u2022\u2022\u2022\u2022 1111)",
            enbalbe = true,
            isCreditCard = true,
        ),
        mockData(
            name = "Visa (\u2022\u2022\u2022\u2022 1112)",
            enbalbe = false,
            isCreditCard = true,
        ),
        mockData(
            name = "Sample Company Ltd",
            enbalbe = true,
            isCreditCard = false,
        ),
    )
}
