package dk.valviza.nda.core.checkin.start

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import dk.valviza.nda.core.compose.components.CheckInMapView
import dk.valviza.nda.core.compose.components.CheckInSelector
import dk.valviza.nda.core.compose.components.SwipeCtaPrimary
import dk.valviza.nda.core.compose.text.CaptionMediumRegularPrimary
import dk.valviza.nda.core.extension.order.getPaymentIconResource

/**
 * Content of the start screen's box-with-constraints: a map area, the transport, passenger and
 * payment selectors, the swipe-to-check-in button and the terms text.
 */
@Composable
internal fun BoxWithConstraintsScope.startCheckInContent(
    viewModel: CheckInViewModel,
    context: Context,
    termsUrl: String,
) {
    // All UI state is read directly from the view model on each pass. There is no separate
    // snapshot.
    val uiState = viewModel

    Column {
        // Map area: fills the width and height and takes weight 1.0 in the column, so it absorbs
        // all space the bottom panel does not use.
        Box(modifier = Modifier.weight(1.0f).fillMaxSize()) {
            // The map is shown only once a location fix is present. Before that the box stays
            // empty.
            uiState.getCheckinLocationFix()?.location?.let { currentLocation ->
                CheckInMapView(currentLocation, uiState.getSelectedTransport())
            }
        }

        // Divider between the map and the panel, with thickness and colour taken from
        // resources.
        HorizontalDivider(
            thickness = dimensionResource(R.dimen.size_0_5),
            color = colorResource(R.color.colorBorderPrimary),
        )

        // Panel: primary background, a minimum height of 364 dp, and full width.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.colorBackgroundPrimary))
                .heightIn(min = 364.dp)
                .fillMaxWidth(),
        ) {
            // The transport row is shown only when a transport has been selected.
            uiState.getSelectedTransport()?.let { transport ->
                Box(modifier = Modifier.fillMaxWidth()) {
                    TransportOptionContent(transport, uiState)
                }
            }

            Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_16)))

            // Selector column: size_56 padding at start and end, centred horizontally within the
            // panel column.
            Box(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.size_56), end = dimensionResource(R.dimen.size_56))
                    .align(Alignment.CenterHorizontally),
            ) {
                Column {
                    // The passenger label always reads as a single passenger of the current
                    // passenger type.
                    CheckInSelector(
                        text = "1 ${uiState.getPassengerType()}",
                        drawableRes = R.drawable.ic_user_small,
                        action = ShowPassengerTypeDialogAction(uiState),
                    )

                    Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))

                    // With no selected payment method, the label falls back to the "add payment"
                    // title.
                    val paymentLabel = uiState.getSelectedPaymentMethod()?.name
                        ?: stringResource(R.string.sw_action_add_payment_title)
                    val paymentMethods = uiState.getPaymentMethods()
                    // Generic payment icon while no payment methods are known; otherwise the
                    // selected method's icon, if any.
                    val paymentIconResource = if (paymentMethods.isNullOrEmpty()) {
                        R.drawable.ic_payment
                    } else {
                        uiState.getSelectedPaymentMethod()?.getPaymentIconResource()
                    }
                    CheckInSelector(
                        text = paymentLabel,
                        drawableRes = paymentIconResource,
                        enabled = paymentMethods != null,
                        action = ShowPaymentMethodAction(uiState),
                    )
                }
            }
        }
    }

    // Bottom-aligned block: size_40 bottom padding, with width fixed at 240 dp, aligned to the
    // bottom-centre of the constraints box.
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = dimensionResource(R.dimen.size_40))
            .width(240.dp),
    ) {
        Column {
            // The reset state comes from the view model. Changing it lets the swipe control return
            // to its start position after a check-in attempt.
            SwipeCtaPrimary(
                resetState = uiState.getResetSwipe(),
                icon = R.drawable.ic_swipe_play,
                text = stringResource(R.string.sw_output_swipe_check_in_title),
                onSwipe = CheckInAction(uiState),
            )

            Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_16)))

            // Terms column: full width with centred children.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CaptionMediumRegularPrimary(
                    text = stringResource(R.string.sw_output_ci_terms_title_android),
                    textAlign = TextAlign.Center,
                )
                // Link text: part 2 of the accept-terms title, underlined in the quaternary
                // graphic colour. Clicking it opens the terms URL.
                CaptionMediumRegularPrimary(
                    text = stringResource(R.string.bt_output_acceptterms_part2_title),
                    modifier = Modifier.clickable(onClick = OpenTermsAction(context, termsUrl)),
                    color = colorResource(R.color.colorGraphicQuarternary),
                    textAlign = TextAlign.Center,
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                )
            }
        }
    }
}
