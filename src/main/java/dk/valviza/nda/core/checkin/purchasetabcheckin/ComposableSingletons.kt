/*
 * Holds eleven stored composable lambdas for the check-in view. Six show a single Error message or
 * LoadingList, and lambda_4 chooses between an error and a location-settings prompt. Two lay out
 * lists of labelled CheckinView states, and two wrap those lists in w1_2.a with the
 * colorContainerPrimary color. Each lambda is built by c_2.c with a fixed numeric key and runs its
 * body only when the changed flags and composer.t() allow; otherwise it calls composer.B().
 * lambda_9 and lambda_11 read lambda_8 and lambda_10 each time they run.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

import ac.p_2
import androidx.compose.ui.e_2
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.Error
import dk.valviza.nda.core.checkin.components.LoadingList
import dk.valviza.nda.core.compose.components.CaptionLargeRegular
import dk.valviza.nda.core.compose.components.CaptionLargeRegularButton_FNF3uiM
import dk.valviza.nda.repo.model.order.Transport
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.j_2
import androidx.compose.material3.w1_2
import androidx.compose.ui.platform.d0_2
import m0.h2_2
import m0.i_2
import m0.j3_2
import m0.k_2
import m0.m_2
import q1.v_2
import t0.c_2
import v1.h_2
import x.b_2
import x.g_2

/**
 * All properties are vars, so any of them can be reassigned at runtime, and callers reading them
 * get whatever value is current at that moment.
 */
internal object `ComposableSingletons$CheckinViewKt` {
    /**
     * Shows Error with the text h_2.a returns for the transport-pending title resource. The guard
     * masks changed with 11 (binary 1011). For changed = 3 the mask gives 3, which is not 2, so
     * the body runs. For changed = 2 the mask gives 2, and the body is skipped only if
     * composer.t() returns true, in which case composer.B() runs instead.
     */
    internal var lambda_1: p_2 =
        c_2.c(
            2142036159,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                // m_2.T receives the same key given to c_2.c, the changed flags, -1 and a string
                // naming the source location. It is called only when m_2.I() is true, and the
                // m_2.S() call before return is guarded the same way, so the two stay paired.
                if (m_2.I()) {
                    m_2.T(
                        2142036159,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-1.<anonymous> (CheckinView.kt:64)"
                    )
                }
                Error(
                    h_2.a(
                        R.string.js_output_beginpurchase_transport_pending_title,
                        composer,
                        0
                    ), composer, 0
                )
                // Both paths return from the lambda; this check only decides whether m_2.S() runs
                // first.
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            // Reached only when the guard above rejected the body.
            composer.B()
        }

    /**
     * Same shape as lambda_1, but the Error text comes from the transport-expired title resource.
     */
    internal var lambda_2: p_2 =
        c_2.c(
            -1030651938,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                if (m_2.I()) {
                    m_2.T(
                        -1030651938,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-2.<anonymous> (CheckinView.kt:77)"
                    )
                }
                Error(
                    h_2.a(
                        R.string.js_output_beginpurchase_transport_expired_title,
                        composer,
                        0
                    ), composer, 0
                )
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            composer.B()
        }

    /**
     * Shows LoadingList instead of an Error message; it takes no text, only the composer and 0 as
     * flags.
     */
    internal var lambda_3: p_2 =
        c_2.c(
            -1958781637,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                if (m_2.I()) {
                    m_2.T(
                        -1958781637,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-3.<anonymous> (CheckinView.kt:106)"
                    )
                }
                LoadingList(composer, 0)
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            composer.B()
        }

    /**
     * Picks its content on every run from isGPSEnabled(context). True shows the old-location
     * error; false shows the disabled-location caption followed by a recovery button. The check
     * sits inside the body, so a change in its result appears only when this lambda runs again.
     */
    internal var lambda_4: p_2 =
        c_2.c(
            -836502438,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                if (m_2.I()) {
                    m_2.T(
                        -836502438,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-4.<anonymous> (CheckinView.kt:112)"
                    )
                }
                // Reads the value composer.D returns for d0_2.g() and casts it to Context; a
                // non-Context value would throw ClassCastException here. The click handler below
                // captures this same context.
                val context = composer.D(d0_2.g()) as Context
                if (isGPSEnabled(context)) {
                    // Each branch opens with composer.e using its own key, 2010194207 here and
                    // 2010194354 below, and closes with composer.O(). Any added branch needs its
                    // own distinct key and a matching close.
                    composer.e(2010194207)
                    Error(
                        h_2.a(
                            R.string.js_output_beginpurchase_transport_error_old_location_title,
                            composer,
                            0
                        ), composer, 0
                    )
                    composer.O()
                } else {
                    composer.e(2010194354)
                    // The modifier is built by nesting three calls starting from e_2.a_5, with the
                    // outer call taking k2.g_2.l(0.0f). The spacing arguments passed to n5.b_2.b
                    // below are likewise all k2.g_2.l(0.0f).
                    val modifier = j_2.i(
                        androidx.compose.foundation.layout.m_2.h(
                            androidx.compose.foundation.layout.m_2.v(e_2.a_5, null, false, 3, null),
                            0.0f,
                            1,
                            null
                        ), k2.g_2.l(0.0f)
                    )
                    val wrap = n5.f_2.Wrap
                    val start = n5.d_2.Start
                    // n5.b_2.b receives the modifier, the Wrap and Start values and the inner
                    // content lambda keyed 901091777. The values 12807606 and 64 are passed as its
                    // trailing flag arguments.
                    n5.b_2.b(
                        modifier,
                        wrap,
                        start,
                        k2.g_2.l(0.0f),
                        n5.a_2.Start,
                        k2.g_2.l(0.0f),
                        null,
                        c_2.b(composer, 901091777, true) { it: k_2, innerChanged: Int ->
                            if ((innerChanged and 11) != 2 || !it.t()) {
                                // The inner content uses its own key and innerChanged flags, with
                                // the same guard and m_2.T/m_2.S pairing as the outer lambda.
                                if (m_2.I()) {
                                    m_2.T(
                                        901091777,
                                        innerChanged,
                                        -1,
                                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-4.<anonymous>.<anonymous>.<anonymous> (CheckinView.kt:126)"
                                    )
                                }
                                // The caption text is the resolved title with ". " appended, so
                                // the button text that follows continues on as a second sentence
                                // in the wrapping row.
                                CaptionLargeRegular(
                                    h_2.a(
                                        R.string.ge_output_gpsdisabled_title,
                                        it,
                                        0
                                    ) + ". ", null, it, 0, 2
                                )
                                // Tapping the button opens the system location settings
                                val clickModifier = androidx.compose.foundation.e_2.e(
                                    e_2.a_5,
                                    true,
                                    null,
                                    null,
                                    {
                                        // Each tap creates a fresh Intent with the platform's
                                        // location-source settings action string and a fresh empty
                                        // Bundle.
                                        val intent =
                                            Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                                        // androidx.core.content.a_2.l receives the context
                                        // captured from the outer lambda, the intent and the
                                        // Bundle, in that order.
                                        androidx.core.content.a_2.l(
                                            context,
                                            intent,
                                            Bundle()
                                        )
                                    },
                                    6,
                                    null
                                )
                                // The button gets clickModifier, which attaches the tap handler
                                // above to it; 0L, 0 and 4 fill the remaining arguments.
                                CaptionLargeRegularButton_FNF3uiM(
                                    h_2.a(
                                        R.string.ge_action_permissions_location_recovery,
                                        it,
                                        0
                                    ), clickModifier, 0L, it, 0, 4
                                )
                                if (m_2.I()) {
                                    m_2.S()
                                    return@b
                                }
                                return@b
                            }
                            it.B()
                        }, composer, 12807606, 64
                    )
                    // Closes the group opened by composer.e(2010194354), matching the close in the
                    // other branch.
                    composer.O()
                }
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            composer.B()
        }

    /**
     * Same shape as lambda_1, but the Error text comes from the API-failed title resource.
     */
    internal var lambda_5: p_2 =
        c_2.c(
            285776761,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                if (m_2.I()) {
                    m_2.T(
                        285776761,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-5.<anonymous> (CheckinView.kt:143)"
                    )
                }
                Error(
                    h_2.a(
                        R.string.js_output_beginpurchase_transport_error_api_failed_title,
                        composer,
                        0
                    ), composer, 0
                )
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            composer.B()
        }

    /**
     * Same shape as lambda_1, but the Error text comes from the no-result title resource.
     */
    internal var lambda_6: p_2 =
        c_2.c(
            516941528,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                if (m_2.I()) {
                    m_2.T(
                        516941528,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-6.<anonymous> (CheckinView.kt:153)"
                    )
                }
                Error(
                    h_2.a(
                        R.string.js_output_beginpurchase_transport_error_no_result_title,
                        composer,
                        0
                    ), composer, 0
                )
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            composer.B()
        }

    /**
     * Same shape as lambda_1, but the Error text comes from the age-restriction message title
     * resource, which has a different prefix from the transport titles.
     */
    internal var lambda_7: p_2 =
        c_2.c(
            -411188171,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                if (m_2.I()) {
                    m_2.T(
                        -411188171,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-7.<anonymous> (CheckinView.kt:172)"
                    )
                }
                Error(
                    h_2.a(
                        R.string.sw_output_age_restriction_message_title,
                        composer,
                        0
                    ), composer, 0
                )
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            composer.B()
        }

    /**
     * Lays out labelled entries one below another. Each CheckinView call is preceded by a
     * PreviewLabel carrying the state's name in brackets. Six states appear in this order: hide,
     * checked in on same device, checked in on other device, payment missing, onboard and missing
     * permissions.
     */
    internal var lambda_8: p_2 =
        c_2.c(
            1585369981,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                if (m_2.I()) {
                    m_2.T(
                        1585369981,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-8.<anonymous> (CheckinView.kt:184)"
                    )
                }
                // Four openings happen before the content: composer.e(-483455358),
                // composer.e(-1323940314), composer.s() and composer.e(2058660585). After the
                // content they are closed in reverse by O, P, O, O, so adding or removing one on
                // either side breaks the pairing.
                composer.e(-483455358)
                val modifier = e_2.a_5
                val measurePolicy =
                    g_2.a(b_2.a.h(), y0.b_2.a.k(), composer, 0)
                composer.e(-1323940314)
                // compositeKeyHash is read before the node is set up. Later it is written through
                // the updater only when updater.n() is true or updater.f() differs from it. For
                // example, when the stored value equals the new one and n() is false, the write is
                // skipped.
                val compositeKeyHash = i_2.a(composer, 0)
                val localMap = composer.G()
                val nodeCompanion =
                    s1.g_2.o
                val factory = nodeCompanion.a()
                val materializer = v_2.b(modifier)
                // When composer.w() is not an m0.e_2, i_2.c() is called before the node setup
                // continues.
                if (composer.w() !is m0.e_2<*>) {
                    i_2.c()
                }
                composer.s()
                // composer.n() chooses between composer.A(factory) and composer.J(). Either way,
                // the updater calls that follow always run.
                if (composer.n()) {
                    composer.A(factory)
                } else {
                    composer.J()
                }
                // measurePolicy and then localMap are written through the updater, using setters
                // taken from nodeCompanion, before the content runs.
                val updater = j3_2.a(composer)
                j3_2.b(
                    updater,
                    measurePolicy,
                    nodeCompanion.e()
                )
                j3_2.b(updater, localMap, nodeCompanion.g())
                val setCompositeKeyHash = nodeCompanion.b()
                if (updater.n() || updater.f() != compositeKeyHash) {
                    updater.K(compositeKeyHash)
                    updater.l(compositeKeyHash, setCompositeKeyHash)
                }
                // materializer, built from the modifier, is invoked with the wrapped composer
                // before any child entry is emitted.
                materializer.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
                composer.e(2058660585)
                val columnScope = x.i_2.a
                PreviewLabel("[HideCheckin]", composer, 6)
                CheckinView(CheckinUiState.HideCheckin, null, composer, 6, 2)
                PreviewLabel("[ShowCheckedIn]", composer, 6)
                // The two states carrying data each get a new Transport whose icon is set to
                // "letbane". These calls pass 8 as the flags argument, where the object states
                // pass 6.
                CheckinView(
                    CheckinUiState.ShowCheckedInOnSameDevice(
                        Transport().apply { icon = "letbane" }),
                    null,
                    composer,
                    8,
                    2
                )
                PreviewLabel("[ShowCheckedInOtherDevice]", composer, 6)
                CheckinView(
                    CheckinUiState.ShowCheckedInOnOtherDevice(
                        Transport().apply { icon = "letbane" }),
                    null,
                    composer,
                    8,
                    2
                )
                PreviewLabel("[ShowPaymentMissing]", composer, 6)
                CheckinView(CheckinUiState.ShowPaymentMissing, null, composer, 6, 2)
                PreviewLabel("[ShowOnboard]", composer, 6)
                CheckinView(CheckinUiState.ShowOnboard, null, composer, 6, 2)
                PreviewLabel("[ShowMissingPermissions]", composer, 6)
                CheckinView(CheckinUiState.ShowMissingPermissions, null, composer, 6, 2)
                composer.O()
                composer.P()
                composer.O()
                composer.O()
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            composer.B()
        }

    /**
     * Passes lambda_8 as the content of w1_2.a, together with the colorContainerPrimary color from
     * v1.b_2.a. lambda_8 is read when this lambda runs, not when it is created, so reassigning the
     * lambda_8 var changes what lambda_9 shows.
     */
    internal var lambda_9: p_2 =
        c_2.c(
            -805712798,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                if (m_2.I()) {
                    m_2.T(
                        -805712798,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-9.<anonymous> (CheckinView.kt:183)"
                    )
                }
                w1_2.a(
                    null,
                    null,
                    v1.b_2.a(
                        R.color.colorContainerPrimary,
                        composer,
                        0
                    ), 0L,
                    0.0f,
                    0.0f,
                    null,
                    lambda_8,
                    composer,
                    12582912,
                    123
                )
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            composer.B()
        }

    /**
     * A second labelled list with the same column setup and open/close pairing as lambda_8. It
     * covers the GPS-fix, backend-error and empty-result states.
     */
    internal var lambda_10: p_2 =
        c_2.c(
            272889506,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                if (m_2.I()) {
                    m_2.T(
                        272889506,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-10.<anonymous> (CheckinView.kt:263)"
                    )
                }
                composer.e(-483455358)
                val modifier = e_2.a_5
                val measurePolicy =
                    g_2.a(b_2.a.h(), y0.b_2.a.k(), composer, 0)
                composer.e(-1323940314)
                val compositeKeyHash = i_2.a(composer, 0)
                val localMap = composer.G()
                val nodeCompanion =
                    s1.g_2.o
                val factory = nodeCompanion.a()
                val materializer = v_2.b(modifier)
                if (composer.w() !is m0.e_2<*>) {
                    i_2.c()
                }
                composer.s()
                if (composer.n()) {
                    composer.A(factory)
                } else {
                    composer.J()
                }
                val updater = j3_2.a(composer)
                j3_2.b(
                    updater,
                    measurePolicy,
                    nodeCompanion.e()
                )
                j3_2.b(updater, localMap, nodeCompanion.g())
                val setCompositeKeyHash = nodeCompanion.b()
                // The same conditional key write as in lambda_8: it happens only when updater.n()
                // is true or the stored value differs.
                if (updater.n() || updater.f() != compositeKeyHash) {
                    updater.K(compositeKeyHash)
                    updater.l(compositeKeyHash, setCompositeKeyHash)
                }
                materializer.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
                composer.e(2058660585)
                val columnScope = x.i_2.a
                PreviewLabel("[ShowErrorGpsFix]", composer, 6)
                CheckinView(CheckinUiState.ShowErrorGpsFix, null, composer, 6, 2)
                PreviewLabel("[ShowErrorBackend]", composer, 6)
                // ShowErrorBackend is given the fixed message "Error from backend" and 0 as its
                // flags argument, unlike the 6 passed for the other two states.
                CheckinView(CheckinUiState.ShowErrorBackend("Error from backend"), null, composer, 0, 2)
                PreviewLabel("[ShowEmptyResult]", composer, 6)
                CheckinView(CheckinUiState.ShowEmptyResult, null, composer, 6, 2)
                composer.O()
                composer.P()
                composer.O()
                composer.O()
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            composer.B()
        }

    /**
     * Same wrapper as lambda_9 but around lambda_10, which is likewise read each time this lambda
     * runs.
     */
    internal var lambda_11: p_2 =
        c_2.c(
            249842247,
            false
        ) { composer: k_2, changed: Int ->
            if ((changed and 11) != 2 || !composer.t()) {
                if (m_2.I()) {
                    m_2.T(
                        249842247,
                        changed,
                        -1,
                        "dk.valviza.nda.core.checkin.purchasetabcheckin.ComposableSingletons\$CheckinViewKt.lambda-11.<anonymous> (CheckinView.kt:262)"
                    )
                }
                w1_2.a(
                    null,
                    null,
                    v1.b_2.a(
                        R.color.colorContainerPrimary,
                        composer,
                        0
                    ), 0L,
                    0.0f,
                    0.0f,
                    null,
                    lambda_10,
                    composer,
                    12582912,
                    123
                )
                if (m_2.I()) {
                    m_2.S()
                    return@c
                }
                return@c
            }
            composer.B()
        }
}
