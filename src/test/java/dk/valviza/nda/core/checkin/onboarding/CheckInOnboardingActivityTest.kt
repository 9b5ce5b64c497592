/*
 * Drives the check-in onboarding under Robolectric the way MainActivity launches it. A set-up
 * MainActivity gets a successful AuthResult through its callback, and the intent that MainActivity
 * then starts is used to build CheckInOnboardingActivity. Each test finds the start button in the
 * Compose semantics tree, invokes its click action, and checks the result code and the CHECK_IN
 * consent read back from the profile repository. forgetRepositories runs both before and after
 * every test.
 */
package dk.valviza.nda.core.checkin.onboarding

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.all
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.repo.model.profile.ConsentType
import dk.valviza.nda.repo.model.profile.User
import dk.valviza.nda.roots
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MainActivityCallback
import dk.valviza.nda.frame
import dk.valviza.nda.until

/**
 * The check-in onboarding as MainActivity opens it after a login made to check in: the welcome,
 * the permissions, and the CHECK_IN consent stored at the backend stand-in; then it returns OK.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInOnboardingActivityTest {
    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()
    /**
     * A getter rather than a stored value, so every access calls RepoManager.getInstance() again
     * instead of keeping one instance across the forgetRepositories calls.
     */
    private val repos get() = RepoManager.getInstance()

    @Before
    fun backend() {
        // The value is discarded: the line runs only for whatever reading StandIn.backend does,
        // and it runs before the repositories are reset.
        StandIn.backend
        forgetRepositories()
        PersistedPreferencesStore(app).setFirstStartup(false)
        // All four are granted in the shadow application before each test, so any check on them
        // succeeds when the onboarding reaches its permission step.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
    }

    @After
    fun signOut() {
        // The test without a sign-in needs no user left over from another test, whatever order
        // JUnit runs them in.
        AuthStateManager.resetState()
        forgetRepositories()
    }

    /**
     * The cast is unchecked because the generic argument is erased. The result is null when the
     * result has no data, the user has no consents, or none is of type CHECK_IN.
     */
    private fun checkInConsent(): Boolean? = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (repos.profileRepo.getAccountUser() as MiddlewareResult<User?>).data?.consents?.firstOrNull { it.type == ConsentType.CHECK_IN }?.granted
    }

    /** MainActivity after a login that was made to check in: the login's success opens the onboarding. */
    private fun openFromMainActivity(): CheckInOnboardingActivity {
        // setup() runs the lifecycle up to resumed before the callback fires.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.awaitingActivityResult = true
        MainActivityCallback(main, 3).invoke(AuthResult.Success("token"))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CheckInOnboardingActivity::class.java.name, next.component!!.className)
        // Building from the captured intent hands the onboarding exactly the extras MainActivity
        // put on it.
        return Robolectric.buildActivity(CheckInOnboardingActivity::class.java, next).setup().get()
    }

    @Test
    fun theWelcomesStartAsksThePermissionsStoresTheConsentAndReturnsOk() {
        signIn("standin-token-anna")
        // Setting the consent to false and asserting it first means a final true can only come
        // from the onboarding.
        runBlocking { (repos.profileRepo.setCheckinConsentPreference(false) as MiddlewareResult<*>) }
        assertEquals(false, checkInConsent())

        val onboarding = openFromMainActivity()
        click(onboarding, app.getString(R.string.ci_action_onboarding_start))
        until("the onboarding closed", frameOf = { listOf(onboarding.window.decorView) }) { onboarding.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
        assertEquals(true, checkInConsent())
    }

    @Test
    fun withoutASignedInUserNoConsentIsStoredAndTheScreenStays() {
        val onboarding = openFromMainActivity()
        click(onboarding, app.getString(R.string.ci_action_onboarding_start))
        // About 20 frames with 20 ms sleeps each, roughly 400 ms, give the click time to act
        // before the activity is checked for staying open.
        repeat(20) { frame(onboarding.window.decorView); Thread.sleep(20) }

        assertFalse(onboarding.isFinishing)
        // RESULT_CANCELED is the shadow's value when setResult was never called.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(onboarding).resultCode)
    }

    private fun click(activity: Activity, label: String) {
        // A local function, so each call searches again across every root view as the tree
        // recomposes. It matches the first clickable node whose own text or any descendant's text
        // equals the label exactly.
        fun target() = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { SemanticsActions.OnClick in it.config && texts(it).contains(label) }
        until("the button $label", frameOf = { listOf(activity.window.decorView) }) { target() != null }
        // Invokes the semantics action directly instead of dispatching a touch. Both `!!` hold
        // after `until` succeeds, unless the action is null.
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        frame(activity.window.decorView)
    }

    /**
     * Each node's Text parts are joined into one string, then the children's texts are appended.
     * For example, a node with ["Start"] and a child with ["now"] gives ["Start", "now"].
     */
    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }) + node.children.flatMap { texts(it) }
}
