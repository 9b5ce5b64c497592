/*
 * Takes a commuter card renewal from its start intent to the done step, then uses the done step's
 * reminder switch, settings link, exit button and receipt button. The steps must run in order. The
 * payment app's package is installed and the user signed in before the flow starts. Each step is
 * reached by clicking through the step before it and waited for with until. The charge is marked
 * paid at StandIn.backend before the app's result is delivered. step() looks up the navigation
 * host's primary fragment again on each call, because each navigation replaces that fragment.
 */
package dk.valviza.nda.core.feature.order.common.done

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.feature.order.common.receipt.FlowReceiptFragment
import dk.valviza.nda.core.feature.order.commuter.paidCommuterCard
import dk.valviza.nda.core.feature.order.commuter.swipeToMobilePay
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowActivity
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowState
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowViewModel
import dk.valviza.nda.core.feature.order.single.confirm.SwitchButtonWidget
import dk.valviza.nda.repo.StandIn
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import dk.valviza.nda.tap
import dk.valviza.nda.until

/**
 * The order flows' done screen, as a commuter card's renewal reaches it: once the next period is
 * paid by MobilePay, it shows the amount paid and, to a signed-in user, the card's expiry reminder;
 * switched on while notifications are off in the phone, the reminder's warning links the phone's
 * notification settings (touched at their drawn places on a phone-size screen); its exit leads to
 * the main screen's dashboard, and its receipt button shows the receipt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlowPurchaseDoneFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    @After
    fun signOut() {
        // Resetting the auth state after each test keeps the signed-in user from carrying over to
        // later tests in the same process.
        AuthStateManager.resetState()
    }

    @Test
    fun aPaidRenewalShowsTheAmountPaidAndTheExpiryReminderAndItsExitLeadsToTheDashboard() {
        // Without this package installed, the payment step reports the app as missing, as
        // FlowPaymentFragmentTest checks.
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
            .installPackage(PackageInfo().apply { packageName = "dk.danskebank.mobilepay" })
        signIn("standin-token-anna")
        // Notifications are turned off at the system level before the done step is reached, so
        // switching the reminder on later leads to the permission request and the settings
        // warning.
        shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // This plain activity is built only to call start from; the intent it records is then used
        // to build the flow activity.
        val ticket = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommuterRenewFlowActivity.start(ticket, paidCommuterCard(LocalDate.now().plusDays(1)))
        val activity = Robolectric.buildActivity(CommuterRenewFlowActivity::class.java, shadowOf(ticket).nextStartedActivity).setup().get()
        fun step() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val loading = step().requireView().findViewById<View>(R.id.loadContainer)!!
        until("the loaded step") { loading.visibility == View.GONE }
        step().requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        until("the confirmation step") { step().view?.findViewById<SwitchButtonWidget>(R.id.termsSwitch) != null }
        // The state is read while the flow is still in Confirm. The price kept here is the amount
        // the done step must show later, and the cast throws if the view model has already moved
        // to another state.
        val renewal = ViewModelProvider(activity)[CommuterRenewFlowViewModel::class.java].state as CommuterRenewFlowState.Confirm
        // The terms switch must be on before the second submit, which leads to the payment step.
        step().requireView().findViewById<SwitchButtonWidget>(R.id.termsSwitch)!!.setState(true)
        step().requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        until("the payment step") { step().view?.findViewById<View>(R.id.spinner) != null }

        // The returned intent is the one started for the payment app; the last segment of its data
        // is the charge id that payCharge marks paid.
        val app = activity.swipeToMobilePay(step())
        StandIn.backend.payCharge(app.data!!.lastPathSegment!!)
        // RESULT_OK is delivered only after the charge is paid, so the flow finds a paid charge
        // when it checks.
        shadowOf(activity).receiveResult(app, Activity.RESULT_OK, null)
        until("the purchase done step") { step() is FlowPurchaseDoneFragment }

        val done = step().requireView()
        // The amount is filled in after the step appears, so the test waits for non-empty text
        // before comparing.
        until("the amount paid") { done.findViewById<TextView>(R.id.payedTextView)!!.text.isNotEmpty() }
        assertEquals(renewal.price.formatAsAmountWithCurrency(), done.findViewById<TextView>(R.id.payedTextView)!!.text.toString())
        // The section is visible because the user signed in before the flow started.
        assertEquals(View.VISIBLE, done.findViewById<View>(R.id.commuter_expiry_notification_section)!!.visibility)
        // The reminder switched on while notifications are off in the phone: the permission is
        // asked for and granted, then the warning's link.
        tap(done.findViewById<View>(R.id.commutercardExpiryNotificationSwitch)!!)
        // Robolectric does not answer permission requests by itself. The permission is granted on
        // the application's shadow, and the result is passed to the activity with the request's
        // own code and permissions.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        until("the warning") { done.findViewById<View>(R.id.osSettingsLink)!!.isShown }
        tap(done.findViewById<View>(R.id.osSettingsLink)!!)
        // generateSequence reads recorded starts until none are left, so the settings intent is
        // found even if other starts were recorded before it; any stops at the first match.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })
        done.findViewById<View>(R.id.exitButton)!!.performClick()
        val dashboard = shadowOf(activity).nextStartedActivity
        // The exit leads to MainActivity with an action naming the dashboard tab.
        assertEquals(MainActivity::class.java.name, dashboard.component!!.className)
        assertEquals("INTENT_ACTION_SELECT_DASHBOARD_TAB", dashboard.action)

        done.findViewById<View>(R.id.showReceiptButton)!!.performClick()
        until("the receipt") { step() is FlowReceiptFragment }
        // One receipt row is expected, for the single renewal paid above.
        assertEquals(1, step().requireView().findViewById<LinearLayout>(R.id.receipts_container)!!.childCount)
    }
}
