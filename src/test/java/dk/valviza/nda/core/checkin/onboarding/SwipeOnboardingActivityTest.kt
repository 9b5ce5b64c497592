/*
 * Runs SwipeOnboardingActivity under Robolectric with StandInApp as the application. It inspects
 * both the screen the navigation host shows and the SwipeOnboardingPermissionViewModel scoped to
 * that screen. The welcome flag in PersistedPreferencesStore chooses the path: the first test
 * leaves the flag alone, expects the welcome screen and presses OK, while the other two set the
 * flag before building the activity. The payment method state loads asynchronously, so every test
 * polls with until before checking which prerequisites are completed or missing and which title
 * follows from them.
 */
package dk.valviza.nda.core.checkin.onboarding

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.onboarding.OnboardingPrerequisite.DeniableOnboardingPrerequisite
import dk.valviza.nda.core.checkin.onboarding.OnboardingPrerequisite.LoadableOnboardingPrerequisite
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import dk.valviza.nda.until
import dk.valviza.nda.startAnalytics

/**
 * The swipe check-in onboarding as the purchase tab opens it: the welcome step, then the
 * prerequisites (permissions and a payment method of the backend stand-in's account).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class SwipeOnboardingActivityTest {

    /** The backend stand-in, and the analytics that the screens report to, as Logger.init starts them. */
    @Before
    fun start() {
        // Read only for the side effect of evaluating StandIn.backend; the value is discarded.
        StandIn.backend
        startAnalytics(ApplicationProvider.getApplicationContext())
    }

    /**
     * The activity's own intent factory builds the intent, and setup() brings the activity to
     * resumed.
     */
    private fun open(): SwipeOnboardingActivity = Robolectric.buildActivity(
        SwipeOnboardingActivity::class.java,
        SwipeOnboardingActivity.intent(ApplicationProvider.getApplicationContext()),
    ).setup().get()

    /**
     * The primary navigation fragment of the host's child manager is the destination currently
     * shown. It is looked up on each call, so after navigating it returns the new screen; the `!!`
     * throws if nothing is shown.
     */
    private fun SwipeOnboardingActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * ViewModelProvider(this) returns the instance stored for this fragment, creating one only if
     * none exists yet.
     */
    private fun Fragment.prerequisites() = ViewModelProvider(this)[SwipeOnboardingPermissionViewModel::class.java]

    @Test
    fun welcomeLeadsToThePrerequisitesAndTheAccountsCardCountsAsPaymentMethod() {
        val activity = open()
        assertTrue(activity.screen() is SwipeOnboardingWelcomeFragment)
        activity.requireViewById<android.view.View>(R.id.okButton).performClick()
        // The click only queues the navigation; idling the main looper runs it before the next
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle()

        val permissions = activity.screen()
        assertTrue(permissions is SwipeOnboardingPermissionFragment)
        // The OK press has persisted the welcome flag, which is what lets later openings skip the
        // welcome step.
        assertTrue(PersistedPreferencesStore(activity).isSwipeOnboardingWelcomeShown())
        val model = permissions.prerequisites()
        // Polls until the asynchronous load replaces UNKNOWN.
        until("the payment method state") { model.paymentMethodState != PaymentMethodState.UNKNOWN }
        assertEquals(PaymentMethodState.ADDED, model.paymentMethodState)
        assertTrue(LoadableOnboardingPrerequisite.AddPaymentMethod in model.completedPrerequisites)
        // This test grants no permissions, so location is still missing and the title below is the
        // incomplete one.
        assertTrue(DeniableOnboardingPrerequisite.LocationPermission in model.missingPrerequisites)
        assertEquals(R.string.ge_output_permissions_incomplete_navigation_title, model.screenTitle)
        // Leaving without the prerequisites' OK reports a cancel to the purchase tab.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun permissionsGrantedInTheSettingsCompleteTheListOnResume() {
        PersistedPreferencesStore(ApplicationProvider.getApplicationContext()).setSwipeOnboardingWelcomeShown(true)
        val controller = Robolectric.buildActivity(
            SwipeOnboardingActivity::class.java,
            SwipeOnboardingActivity.intent(ApplicationProvider.getApplicationContext()),
        ).setup()
        // Accepted once: the welcome step forwards straight to the prerequisites.
        val model = controller.get().screen().also { assertTrue(it is SwipeOnboardingPermissionFragment) }.prerequisites()
        // Waiting here lets the payment method settle first, so only the permissions change
        // between this point and the resume.
        until("the payment method state") { model.paymentMethodState != PaymentMethodState.UNKNOWN }

        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        // The assertions follow without idling the looper, so the recheck of the permissions must
        // happen during resume itself.
        controller.pause().resume()
        assertTrue(model.missingPrerequisites.isEmpty())
        // With nothing missing, the title switches to the complete variant.
        assertEquals(R.string.ge_output_permissions_complete_navigation_title, model.screenTitle)
    }

    @Test
    fun withoutASignedInAccountThePaymentMethodStaysMissing() {
        PersistedPreferencesStore(ApplicationProvider.getApplicationContext()).setSwipeOnboardingWelcomeShown(true)
        // The block runs while signed in with a token the account lookup does not know.
        StandInApp.signedInAs("unknown-token") {
            val model = open().screen().prerequisites()
            until("the payment method state") { model.paymentMethodState != PaymentMethodState.UNKNOWN }
            assertEquals(PaymentMethodState.NONE, model.paymentMethodState)
            // A NONE state leaves AddPaymentMethod among the missing prerequisites rather than the
            // completed ones.
            assertTrue(LoadableOnboardingPrerequisite.AddPaymentMethod in model.missingPrerequisites)
        }
    }
}
