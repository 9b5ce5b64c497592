package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import dk.valviza.nda.core.R

// Singletons
object ComposableSingletons {
    /**
     * Each hash is the fixed key for its composable lambda instance, so the numbers must stay
     * distinct within this object.
     */
    object TransportBadgeKt {
        internal val lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
            1292928684, // hash
            false, // tracked
            @Composable {
                Box(modifier = Modifier.background(color = colorResource(id = R.color.orange)))
                {
                    // mockTransportOptionRectangle() is called twice, so the badge text and icon
                    // type come from two separate mock instances.
                    TransportBadgeWithPadding(
                        badgeText =
                        mockTransportOptionRectangle().badge,
                        iconType = mockTransportOptionRectangle().displayOption.iconType
                    )
                }
            }
        )
        internal val lambda_2: (Composer, Int) -> Any? = composableLambdaInstance(
            584168374, // hash
            false, // tracked
            @Composable {
                Box(modifier = Modifier.background(color = colorResource(id = R.color.orange)))
                {
                    // The badge text comes from the icon mock while the icon type comes from the
                    // rectangle mock, so this preview mixes the two variants.
                    TransportBadgeWithPadding(
                        badgeText =
                        mockTransportOptionIcon().badge,
                        iconType = mockTransportOptionRectangle().displayOption.iconType
                    )
                }
            }
        )
    }

    object TransportListSelectorKt {
        /**
         * This lambda takes an extra Any? parameter because it is an item-scoped content block;
         * the LazyItemScope receiver is ignored.
         */
        internal val lambda_1: (Any?, Composer, Int) -> Any? =
            composableLambdaInstance(
                159885230, // hash
                false, // tracked
                @Composable { _: LazyItemScope ->
                    Spacer(
                        modifier = Modifier.windowInsetsBottomHeight(
                            WindowInsets.navigationBars
                        ),
                    )
                }
            )
        internal val lambda_2: (Composer, Int) -> Any? = composableLambdaInstance(
            212646359, // hash
            false, // tracked
            @Composable {
                // itemNumber is 0 and both callbacks do nothing, so this item renders but ignores
                // taps.
                TransportItem(
                    transportOption = mockTransportOption("bus", "Bus"),
                    itemNumber = 0,
                    onBoardingCallback = {},
                    onCheckinCallback = {},
                )
            }
        )
        internal val lambda_3: (Composer, Int) -> Any? = composableLambdaInstance(
            1394045600, // hash
            false, // tracked
            @Composable {
                // The third mock argument is a long stop name, which shows how TransportItem
                // handles text that may need to wrap or truncate.
                TransportItem(
                    transportOption =
                    mockTransportOption(
                        "bus",
                        "Bus",
                        "Bagsværd St. Være bro parken"
                    ),
                    itemNumber = 0,
                    onBoardingCallback = {},
                    onCheckinCallback = {},
                )
            }
        )
    }

    object PaymentMethodsListSelectorKt {
        internal val lambda_1: (Any?, Composer, Int) -> Any? = composableLambdaInstance(
            1455028089, // hash
            false, // tracked
            @Composable { _: LazyItemScope ->
                Spacer(
                    modifier = Modifier.windowInsetsBottomHeight(
                        WindowInsets.navigationBars
                    ),
                )
            }
        )
        internal val lambda_2: (Composer, Int) -> Any? = composableLambdaInstance(
            1059027395, // hash
            false, // tracked
            @Composable {
                // A new FocusRequester is created for this lambda and is not shared with any other
                // composable.
                PaymentMethodsListSelector(
                    paymentTypeList = mockList(),
                    focusRequester = FocusRequester(),
                    loggedIn = false,
                    forgotUserCode = { },
                    onPay = { },
                    onContinue = { },
                    onCancel = { },
                    onUserCode = { },
                )
            }
        )
        internal val lambda_3: (Composer, Int) -> Any? = composableLambdaInstance(
            -1073032530, // hash
            false, // tracked
            @Composable {
                // paymentTypeList is null here, unlike the mockList() version above, so this
                // lambda covers the selector with no payment types.
                PaymentMethodsListSelector(
                    paymentTypeList = null,
                    focusRequester = FocusRequester(),
                    loggedIn = false,
                    forgotUserCode = { },
                    onPay = { },
                    onContinue = { },
                    onCancel = { },
                    onUserCode = { },
                )
            }
        )
    }
}
