/*
 * Holds ready-made composable lambdas, grouped by the component they draw, that render transport
 * badges, the transport list selector and the payment method selector from mock data with empty
 * callbacks. Entries built with composableLambdaInstance are immutable values whose bodies are
 * ordinary composable calls. TransportListSelectorKt's lambda_4 to lambda_7 are instead mutable
 * vars built through c_2.c; they take the composer and a change-flag integer explicitly and drive
 * the composer by hand. These hand-driven bodies share one shape: a skip test on the flags, a
 * trace start and end both gated on m_2.I(), and in lambda_5 and lambda_7 a Box node emitted call
 * by call. lambda_7 reads lambda_6 as its content, so those two stay linked through the field.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.j_2
import androidx.compose.ui.res.colorResource
import dk.valviza.nda.core.R
import h0.y0_2
import m0.h2_2
import m0.i_2
import m0.j3_2
import m0.k_2
import m0.m_2
import q1.v_2
import s1.g_2
import t0.c_2
import x.h_2
import x.i0_2
import y0.b_2

// Singletons
object ComposableSingletons {
    /**
     * Two badge samples drawn on an orange background that differ only in where the badge text
     * comes from.
     */
    object TransportBadgeKt {
        internal val lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
            1292928684, // hash
            false, // tracked
            @Composable {
                Box(modifier = Modifier.background(color = colorResource(id = R.color.orange)))
                {
                    // Badge text and icon type are both read from mockTransportOptionRectangle(),
                    // which is called once for each argument.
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
                    // Badge text comes from mockTransportOptionIcon() while the icon type still
                    // comes from mockTransportOptionRectangle(), so only the text differs from
                    // lambda_1.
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
         * Item-content lambda, whose receiver is typed Any? in the field and LazyItemScope in the
         * body, that adds a spacer as tall as the navigation bar inset, so the list ends with room
         * below its last entry.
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
        /**
         * One TransportItem at itemNumber 0, built from a two-string mock option, with both
         * callbacks empty.
         */
        internal val lambda_2: (Composer, Int) -> Any? = composableLambdaInstance(
            212646359, // hash
            false, // tracked
            @Composable {
                TransportItem(
                    transportOption = mockTransportOption("bus", "Bus"),
                    itemNumber = 0,
                    onBoardingCallback = {},
                    onCheckinCallback = {},
                )
            }
        )
        /**
         * Same as lambda_2 except that mockTransportOption receives a third string, a long stop
         * name.
         */
        internal val lambda_3: (Composer, Int) -> Any? = composableLambdaInstance(
            1394045600, // hash
            false, // tracked
            @Composable {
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
        /**
         * Draws TransportListSelector over mockList(). When changed masked with 0xb equals 2 and
         * composer.t() is true, only composer.B() runs. For example, changed = 2 gives 2 and 0xb =
         * 2, so the body can be skipped, while changed = 0 or 3 gives 0 or 3 and always runs the
         * body.
         */
        internal var lambda_4: Function2<k_2, Int, Any?> =
            c_2.c(-42649309, false) { composer: k_2, changed: Int ->
                if ((changed and 0xb) == 2 && composer.t()) {
                    composer.B()
                } else {
                    // The trace start here and the trace end below are gated on the same m_2.I()
                    // check, so they occur together or not at all.
                    if (m_2.I()) {
                        m_2.T(
                            -42649309,
                            changed,
                            -1,
                            "dk.valviza.nda.core.checkin.components.ComposableSingletons\$TransportListSelectorKt.lambda-4.<anonymous> (TransportListSelector.kt:190)"
                        )
                    }
                    // Arguments are positional: the mock list, j_2(), an Int callback that ignores
                    // its value, an empty callback, null, and then the composer with two integers.
                    TransportListSelector(
                        mockList(),
                        j_2(),
                        { _: Int -> },
                        {},
                        null,
                        composer,
                        3464,
                        16
                    )
                    if (m_2.I()) {
                        m_2.S()
                    }
                }
            }

        /**
         * Shows the same selector as lambda_4, but inside a hand-built Box. Its skip test uses the
         * mask 0x51. With changed = 16, 16 and 0x51 = 16, so only composer.B() runs when
         * composer.t() is true. With changed = 17, 17 and 0x51 = 17, which is not 16, so the body
         * runs.
         */
        internal var lambda_5: Function3<h_2, k_2, Int, Any?> =
            c_2.c(1869035097, false) { _: h_2, composer: k_2, changed: Int ->
                if ((changed and 0x51) == 16 && composer.t()) {
                    composer.B()
                } else {
                    if (m_2.I()) {
                        m_2.T(
                            1869035097,
                            changed,
                            -1,
                            "dk.valviza.nda.core.checkin.components.ComposableSingletons\$TransportListSelectorKt.lambda-5.<anonymous> (TransportListSelector.kt:214)"
                        )
                    }
                    // Box around the selector, aligned to the top start
                    composer.e(733328855)
                    val modifier = e_2.a_5
                    // The measure policy is built from b_2.a.o() and false; lambda_7 repeats the
                    // same call.
                    val measurePolicy = d_2.h(b_2.a.o(), false, composer, 0)
                    composer.e(-1323940314)
                    // This hash is compared further down with the updater's stored f() value to
                    // decide whether it has to be written again.
                    val compositeKeyHash = i_2.a(composer, 0)
                    val localMap = composer.G()
                    val nodeFactory = g_2.o
                    val constructor = nodeFactory.a()
                    val skippableContent = v_2.b(modifier)
                    // Checks the type of composer.w(); when it is not m0.e_2, i_2.c() runs before
                    // any node work starts.
                    if (composer.w() !is m0.e_2) {
                        i_2.c()
                    }
                    composer.s()
                    // n() chooses between A(constructor) and J(), so nodeFactory's constructor is
                    // passed to the composer only on the first branch.
                    if (composer.n()) {
                        composer.A(constructor)
                    } else {
                        composer.J()
                    }
                    val updater = j3_2.a(composer)
                    j3_2.b(updater, measurePolicy, nodeFactory.e())
                    j3_2.b(updater, localMap, nodeFactory.g())
                    val setCompositeKeyHash = nodeFactory.b()
                    // The hash is written only when n() is true or the stored value differs. For
                    // example, a stored 7 against a current 7 with n() false skips both K and l.
                    if (updater.n() || updater.f() != compositeKeyHash) {
                        updater.K(compositeKeyHash)
                        updater.l(compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier-derived content runs after the measure policy, locals and hash
                    // are set, and before the inner e(2058660585) call that precedes the selector.
                    skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
                    composer.e(2058660585)
                    TransportListSelector(
                        mockList(),
                        j_2(),
                        { _: Int -> },
                        {},
                        null,
                        composer,
                        3464,
                        16
                    )
                    // These four calls mirror, in reverse order, the e(733328855), e(-1323940314),
                    // s() and e(2058660585) calls above, so adding or removing a call on one side
                    // needs its counterpart on the other.
                    composer.O()
                    composer.P()
                    composer.O()
                    composer.O()
                    if (m_2.I()) {
                        m_2.S()
                    }
                }
            }

        /**
         * Text-only content lambda. The unchecked cast types its result as Function3 returning
         * Unit so that lambda_7 can hand it to h0.k_2.a.
         */
        @Suppress("UNCHECKED_CAST")
        internal var lambda_6: Function3<i0_2, k_2, Int, Unit> =
            c_2.c(1268242570, false) { _: i0_2, composer: k_2, changed: Int ->
                if ((changed and 0x51) == 16 && composer.t()) {
                    composer.B()
                } else {
                    if (m_2.I()) {
                        m_2.T(
                            1268242570,
                            changed,
                            -1,
                            "dk.valviza.nda.core.checkin.components.ComposableSingletons\$TransportListSelectorKt.lambda-6.<anonymous> (TransportListSelector.kt:228)"
                        )
                    }
                    // The label string is the only content; apart from the composer and the
                    // trailing integers, every other argument is null, zero or false.
                    y0_2.b("Show transport selector", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    if (m_2.I()) {
                        m_2.S()
                    }
                }
            } as Function3<i0_2, k_2, Int, Unit>

        /**
         * Builds a Box whose modifier comes from two nested m_2 calls on e_2.a_5, and inside it
         * calls h0.k_2.a with an empty first lambda and lambda_6 as content.
         */
        internal var lambda_7: Function2<k_2, Int, Any?> =
            c_2.c(-1950025024, false) { composer: k_2, changed: Int ->
                if ((changed and 0xb) == 2 && composer.t()) {
                    composer.B()
                } else {
                    if (m_2.I()) {
                        m_2.T(
                            -1950025024,
                            changed,
                            -1,
                            "dk.valviza.nda.core.checkin.components.ComposableSingletons\$TransportListSelectorKt.lambda-7.<anonymous> (TransportListSelector.kt:224)"
                        )
                    }
                    // m_2.h is applied to e_2.a_5 first and its result is then passed to m_2.d,
                    // each call with 0f and 1, so swapping them changes the chain order.
                    val modifier = androidx.compose.foundation.layout.m_2.d(
                        androidx.compose.foundation.layout.m_2.h(e_2.a_5, 0f, 1, null),
                        0f,
                        1,
                        null
                    )
                    // Box around the button, aligned to the top start
                    composer.e(733328855)
                    val measurePolicy = d_2.h(b_2.a.o(), false, composer, 0)
                    composer.e(-1323940314)
                    val compositeKeyHash = i_2.a(composer, 0)
                    val localMap = composer.G()
                    val nodeFactory = g_2.o
                    val constructor = nodeFactory.a()
                    val skippableContent = v_2.b(modifier)
                    if (composer.w() !is m0.e_2) {
                        i_2.c()
                    }
                    composer.s()
                    if (composer.n()) {
                        composer.A(constructor)
                    } else {
                        composer.J()
                    }
                    val updater = j3_2.a(composer)
                    j3_2.b(updater, measurePolicy, nodeFactory.e())
                    j3_2.b(updater, localMap, nodeFactory.g())
                    val setCompositeKeyHash = nodeFactory.b()
                    if (updater.n() || updater.f() != compositeKeyHash) {
                        updater.K(compositeKeyHash)
                        updater.l(compositeKeyHash, setCompositeKeyHash)
                    }
                    skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
                    composer.e(2058660585)
                    // lambda_6 is read when this body runs, not when lambda_7 is created, so
                    // assigning a new value to the var lambda_6 changes what this call shows.
                    h0.k_2.a(
                        {},
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        lambda_6,
                        composer,
                        805306374,
                        510
                    )
                    // Same reverse-order mirror of the e(...) and s() calls above as in lambda_5;
                    // the count and order must stay matched.
                    composer.O()
                    composer.P()
                    composer.O()
                    composer.O()
                    if (m_2.I()) {
                        m_2.S()
                    }
                }
            }
    }

    /**
     * Payment selector samples: one populated list, one null list, and a spacer item.
     */
    object PaymentMethodsListSelectorKt {
        /**
         * Same navigation-bar spacer item as TransportListSelectorKt.lambda_1, under its own hash.
         */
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
        /**
         * Populated case with mockList() as the payment types and loggedIn false; FocusRequester()
         * is constructed again each time the body runs, and every callback is empty.
         */
        internal val lambda_2: (Composer, Int) -> Any? = composableLambdaInstance(
            1059027395, // hash
            false, // tracked
            @Composable {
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
                // Identical to lambda_2 except that paymentTypeList is null, which is the only
                // difference between the two samples.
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
