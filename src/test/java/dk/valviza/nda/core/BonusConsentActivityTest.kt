/*
 * Drives BonusConsentActivity through Robolectric against StandIn's backend, with a signed-in user
 * whose marketing permission is reset before each test. Auth state and repositories are cleared
 * after each test, so the next test starts from scratch. The text and dialogs appear
 * asynchronously, so every step polls with until before it acts. Two tests recreate the activity
 * while a permission dialog is showing, to check that the dialog survives and still completes the
 * flow. askForTheMarketingPermission brings a screen to the first dialog and leaves it to the
 * caller to destroy.
 */
package dk.valviza.nda.core

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.profile.MarketingPermissionAdditionalDialogFragment
import dk.valviza.nda.core.profile.UpdateMarketingPermissonsDialogFragment
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.until
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The bonus membership's consent screen, opened as the profile tab opens it: its text from the
 * profile backend, and accepting it without the marketing permission asks for that permission
 * first, then stores both at the backend and closes with the caller's result code; each showing
 * is counted.
 */
@RunWith(RobolectricTestRunner::class)
class BonusConsentActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The value is discarded; it is read only so that its initialisation runs once, before
            // the class's tests.
            StandIn.backend
        }
    }

    /** Dora, without the marketing permission that another of these tests may have given her. */
    @Before
    fun signInWithoutMarketing() {
        signIn("standin-token-dora")
        // The backend keeps consents across tests, so the permission is withdrawn again here.
        // runBlocking is needed because the setter suspends.
        runBlocking { RepoManager.getInstance().profileRepo.setMarketingConsent(false) }
    }

    @After
    fun signOut() {
        // Resets auth and drops the repositories, so the next test's sign-in does not reuse this
        // test's state.
        AuthStateManager.resetState()
        forgetRepositories()
    }

    @Test
    fun acceptingAsksForTheMarketingPermissionAndStoresBothMemberships() {
        val app = ApplicationProvider.getApplicationContext<NdaApplication>()
        // The activity is expected to finish with this code, which is checked after it closes.
        val intent = Intent(app, BonusConsentActivity::class.java).putExtra("RECEIVED_RESULT_CODE", 444)
        val controller = Robolectric.buildActivity(BonusConsentActivity::class.java, intent).setup()
        val nudge = controller.get()
        // Its openers offer it only while it has been shown fewer than two times.
        assertEquals(1, ConsentStateManager.getInstance().readConsentSiteShown(app))
        // The description is loaded from the backend after setup, so the test polls until it
        // shows.
        until("the nudge's text") {
            nudge.viewBinding.descriptionText.text.toString() ==
                "Bliv bonusmedlem: optjen point på dine rejser. Medlemskabet kræver markedsføringstilladelse."
        }

        // The marketing permission was withdrawn in setup, so accepting opens the permission
        // dialog instead of closing at once.
        nudge.viewBinding.acceptButton.performClick()
        until("the marketing permission's question") { nudge.supportFragmentManager.fragments.any { it is UpdateMarketingPermissonsDialogFragment } }
        val question = nudge.supportFragmentManager.fragments.first { it is UpdateMarketingPermissonsDialogFragment }
        // The !! fails the test if the dialog's accept button is missing.
        question.requireView().findViewById<View>(R.id.accept_permission_button)!!.performClick()
        until("the screen closed") { nudge.isFinishing }

        assertEquals(444, shadowOf(nudge).resultCode)
        val profile = RepoManager.getInstance().profileRepo
        // Both consents are read back from the backend, which shows the screen stored them before
        // it closed.
        assertTrue(runBlocking { profile.getMarketingConsent() }.data!!.active)
        assertTrue(runBlocking { profile.getBonusConsent() }.data!!.active)
        controller.pause().stop().destroy()
    }

    @Test
    fun theMarketingPermissionsQuestionOutlivesARotation() {
        val controller = askForTheMarketingPermission()

        // recreate replaces the activity as a rotation would; the fragment manager restores the
        // dialog in the new instance.
        controller.recreate()
        // The screen must be fetched again, because recreate made a new activity.
        val nudge = controller.get()
        val question = nudge.supportFragmentManager.fragments.first { it is UpdateMarketingPermissonsDialogFragment }
        // The same terms' title as before, and accepting them still reaches the screen.
        assertEquals(View.VISIBLE, question.requireView().findViewById<View>(R.id.titleText)!!.visibility)
        question.requireView().findViewById<View>(R.id.accept_permission_button)!!.performClick()
        until("the screen closed") { nudge.isFinishing }

        // Accepting in the restored dialog still stores the permission.
        assertTrue(runBlocking { RepoManager.getInstance().profileRepo.getMarketingConsent() }.data!!.active)
        controller.pause().stop().destroy()
    }

    @Test
    fun theQuestionAskedOnceMoreOutlivesARotation() {
        val controller = askForTheMarketingPermission()
        // Declining the first question brings up the additional permission dialog.
        controller.get().supportFragmentManager.fragments.first { it is UpdateMarketingPermissonsDialogFragment }
            .requireView().findViewById<View>(R.id.no_thanks_btn)!!.performClick()
        until("the question once more") { controller.get().supportFragmentManager.fragments.any { it is MarketingPermissionAdditionalDialogFragment } }

        controller.recreate()
        val nudge = controller.get()
        nudge.supportFragmentManager.fragments.first { it is MarketingPermissionAdditionalDialogFragment }
            .requireView().findViewById<View>(R.id.acceptButton)!!.performClick()
        until("the screen closed") { nudge.isFinishing }

        assertTrue(runBlocking { RepoManager.getInstance().profileRepo.getMarketingConsent() }.data!!.active)
        controller.pause().stop().destroy()
    }

    /** Opens the nudge and accepts it, which asks for the marketing permission first. */
    private fun askForTheMarketingPermission(): ActivityController<BonusConsentActivity> {
        val app = ApplicationProvider.getApplicationContext<NdaApplication>()
        // No result code extra is given here, since the tests that use this helper do not check
        // the result.
        val controller = Robolectric.buildActivity(BonusConsentActivity::class.java, Intent(app, BonusConsentActivity::class.java)).setup()
        until("the nudge's text") {
            controller.get().viewBinding.descriptionText.text.toString() ==
                "Bliv bonusmedlem: optjen point på dine rejser. Medlemskabet kræver markedsføringstilladelse."
        }
        controller.get().viewBinding.acceptButton.performClick()
        until("the marketing permission's question") { controller.get().supportFragmentManager.fragments.any { it is UpdateMarketingPermissonsDialogFragment } }
        // The screen is returned with the permission dialog showing; the caller must drive it to
        // destruction.
        return controller
    }
}
