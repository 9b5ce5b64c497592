package dk.valviza.nda.core.checkin.start

import android.content.Context

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.material3.x_2

import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import dk.valviza.nda.core.compose.components.ButtonComponentsKt
import dk.valviza.nda.core.compose.components.MapComponentsKt
import dk.valviza.nda.core.compose.components.SelectorComponentsKt
import dk.valviza.nda.core.compose.text.TextComponentsKt
import dk.valviza.nda.core.extension.order.getPaymentIconResource

import m0.h2_2
import m0.i_2
import m0.j3_2
import m0.k_2
import m0.m_2

import q1.v_2

import v1.f_2

import x.b_2
import x.e_2
import x.g_2
import x.l0_2

import y1.g0_2

/**
 * Content of a box-with-constraints: receives the constraints scope, the composer and the change
 * bitmask, and lays out a map area, the transport, passenger and payment selectors, the
 * swipe-to-check-in button and the terms text.
 */
internal class StartCheckinViewLambda(
    private val viewModel: CheckInViewModel,
    private val context: Context,
    private val termsUrl: String,
) : Function3<e_2, k_2, Int, Unit> {
    override fun invoke(
        boxWithConstraintsScope: e_2,
        composer: k_2,
        changed: Int,
    ) {
        var dirty = changed
        // The low three bits of the mask describe the scope argument. When they are zero its state
        // is unknown, so it is checked here: 4 marks it changed and 2 marks it unchanged.
        if ((dirty and 14) == 0) {
            dirty = dirty or (if (composer.R(boxWithConstraintsScope)) 4 else 2)
        }

        // 91 masks the parameter bits, and 18 means nothing changed. Work is skipped only when
        // nothing changed and the composer permits skipping. Otherwise the whole layout is emitted
        // again.
        if ((dirty and 91) != 18 || !composer.t()) {

            // Tracing hooks run only while composition tracing is enabled. The matching end call
            // comes at the close of this branch.
            if (m_2.I()) m_2.T(1848680397, dirty, -1, "dk.valviza.nda.core.checkin.start.StartCheckInView.<anonymous>.<anonymous> (StartCheckinView.kt:65)")

            // All UI state is read directly from the view model on each pass. There is no separate
            // snapshot.
            val uiState = viewModel

            // Each group opened with e() must be closed in the same order by O(), or by P() for
            // node groups. The long run of O() and P() calls further down closes these groups
            // innermost first.
            composer.e(-483455358)

            val maybesualcompositionModifier = androidx.compose.ui.e_2.a_5
            val maybesualcompositionVerticalArrangement = b_2.a.h()
            val maybesualcompositionAlignment = y0.b_2.a
            // Outer column: its measure policy is built from a vertical arrangement and a
            // horizontal alignment.
            val maybesualcompositionMaybeResult = g_2.a(maybesualcompositionVerticalArrangement, maybesualcompositionAlignment.k(), composer, 0)

            composer.e(-1323940314)

            val maybesualcompositionCurrentCompositeKeyHash = i_2.a(composer, 0)

            val maybesualcompositionCurrentCompositionLocalMap = composer.G()
            val companion = s1.g_2.o
            val maybesualcompositionFactory = companion.a()
            val maybesualcompositionMaybeResult2 = v_2.b(maybesualcompositionModifier)

            // Emitting a layout node requires the expected applier type. Any other applier is
            // reported through i_2.c().
            if (composer.w() !is m0.e_2) {
                i_2.c()
            }

            composer.s()

            // On the first composition the node is created from the factory. On recomposition the
            // existing node is reused instead.
            if (composer.n()) {
                composer.A(maybesualcompositionFactory)
            } else {
                composer.J()
            }

            val maybesualcompositionMaybeResult3 = j3_2.a(composer)

            // The measure policy and the composition locals are written into the node. Writes that
            // are unchanged do no work.
            j3_2.b(maybesualcompositionMaybeResult3, maybesualcompositionMaybeResult, companion.e())

            j3_2.b(maybesualcompositionMaybeResult3, maybesualcompositionCurrentCompositionLocalMap, companion.g())

            val maybesualcompositionSetCompositeKeyHash = companion.b()
            // The composite key hash is stored when the node is new or the hash has changed, so
            // that saved state stays tied to this position.
            if (maybesualcompositionMaybeResult3.n() || maybesualcompositionMaybeResult3.f() != maybesualcompositionCurrentCompositeKeyHash) {
                maybesualcompositionMaybeResult3.K(maybesualcompositionCurrentCompositeKeyHash)
                maybesualcompositionMaybeResult3.l(maybesualcompositionCurrentCompositeKeyHash, maybesualcompositionSetCompositeKeyHash)
            }

            // Materialized modifier content for this node. The same shape repeats for every nested
            // layout below.
            maybesualcompositionMaybeResult2.invoke(h2_2.a(h2_2.b(composer)), composer, 0 shr 3 and 112)

            composer.e(2058660585)

            val columnScope = x.i_2.a

            // Map area: the modifier fills the width and height and takes weight 1.0 in the
            // column, so it absorbs all space the bottom panel does not use.
            val maybesualcompositionModifier2 = columnScope.c(
                modifier = androidx.compose.foundation.layout.m_2.d(androidx.compose.foundation.layout.m_2.h(
                    modifier = maybesualcompositionModifier,
                    f = 0.0f,
                    i = 1,
                    defaultConstructorMarker = null
                ), 0.0f, 1, null),
                1.0f,
                false,
                2,
                null
            )
            composer.e(733328855)
            // Box holding the map. The second argument, false, means minimum constraints are not
            // propagated to children.
            val maybesualcompositionMaybeResult4 = d_2.h(
                maybesualcompositionAlignment.o(),
                false,
                composer,
                0
            )

            composer.e(-1323940314)

            val maybesualcompositionCurrentCompositeKeyHash2 = i_2.a(composer, 0)

            val maybesualcompositionCurrentCompositionLocalMap2 = composer.G()
            val maybesualcompositionFactory2 = companion.a()
            val maybesualcompositionMaybeResult5 = v_2.b(maybesualcompositionModifier2)

            if (composer.w() !is m0.e_2) {
                i_2.c()
            }

            composer.s()

            if (composer.n()) {
                composer.A(maybesualcompositionFactory2)
            } else {
                composer.J()
            }

            val maybesualcompositionMaybeResult6 = j3_2.a(composer)

            j3_2.b(
                 maybesualcompositionMaybeResult6,
                maybesualcompositionMaybeResult4,
                companion.e()
            )

            j3_2.b(
                 maybesualcompositionMaybeResult6,
                maybesualcompositionCurrentCompositionLocalMap2,
                companion.g()
            )

            val maybesualcompositionSetCompositeKeyHash2 = companion.b()
            if (maybesualcompositionMaybeResult6.n() ||
                maybesualcompositionMaybeResult6.f() != maybesualcompositionCurrentCompositeKeyHash2
            ) {
                maybesualcompositionMaybeResult6.K(maybesualcompositionCurrentCompositeKeyHash2)
                maybesualcompositionMaybeResult6.l(
                    maybesualcompositionCurrentCompositeKeyHash2,
                    maybesualcompositionSetCompositeKeyHash2
                )
            }

            maybesualcompositionMaybeResult5.invoke(
                h2_2.a(h2_2.b(composer)),
                composer,
                0 shr 3 and 112
            )

            composer.e(2058660585)

            val boxScope = androidx.compose.foundation.layout.e_2.a

            // The map is shown only once a location fix is present. Before that the box stays
            // empty.
            val location = uiState.checkinLocationFix?.location

            composer.e(-1370019086)
            // The map group is opened whether or not a location exists, so the group structure
            // stays stable across recompositions.
            location?.let { currentLocation ->
                MapComponentsKt.CheckInMapView(
                    currentLocation = currentLocation,
                    selectedTransport = uiState.selectedTransport,
                    composer = composer,
                    changed = 72
                )
            }

            // Closes, in order: the map group, the box content, the node, the box and its policy
            // group.
            composer.O()

            composer.O()

            composer.P()

            composer.O()

            composer.O()

            // Divider between the map and the panel, with thickness and colour taken from
            // resources.
            x_2.a(
                null,
                f_2.a(R.dimen.size_0_5, composer, 0),
                v1.b_2.a(R.color.colorBorderPrimary, composer, 0),
                composer,
                0,
                1
            )

            // Panel: primary background, a minimum height of 364 dp, and full width.
            val maybesualcompositionModifier3 = androidx.compose.foundation.layout.m_2.h(
                modifier = androidx.compose.foundation.layout.m_2.i(
                    modifier = c_2.d(
                        modifier = maybesualcompositionModifier,
                        color = v1.b_2.a(R.color.colorBackgroundPrimary, composer, 0),
                        shape = null,
                        i = 2,
                        defaultConstructorMarker = null
                    ),
                    g = k2.g_2.l(364)
                ),
                f = 0.0f,
                i = 1,
                defaultConstructorMarker = null
            )

            composer.e(-483455358)

            val maybesualcompositionVerticalArrangement2 = b_2.a.h()

            val maybesualcompositionAlignment2 = y0.b_2.a
            val maybesualcompositionMaybeResult7 = g_2.a(
                maybesualcompositionVerticalArrangement2,
                maybesualcompositionAlignment2.k(),
                composer,
                0
            )

            composer.e(-1323940314)

            val maybesualcompositionCurrentCompositeKeyHash3 = i_2.a(composer, 0)

            val maybesualcompositionCurrentCompositionLocalMap3 = composer.G()
            val maybesualcompositionFactory3 = companion.a()
            val maybesualcompositionMaybeResult8 = v_2.b(maybesualcompositionModifier3)

            if (composer.w() !is m0.e_2) {
                i_2.c()
            }

            composer.s()

            if (composer.n()) {
                composer.A(maybesualcompositionFactory3)
            } else {
                composer.J()
            }

            val maybesualcompositionMaybeResult9 = j3_2.a(composer)

            j3_2.b(
                 maybesualcompositionMaybeResult9,
                maybesualcompositionMaybeResult7,
                companion.e()
            )

            j3_2.b(
                 maybesualcompositionMaybeResult9,
                maybesualcompositionCurrentCompositionLocalMap3,
                companion.g()
            )

            val maybesualcompositionSetCompositeKeyHash3 = companion.b()
            if (maybesualcompositionMaybeResult9.n() ||
                maybesualcompositionMaybeResult9.f() != maybesualcompositionCurrentCompositeKeyHash3
            ) {
                maybesualcompositionMaybeResult9.K(maybesualcompositionCurrentCompositeKeyHash3)
                maybesualcompositionMaybeResult9.l(
                    maybesualcompositionCurrentCompositeKeyHash3,
                    maybesualcompositionSetCompositeKeyHash3
                )
            }

            maybesualcompositionMaybeResult8.invoke(
                h2_2.a(h2_2.b(composer)),
                composer,
                0 shr 3 and 112
            )

            composer.e(2058660585)

            val uiState2 = uiState.selectedTransport

            composer.e(833488223)
            // The transport row is emitted only when a transport has been selected. Its content is
            // a tracked composable lambda under a fixed key.
            uiState2?.let { transport ->
                x.d_2.a(
                    modifier = androidx.compose.foundation.layout.m_2.h(
                        modifier = maybesualcompositionModifier,
                        0.0f,
                        1,
                        null
                    ),
                    contentAlignment = null,
                    propagateMinConstraints = false,
                    content = t0.c_2.b(
                        composer = composer,
                        key1 = -2144131566,
                        tracked = true,
                        block = CheckInTransportAction(
                            transportOption = transport,
                            uiState = uiState,
                        )
                    ),
                    composer = composer,
                    changed = 3078,
                    defaultsChanged = 6
                )
            }

            composer.O()

            // Spacer of size_16. The mask 13 leaves only the top padding explicit.
            l0_2.a(
                modifier = j_2.m(
                    modifier = maybesualcompositionModifier,
                    f = 0.0f,
                    g = f_2.a(R.dimen.size_16, composer, 0),
                    h = 0.0f,
                    i = 0.0f,
                    i2 = 13,
                    defaultConstructorMarker = null
                ),
                composer = composer,
                0
            )

            // Selector column: size_56 padding at start and end (mask 10), centred horizontally
            // within the panel column.
            val maybesualcompositionModifier4 = columnScope.b(
                modifier = j_2.m(
                    modifier = maybesualcompositionModifier,
                    f = f_2.a(R.dimen.size_56, composer, 0),
                    g = 0.0f,
                    h = f_2.a(R.dimen.size_56, composer, 0),
                    i = 0.0f,
                    i2 = 10,
                    defaultConstructorMarker = null
                ),
                alignment = maybesualcompositionAlignment.g()
            )

            composer.e(733328855)

            val maybesualcompositionMaybeResult10 = d_2.h(
                maybesualcompositionAlignment.o(),
                false,
                composer,
                0
            )

            composer.e(-1323940314)

            val maybesualcompositionCurrentCompositeKeyHash4 = i_2.a(composer, 0)

            val maybesualcompositionCurrentCompositionLocalMap4 = composer.G()
            val maybesualcompositionFactory4 = companion.a()
            val maybesualcompositionMaybeResult11 = v_2.b(maybesualcompositionModifier4)

            if (composer.w() !is m0.e_2) {
                i_2.c()
            }

            composer.s()

            if (composer.n()) {
                composer.A(maybesualcompositionFactory4)
            } else {
                composer.J()
            }

            val maybesualcompositionMaybeResult12 = j3_2.a(composer)

            j3_2.b(
                 maybesualcompositionMaybeResult12,
                maybesualcompositionMaybeResult10,
                companion.e()
            )

            j3_2.b(
                 maybesualcompositionMaybeResult12,
                maybesualcompositionCurrentCompositionLocalMap4,
                companion.g()
            )

            val maybesualcompositionSetCompositeKeyHash4 = companion.b()
            if (maybesualcompositionMaybeResult12.n() ||
                maybesualcompositionMaybeResult12.f() != maybesualcompositionCurrentCompositeKeyHash4
            ) {
                maybesualcompositionMaybeResult12.K(maybesualcompositionCurrentCompositeKeyHash4)
                maybesualcompositionMaybeResult12.l(
                    maybesualcompositionCurrentCompositeKeyHash4,
                    maybesualcompositionSetCompositeKeyHash4
                )
            }

            maybesualcompositionMaybeResult11.invoke(
                h2_2.a(h2_2.b(composer)),
                composer,
                0 shr 3 and 112
            )

            composer.e(2058660585)

            composer.e(-483455358)

            val maybesualcompositionVerticalArrangement3 = b_2.a.h()
            val maybesualcompositionAlignment3 = y0.b_2.a
            val maybesualcompositionMaybeResult13 = g_2.a(
                maybesualcompositionVerticalArrangement3,
                maybesualcompositionAlignment3.k(),
                composer,
                0
            )

            composer.e(-1323940314)

            val maybesualcompositionCurrentCompositeKeyHash5 = i_2.a(composer, 0)

            val maybesualcompositionCurrentCompositionLocalMap5 = composer.G()
            val maybesualcompositionFactory5 = companion.a()
            val maybesualcompositionMaybeResult14 = v_2.b(maybesualcompositionModifier)

            if (composer.w() !is m0.e_2) {
                i_2.c()
            }

            composer.s()

            if (composer.n()) {
                composer.A(maybesualcompositionFactory5)
            } else {
                composer.J()
            }

            val maybesualcompositionMaybeResult15 = j3_2.a(composer)

            j3_2.b(
                 maybesualcompositionMaybeResult15,
                maybesualcompositionMaybeResult13,
                companion.e()
            )

            j3_2.b(
                 maybesualcompositionMaybeResult15,
                maybesualcompositionCurrentCompositionLocalMap5,
                companion.g()
            )

            val maybesualcompositionSetCompositeKeyHash5 = companion.b()
            if (maybesualcompositionMaybeResult15.n() ||
                maybesualcompositionMaybeResult15.f() != maybesualcompositionCurrentCompositeKeyHash5
            ) {
                maybesualcompositionMaybeResult15.K(maybesualcompositionCurrentCompositeKeyHash5)
                maybesualcompositionMaybeResult15.l(
                    maybesualcompositionCurrentCompositeKeyHash5,
                    maybesualcompositionSetCompositeKeyHash5
                )
            }

            maybesualcompositionMaybeResult14.invoke(
                h2_2.a(h2_2.b(composer)),
                composer,
                0 shr 3 and 112
            )

            composer.e(2058660585)

            // The passenger label always reads as a single passenger of the current passenger
            // type.
            SelectorComponentsKt.CheckInSelector(
                label = "1 ${uiState.passengerType}",
                sublabel = null,
                iconResource = R.drawable.ic_user_small,
                discountIcon = false,
                error = false,
                action = PassengerTypeAction(uiState),
                composer = composer,
                changed = 0,
                defaultsChanged = 26
            )

            l0_2.a(
                modifier = j_2.m(
                    modifier = maybesualcompositionModifier,
                    f = 0.0f,
                    g = f_2.a(R.dimen.size_8, composer, 0),
                    h = 0.0f,
                    i = 0.0f,
                    i2 = 13,
                    defaultConstructorMarker = null
                ),
                composer = composer,
                0
            )

            val maybesualcompositionCondition = uiState.selectedPaymentMethod
            val maybesualcompositionLabel = maybesualcompositionCondition?.name

            // This group wraps the fallback string lookup. It opens even when a name is present,
            // which keeps the slot layout stable.
            composer.e(-588414576)

            // With no selected payment method, the label falls back to the "add payment" title.
            val paymentLabel = maybesualcompositionLabel ?: v1.h_2.a(R.string.sw_action_add_payment_title, composer, 0)

            composer.O()

            val paymentMethods = uiState.paymentMethods

            // Generic payment icon while no payment methods are known; otherwise the selected method's icon, if any
            val paymentIconResource = if (paymentMethods == null || paymentMethods.isEmpty()) {
                R.drawable.ic_payment
            } else {
                val selectedPaymentMethod = uiState.selectedPaymentMethod
                if (selectedPaymentMethod == null) {
                    null
                } else {
                    selectedPaymentMethod.getPaymentIconResource()
                }
            }

            SelectorComponentsKt.CheckInSelector(
                label = paymentLabel,
                sublabel = null,
                iconResource = paymentIconResource,
                discountIcon = false,
                error = uiState.paymentMethods == null,
                action = PaymentMethodAction(uiState),
                composer = composer,
                changed = 0,
                defaultsChanged = 10
            )

            // Closes the selector column, the centred box, the panel column and their wrapper
            // groups, innermost first.
            composer.O()

            composer.P()

            composer.O()

            composer.O()

            composer.O()

            composer.P()

            composer.O()

            composer.O()

            composer.O()

            composer.P()

            composer.O()

            composer.O()

            composer.O()

            composer.P()

            composer.O()

            composer.O()

            // Bottom-aligned block: size_40 bottom padding (mask 7 leaves only bottom explicit),
            // with width fixed at 240 dp, aligned to the bottom-centre of the constraints box.
            val maybesualcompositionModifier5 = androidx.compose.foundation.layout.m_2.r(
                modifier = j_2.m(
                    modifier = boxWithConstraintsScope.c(
                        modifier = maybesualcompositionModifier,
                        alignment = maybesualcompositionAlignment.b()
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    f_2.a(R.dimen.size_40, composer, 0),
                    7,
                    null
                ),
                k2.g_2.l(240)
            )

            // Captured once so the swipe reset key and its action refer to the same state object.
            val maybesualcompositionOnResetSwipe = uiState
            val maybesualcompositionContext = context
            val maybesualcompositionTermsUrl = termsUrl

            composer.e(733328855)

            val maybesualcompositionMaybeResult16 = d_2.h(
                maybesualcompositionAlignment.o(),
                false,
                composer,
                0
            )

            composer.e(-1323940314)

            val maybesualcompositionCurrentCompositeKeyHash6 = i_2.a(composer, 0)

            val maybesualcompositionCurrentCompositionLocalMap6 = composer.G()
            val maybesualcompositionFactory6 = companion.a()
            val maybesualcompositionMaybeResult17 = v_2.b(maybesualcompositionModifier5)

            if (composer.w() !is m0.e_2) {
                i_2.c()
            }

            composer.s()

            if (composer.n()) {
                composer.A(maybesualcompositionFactory6)
            } else {
                composer.J()
            }

            val maybesualcompositionMaybeResult18 = j3_2.a(composer)

            j3_2.b(
                 maybesualcompositionMaybeResult18,
                maybesualcompositionMaybeResult16,
                companion.e()
            )

            j3_2.b(
                 maybesualcompositionMaybeResult18,
                maybesualcompositionCurrentCompositionLocalMap6,
                companion.g()
            )

            val maybesualcompositionSetCompositeKeyHash6 = companion.b()
            if (maybesualcompositionMaybeResult18.n() ||
                maybesualcompositionMaybeResult18.f() != maybesualcompositionCurrentCompositeKeyHash6
            ) {
                maybesualcompositionMaybeResult18.K(maybesualcompositionCurrentCompositeKeyHash6)
                maybesualcompositionMaybeResult18.l(
                    maybesualcompositionCurrentCompositeKeyHash6,
                    maybesualcompositionSetCompositeKeyHash6
                )
            }

            maybesualcompositionMaybeResult17.invoke(
                h2_2.a(h2_2.b(composer)),
                composer,
                0 shr 3 and 112
            )

            composer.e(2058660585)

            composer.e(-483455358)

            val maybesualcompositionVerticalArrangement4 = b_2.a.h()

            val maybesualcompositionAlignment4 = y0.b_2.a
            val maybesualcompositionMaybeResult19 = g_2.a(
                maybesualcompositionVerticalArrangement4,
                maybesualcompositionAlignment4.k(),
                composer,
                0
            )

            composer.e(-1323940314)

            val maybesualcompositionCurrentCompositeKeyHash7 = i_2.a(composer, 0)

            val maybesualcompositionCurrentCompositionLocalMap7 = composer.G()
            val maybesualcompositionFactory7 = companion.a()
            val maybesualcompositionMaybeResult20 = v_2.b(maybesualcompositionModifier)

            if (composer.w() !is m0.e_2) {
                i_2.c()
            }

            composer.s()

            if (composer.n()) {
                composer.A(maybesualcompositionFactory7)
            } else {
                composer.J()
            }

            val maybesualcompositionMaybeResult21 = j3_2.a(composer)

            j3_2.b(
                 maybesualcompositionMaybeResult21,
                maybesualcompositionMaybeResult19,
                companion.e()
            )

            j3_2.b(
                 maybesualcompositionMaybeResult21,
                maybesualcompositionCurrentCompositionLocalMap7,
                companion.g()
            )

            val maybesualcompositionSetCompositeKeyHash7 = companion.b()
            if (maybesualcompositionMaybeResult21.n() ||
                maybesualcompositionMaybeResult21.f() != maybesualcompositionCurrentCompositeKeyHash7
            ) {
                maybesualcompositionMaybeResult21.K(maybesualcompositionCurrentCompositeKeyHash7)
                maybesualcompositionMaybeResult21.l(
                    maybesualcompositionCurrentCompositeKeyHash7,
                    maybesualcompositionSetCompositeKeyHash7
                )
            }

            maybesualcompositionMaybeResult20.invoke(
                h2_2.a(h2_2.b(composer)),
                composer,
                0 shr 3 and 112
            )

            composer.e(2058660585)

            // resetKey comes from the state. Changing it lets the swipe control return to its
            // start position after a check-in attempt.
            ButtonComponentsKt.SwipeCtaPrimary(
                filledGradient = true,
                resetKey = maybesualcompositionOnResetSwipe.resetSwipe,
                iconResource = R.drawable.ic_swipe_play,
                slideText = v1.h_2.a(R.string.sw_output_swipe_check_in_title, composer, 0),
                onSwipe = SwipeCheckInAction(maybesualcompositionOnResetSwipe),
                composer = composer,
                changed = 48,
                defaultsChanged = 1
            )

            l0_2.a(
                modifier = j_2.m(
                    modifier = maybesualcompositionModifier,
                    0.0f,
                    f_2.a(R.dimen.size_16, composer, 0),
                    0.0f,
                    0.0f,
                    13,
                    null
                ),
                composer = composer,
                0
            )

            // Terms column: full width with centred children. A flag of 48 marks the alignment as
            // static.
            val maybesualcompositionVerticalArrangement5 = b_2.a.h()
            val maybesualcompositionAlignment5 = maybesualcompositionAlignment.g()
            val maybesualcompositionModifier6 = androidx.compose.foundation.layout.m_2.h(
                modifier = maybesualcompositionModifier,
                f = 0.0f,
                i = 1,
                defaultConstructorMarker = null
            )

            composer.e(-483455358)

            val maybesualcompositionMaybeResult22 = g_2.a(
                maybesualcompositionVerticalArrangement5,
                maybesualcompositionAlignment5,
                composer,
                48
            )

            composer.e(-1323940314)

            val maybesualcompositionCurrentCompositeKeyHash8 = i_2.a(composer, 0)

            val maybesualcompositionCurrentCompositionLocalMap8 = composer.G()
            val maybesualcompositionFactory8 = companion.a()
            val maybesualcompositionMaybeResult23 = v_2.b(maybesualcompositionModifier6)

            if (composer.w() !is m0.e_2) {
                i_2.c()
            }

            composer.s()

            if (composer.n()) {
                composer.A(maybesualcompositionFactory8)
            } else {
                composer.J()
            }

            val maybesualcompositionMaybeResult24 = j3_2.a(composer)

            j3_2.b(
                 maybesualcompositionMaybeResult24,
                maybesualcompositionMaybeResult22,
                companion.e()
            )

            j3_2.b(
                 maybesualcompositionMaybeResult24,
                maybesualcompositionCurrentCompositionLocalMap8,
                companion.g()
            )

            val maybesualcompositionSetCompositeKeyHash8 = companion.b()
            if (maybesualcompositionMaybeResult24.n() ||
                maybesualcompositionMaybeResult24.f() != maybesualcompositionCurrentCompositeKeyHash8
            ) {
                maybesualcompositionMaybeResult24.K(maybesualcompositionCurrentCompositeKeyHash8)
                maybesualcompositionMaybeResult24.l(
                    maybesualcompositionCurrentCompositeKeyHash8,
                    maybesualcompositionSetCompositeKeyHash8
                )
            }

            maybesualcompositionMaybeResult23.invoke(
                h2_2.a(h2_2.b(composer)),
                composer,
                0 shr 3 and 112
            )

            composer.e(2058660585)

            TextComponentsKt.CaptionMediumRegularPrimary_F_q2mgY(
                text = v1.h_2.a(R.string.sw_output_ci_terms_title_android, composer, 0),
                textAlign = j2.j_2.b.a(),
                composer = composer,
                changed = 0,
                defaultsChanged = 93
            )

            // Link text: part 2 of the accept-terms title, in the quaternary graphic colour. The
            // style sets only the text decoration; the mask 16773119 leaves every other field at
            // its default.
            val maybesualcompositionMaybeResult25 = v1.h_2.a(R.string.bt_output_acceptterms_part2_title, composer, 0)
            val maybesualcompositionColor = v1.b_2.a(R.color.colorGraphicQuarternary, composer, 0)
            val maybesualcompositionTextAlign = j2.j_2.b.a()
            val maybesualcompositionStyle = g0_2(
                0L,
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                j2.k_2.b.d(),
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                16773119,
                null
            )

            // Clicking this text runs TermsLinkAction with the context and terms URL. The value 7
            // leaves enabled, label and role at their defaults.
            TextComponentsKt.CaptionMediumRegularPrimary_F_q2mgY(
                text = maybesualcompositionMaybeResult25,
                modifier = androidx.compose.foundation.e_2.e(
                    maybesualcompositionModifier,
                    false,
                    null,
                    null,
                    TermsLinkAction(maybesualcompositionContext, maybesualcompositionTermsUrl),
                    7,
                    null
                ),
                color = maybesualcompositionColor,
                textAlign = maybesualcompositionTextAlign,
                style = maybesualcompositionStyle,
                composer = composer,
                changed = 1572864,
                defaultsChanged = 24
            )

            // Closes the terms column, the bottom column, the bottom box and the outer column, in
            // reverse order of opening.
            composer.O()

            composer.P()

            composer.O()

            composer.O()

            composer.O()

            composer.P()

            composer.O()

            composer.O()

            composer.O()

            composer.P()

            composer.O()

            composer.O()

            // Ends the trace section started above, only when tracing is on.
            if (m_2.I()) m_2.S()
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept and this
            // pass is skipped.
            composer.B()
        }
    }
}
