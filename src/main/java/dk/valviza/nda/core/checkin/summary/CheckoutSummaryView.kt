/*
 * Builds the check-out summary as a lazy column of items, adding each optional part only when its
 * input is non-null, and wires the receipt link to the email activity through an intent extra.
 * CheckoutSummaryView takes a nullable product summary and a nullable order id, and passes the
 * order id on to Links. Links starts CheckInSummaryEmailActivity with that id under
 * SUMMARY_EMAIL_ORDER_ID. A null order id is still put in the intent, and that activity then reads
 * null and shows its error dialog instead of the email form. Closing is left to the caller through
 * onBack.
 */
package dk.valviza.nda.core.checkin.summary

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.CheckinFeedback
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.ButtonCtaSecondary
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.text.HeaderLargeStrongPrimary
import dk.valviza.nda.core.compose.text.HeaderMediumStrongPrimary
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.repo.model.order.ProductSummary
import unnamed.getDestinationStop
import unnamed.getOriginStop

/**
 * The summary of a check-out (written from the check-in screen's calls and the compiled pieces
 * of its list, CheckoutLazyContent and SummaryItem): the heading, the ride from its first to its
 * last stop with the price, the order number, then the check-in's feedback and the links (as its
 * compiled list has them), and the close button.
 */
@Composable
fun CheckoutSummaryView(summary: ProductSummary?, orderId: String?, onBack: () -> Unit) {
    // The context is read here, in composable scope, because the click lambda in Links runs
    // outside composition and cannot read LocalContext itself.
    val context = LocalContext.current
    BoxWithConstraints {
        Box(modifier = Modifier.fillMaxSize()) {
            // The list fills the box with 16 horizontal padding. Vertical gaps come from spacers
            // at the top of each item, not from the list's arrangement.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = dimensionResource(id = R.dimen.size_16))
            ) {
                // The top spacer is an item of its own, so the heading starts 16 below the list's
                // top edge.
                item { Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16))) }
                item {
                    // The heading semantics let accessibility services such as screen readers
                    // treat the title as a heading.
                    HeaderLargeStrongPrimary(
                        modifier = Modifier.semantics { heading() },
                        text = stringResource(id = R.string.sw_output_checkout_summary_title)
                    )
                }
                // With a null summary, the ride and price item is left out entirely rather than
                // shown empty.
                summary?.let {
                    item {
                        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
                        // A missing stop shows a dash in its place. For example, an unknown origin
                        // and a destination named X reads "- – X".
                        BodyMediumRegularPrimary(text = "${it.getOriginStop()?.name ?: "-"} – ${it.getDestinationStop()?.name ?: "-"}")
                        HeaderMediumStrongPrimary(text = it.productPrice.totalPrice.formatAsAmountWithCurrency())
                    }
                }
                // A null order id drops only the order line; the links item below still receives
                // the null id.
                orderId?.let {
                    item {
                        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
                        // The line is the localized order title, one space, then the id as given.
                        BodyMediumRegularPrimary(text = "${stringResource(id = R.string.sw_output_checkout_summary_order_title)} $it")
                    }
                }
                item {
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
                    // CheckinFeedback takes no arguments, so it is the same for every summary.
                    CheckinFeedback()
                }
                item {
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_24)))
                    // Links gets the context read at the top and the possibly null order id.
                    Links(context, orderId)
                }
                item {
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_24)))
                    // The view does not finish or navigate itself; the close button just calls
                    // onBack.
                    ButtonCtaPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.sw_action_close_title),
                        action = onBack,
                    )
                }
            }
        }
    }
}

/**
 * The summary's links (its compiled `LinksItem` calls this with the context and the order id): the
 * receipt by email, which opens `CheckInSummaryEmailActivity` on the order.
 */
@Composable
fun Links(context: Context, orderId: String?) {
    // Each tap starts a new CheckInSummaryEmailActivity from the given context. The order id
    // travels in the intent under the same key that activity reads it back with.
    ButtonCtaSecondary(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.bt_action_sendreceiptasmailbutton_title),
        action = {
            context.startActivity(
                Intent(context, CheckInSummaryEmailActivity::class.java)
                    .putExtra(CheckInSummaryEmailActivity.SUMMARY_EMAIL_ORDER_ID, orderId)
            )
        }
    )
}
