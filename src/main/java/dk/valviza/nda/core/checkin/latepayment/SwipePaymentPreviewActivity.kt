/*
 * Shows a preview of a swipe delivery ticket and offers a pay action that moves on to the late
 * payment screen. The activity gets its TicketViewModel when created and then builds a Compose
 * scaffold whose body reads the view model's swipe delivery for the ticket details. Both the top
 * bar's navigation action and the pay button end this activity, so the preview is never kept
 * beneath the next screen.
 */
package dk.valviza.nda.core.checkin.latepayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import dk.valviza.nda.core.checkin.changetransport.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.CheckInTicketDetails
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.DsbTopAppBar
import dk.valviza.nda.core.viewmodel.TicketViewModel

class SwipePaymentPreviewActivity : ComponentActivity() {

    companion object {
        fun start(context: Context) {
            // The intent carries no extras, so the preview gets all its data from the view model
            // rather than from the caller.
            val i = Intent(context, SwipePaymentPreviewActivity::class.java)
            context.startActivity(i)
        }
    }

    private lateinit var ticketViewModel: TicketViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContent because the composition reads ticketViewModel, and an
        // unset lateinit would throw. Scoping the provider to this activity keeps the same
        // instance across configuration changes.
        ticketViewModel = ViewModelProvider(this).get(TicketViewModel::class.java)
        setContent {
            Scaffold(
                topBar = { DsbTopAppBar(stringResource(id = R.string.js_action_beginpurchase_transport_missing_payment_title), { finish() }, null) },
                containerColor = colorResource(id = R.color.colorBackgroundPrimary)
            ) { padding ->
                BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(padding)) {
                    // The bottom padding is zero because the pay button below supplies its own
                    // bottom spacing.
                    Column(modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.size_32),
                            top = dimensionResource(id = R.dimen.size_32),
                            end = dimensionResource(id = R.dimen.size_32),
                            bottom = 0.dp
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Null is passed as the initial value, so CheckInTicketDetails must cope
                        // with a null delivery until one is observed.
                        CheckInTicketDetails(delivery = ticketViewModel.swipeDelivery.observeAsState(null).value)
                    }

                    // Pay button pinned to the bottom of the screen
                    Box(modifier = Modifier.align(Alignment.BottomCenter)
                        .padding(
                            start = dimensionResource(id = R.dimen.size_32),
                            top = 0.dp,
                            end = dimensionResource(id = R.dimen.size_32),
                            bottom = dimensionResource(id = R.dimen.size_16)
                        )
                    ) {
                        // The action calls finish after starting SwipeLatePaymentActivity, so
                        // pressing back there skips this preview.
                        ButtonCtaPrimary(
                            text = stringResource(id = R.string.bt_action_pay_title),
                            action = {
                                SwipeLatePaymentActivity.start(this@SwipePaymentPreviewActivity)
                                finish()
                            })
                    }
                }
            }
        }
    }
}
