/*
 * Drives MainActivity, GenericActivity and DeleteProfileActivity under Robolectric. It signs in by
 * handing a hand-built ID token to the auth module, then reads the UI back through views and
 * Compose semantics nodes. Every activity goes through open, which records its controller so the
 * @After step can tear them all down newest first, then reset the auth state and the repositories.
 * Navigation is followed by popping the intents an activity queued in its shadow and starting the
 * matching activity by hand. Settings rows are found by title after a full layout of the list, and
 * Compose controls are clicked by invoking their OnClick semantics action.
 */
package dk.valviza.nda.core.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.CollapsingToolbarLayout
import dk.valviza.nda.all
import dk.valviza.nda.core.BuildConfig
import dk.valviza.nda.core.DeleteProfileActivity
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.installBrowser
import dk.valviza.nda.core.claim.ClaimWarningDialogFragment
import dk.valviza.nda.core.debug.DebugActivity
import dk.valviza.nda.core.settings.terms.SettingsTermsFragment
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.roots
import java.time.Duration
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.frame
import dk.valviza.nda.until
import org.robolectric.android.controller.ActivityController

/**
 * The profile tab of the main screen and the settings it opens in GenericActivity (or that
 * MainActivity's settings and user-panel links show in their route): the signed-in
 * user's name and e-mail, a settings row opening its screen, log out (at once, or through the
 * warning while tickets are stored), deleting the profile from the personal settings, and the
 * debug screen behind the app version.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    /**
     * Reads StandIn.backend once before the first test, so whatever its getter sets up is in place
     * before any activity opens and before the HTTP check in the deletion test.
     */
    companion object {
        /** AppAuth's activity, which opens the provider's sign-in page in the browser. */
        private const val SIGN_IN_PAGE = "net.openid.appauth.AuthorizationManagementActivity"

        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<NdaApplication>()

    /**
     * JUnit makes a new instance for each test, so this holds only the current test's controllers,
     * in the order they were opened.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * The controller is recorded before setup runs, so teardown also reaches an activity whose
     * setup throws.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @After
    fun signOut() {
        // Each activity is taken through pause, stop and destroy, newest first, before the auth
        // state and the repositories are reset.
        opened.reversed().forEach { it.pause().stop().destroy() }
        AuthStateManager.resetState()
        dk.valviza.nda.repo.forgetRepositories()
    }

    /** Signs in an account of the stand-in (Anna unless named), whose ID token gives the name and e-mail. */
    private fun signIn(token: String = "standin-token-anna", given: String = "Anna", family: String = "Jensen") {
        // Each segment is Base64URL without padding or line breaks, the encoding a JWT uses.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Three dot-joined segments, as in a JWT. The header names algorithm none, and the claims
        // carry the full, given and family names plus an e-mail built from the lowercased given
        // name. The last segment is a single character.
        val idToken = part("""{"alg":"none"}""") + "." + part(
            """{"name":"$given $family","given_name":"$given","family_name":"$family","email":"${given.lowercase()}@example.invalid",""" +
                """"birthdate":"1992-03-01","sub":"c0a8e1f2-3b4d-4e5f-8a9b-0c1d2e3f4a5b","phone_number":"+4500000000"}"""
        ) + ".x"
        // Hands the access token and the ID token to the auth module's signIn.
        dk.valviza.nda.core.auth.signIn(token, idToken)
    }

    @Test
    fun theProfileTabShowsTheSignedInUsersNameAndItsSettingsOpenTheirScreens() {
        signIn()
        // Marks first startup as done before MainActivity is created.
        PersistedPreferencesStore(app).setFirstStartup(false)
        val main = open(MainActivity::class.java, null)
        // Draws a frame first, so the Compose semantics tree exists to be searched.
        frame(main.window.decorView)
        // The profile tab is found by its test tag and clicked by invoking its OnClick action;
        // action!! fails the test if the node has none.
        nodes(main).first { it.config.getOrNull(SemanticsProperties.TestTag) == "NAV_TAB_PROFILE/{ShopItemIdArg}" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until("the profile screen", 20_000, { listOf(main.window.decorView) }) { main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is MainProfileFragment }
        until("the user's name in the title", 20_000, { listOf(main.window.decorView) }) {
            // The collapsing title is the greeting followed by the given name from the ID token's
            // claims.
            main.findViewById<CollapsingToolbarLayout>(R.id.profileCollapsingToolbar)?.title?.toString() == "Hi Anna"
        }
        assertEquals("anna@example.invalid", main.findViewById<TextView>(R.id.profileEmail)!!.text.toString())

        // The click only queues an intent in the shadow. started pops it, checks its class and
        // opens it as a new activity.
        main.findViewById<View>(R.id.profileSettings)!!.performClick()
        val settings = started(main, GenericActivity::class.java)
        assertTrue(settings.supportFragmentManager.findFragmentById(R.id.contentContainer) is SettingsFragment)

        // Rows are matched by their title text, so this string resource must equal what the
        // settings list binds.
        row(settings, app.getString(R.string.pr_output_notifications_menu_title)).performClick()
        val notifications = started(settings, GenericActivity::class.java)
        assertTrue(notifications.supportFragmentManager.findFragmentById(R.id.contentContainer) is NotificationsFragment)
    }

    @Test
    fun mainActivitysSettingsAndUserPanelLinksShowTheSettings() {
        PersistedPreferencesStore(app).setFirstStartup(false)
        // Each path opens its own MainActivity from a VIEW intent pinned to that class. The wait
        // needs both the SettingsFragment in the container and the terms row laid out, since the
        // fragment can be present before its rows are.
        for (path in listOf("settings", "user-panel")) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.invalid/deep-link/$path")).setClass(app, MainActivity::class.java)
            val main = open(MainActivity::class.java, link)
            until("the settings of the $path link", 20_000, { listOf(main.window.decorView) }) {
                main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is SettingsFragment &&
                    app.getString(R.string.pr_output_terms_menu_title) in rows(main)
            }
            row(main, app.getString(R.string.pr_output_terms_menu_title)).performClick()
            // nextStartedActivity pops the intent, so each pass of the loop sees only the activity
            // its own click started.
            assertEquals(GenericActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun signedOutTheProfileTabsLogInOpensTheSignInPageAtOnceOrAfterTheGuestTicketsWarning() {
        installBrowser()
        // An empty ticket database, so the first log-in click skips the warning.
        Tickets.freshDatabase(app)
        PersistedPreferencesStore(app).setFirstStartup(false)
        val main = open(MainActivity::class.java, null)
        frame(main.window.decorView)
        nodes(main).first { it.config.getOrNull(SemanticsProperties.TestTag) == "NAV_TAB_PROFILE/{ShopItemIdArg}" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until("the log-in button", 20_000, { listOf(main.window.decorView) }) { main.findViewById<View>(R.id.loginProfileButton)?.isShown == true }
        assertEquals(app.getString(R.string.pr_output_profile_no_login_title), main.findViewById<CollapsingToolbarLayout>(R.id.profileCollapsingToolbar)!!.title.toString())
        assertFalse(main.findViewById<View>(R.id.profileEmail)!!.isShown)

        // nextStartedActivityForResult pops, so this drains every intent queued so far. signInPage
        // then sees only the one this click starts.
        while (shadowOf(main).nextStartedActivityForResult != null) continue
        main.findViewById<View>(R.id.loginProfileButton)!!.performClick()
        assertEquals(SIGN_IN_PAGE, signInPage(main))

        // A guest ticket on the phone: the warning first, its accept opens the page.
        val ticket = Tickets.buy()
        // The insert runs on another thread and join waits for it, so the ticket is stored before
        // the click that must see it.
        thread { RepoManager.getInstance().databaseRepo.insertDelivery(ticket) }.join()
        main.findViewById<View>(R.id.loginProfileButton)!!.performClick()
        until("the guest tickets' warning", 5_000, { listOf(main.window.decorView) }) { main.supportFragmentManager.fragments.any { it is ClaimWarningDialogFragment } }
        // peek leaves the queue alone. With nothing started yet, the warning stands between the
        // click and the page.
        assertNull(shadowOf(main).peekNextStartedActivityForResult())
        main.supportFragmentManager.fragments.filterIsInstance<ClaimWarningDialogFragment>().single()
            .requireView().findViewById<View>(R.id.btn_accept)!!.performClick()
        assertEquals(SIGN_IN_PAGE, signInPage(main))
    }

    @Test
    fun logOutSignsTheUserOutAndTheSettingsOfferTheLogIn() {
        installBrowser()
        signIn()
        Tickets.freshDatabase(app)
        // GenericActivity opens straight into settings, without MainActivity.
        val settings = open(GenericActivity::class.java, GenericActivity.newInstanceSettings(app))
        frame(settings.window.decorView)

        row(settings, app.getString(R.string.pr_action_logout_title)).performClick()
        until("the provider's log-out page", 20_000, { listOf(settings.window.decorView) }) { shadowOf(settings).peekNextStartedActivityForResult() != null }
        // The queued log-out intent is popped and answered with RESULT_OK, as if the provider's
        // page had returned.
        val logOutPage = shadowOf(settings).nextStartedActivityForResult
        shadowOf(settings).receiveResult(logOutPage.intent, Activity.RESULT_OK, Intent())
        until("the user signed out", 20_000, { listOf(settings.window.decorView) }) { !AuthStateManager.isAuthorized }

        // Once the user is signed out the log-out row is replaced, so the wait ends when no row
        // carries its title.
        until("the log-in row", 20_000, { listOf(settings.window.decorView) }) { rows(settings).none { it == app.getString(R.string.pr_action_logout_title) } }
        assertFalse(AuthStateManager.isAuthorized)
    }

    @Test
    fun withATicketStoredLogOutOpensTheWarningAndBackReturnsToTheSettings() {
        // A ticket is stored before settings open, so log-out must show LogOutWarningFragment
        // instead of starting the provider's page. The user stays authorised while the warning
        // shows.
        signIn()
        Tickets.freshDatabase(app)
        val ticket = Tickets.buy()
        thread { RepoManager.getInstance().databaseRepo.insertDelivery(ticket) }.join()
        val settings = open(GenericActivity::class.java, GenericActivity.newInstanceSettings(app))
        frame(settings.window.decorView)

        row(settings, app.getString(R.string.pr_action_logout_title)).performClick()
        until("the log-out warning", 20_000, { listOf(settings.window.decorView) }) { settings.supportFragmentManager.fragments.any { it is LogOutWarningFragment && it.isVisible } }
        assertTrue(AuthStateManager.isAuthorized)

        // Back must remove the warning and leave SettingsFragment visible again.
        settings.onBackPressedDispatcher.onBackPressed()
        until("the settings again", 20_000, { listOf(settings.window.decorView) }) {
            settings.supportFragmentManager.fragments.none { it is LogOutWarningFragment } &&
                settings.supportFragmentManager.fragments.any { it is SettingsFragment && it.isVisible }
        }
    }

    @Test
    fun underMainActivitysSettingsLinkTheLogOutWarningAbortsBackToTheSettings() {
        signIn()
        Tickets.freshDatabase(app)
        val ticket = Tickets.buy()
        thread { RepoManager.getInstance().databaseRepo.insertDelivery(ticket) }.join()
        PersistedPreferencesStore(app).setFirstStartup(false)
        // The same warning, reached through MainActivity's settings link and dismissed with its
        // abort button instead of back.
        val main = open(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.invalid/deep-link/settings")).setClass(app, MainActivity::class.java))
        until("the settings' log-out row", 20_000, { listOf(main.window.decorView) }) { app.getString(R.string.pr_action_logout_title) in rows(main) }

        row(main, app.getString(R.string.pr_action_logout_title)).performClick()
        until("the log-out warning", 20_000, { listOf(main.window.decorView) }) { main.supportFragmentManager.fragments.any { it is LogOutWarningFragment && it.isVisible } }
        main.findViewById<View>(R.id.abortLogOutButton)!!.performClick()
        until("the settings again", 20_000, { listOf(main.window.decorView) }) {
            main.supportFragmentManager.fragments.none { it is LogOutWarningFragment } &&
                main.supportFragmentManager.fragments.any { it is SettingsFragment && it.isVisible }
        }
        assertTrue(AuthStateManager.isAuthorized)
    }

    @Test
    fun theTermsRowOpensTheTermsWhoseLinksOpenTheirPagesAndBackCloses() {
        val settings = open(GenericActivity::class.java, GenericActivity.newInstanceSettings(app))
        frame(settings.window.decorView)
        row(settings, app.getString(R.string.pr_output_terms_menu_title)).performClick()
        val terms = started(settings, GenericActivity::class.java)
        assertTrue(terms.supportFragmentManager.findFragmentById(R.id.contentContainer) is SettingsTermsFragment)

        // Matches a node whose text, joined across its parts, is the general terms label. click
        // also accepts a clickable parent of the matching node.
        click(terms) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == app.getString(R.string.sw_output_onboarding_welcome_general_terms) }
        // The link opens as an ACTION_VIEW intent whose data is the terms-of-sale link string.
        val page = shadowOf(terms).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(app.getString(R.string.http_termsofsale_link), page.dataString)

        // The back control is matched by content description, and clicking it must finish the
        // terms activity.
        click(terms) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.terms_back)) == true }
        assertTrue(terms.isFinishing)
    }

    @Test
    fun thePersonalSettingsDeleteTheProfileAtTheBackendAndSignTheUserOut() {
        // A second account's token, which the backend check at the end uses after the deletion.
        signIn("standin-token-erik", "Erik", "Holm")
        val settings = open(GenericActivity::class.java, GenericActivity.newInstanceSettings(app))
        frame(settings.window.decorView)
        // The personal settings row is titled with the signed-in user's full name from the ID
        // token.
        row(settings, "Erik Holm").performClick()
        val personal = started(settings, GenericActivity::class.java)
        personal.findViewById<View>(R.id.deleteProfileText)!!.performClick()
        // The deletion screen is started for a result, so its intent is popped and opened here as
        // DeleteProfileActivity.
        until("the deletion's screen", 20_000, { listOf(personal.window.decorView) }) { shadowOf(personal).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(personal).nextStartedActivityForResult.intent
        assertEquals(DeleteProfileActivity::class.java.name, intent.component!!.className)
        val delete = open(DeleteProfileActivity::class.java, intent)
        frame(delete.window.decorView)

        delete.findViewById<View>(R.id.close_profile_button)!!.performClick()
        until("the outcome", 20_000, { listOf(delete.window.decorView) }) { delete.findViewById<TextView>(R.id.delete_result_title) != null }
        assertEquals(app.getString(R.string.pr_output_delete_profile_success_title), delete.findViewById<TextView>(R.id.delete_result_title)!!.text.toString())
        assertFalse(AuthStateManager.isAuthorized)
        // Asks the backend directly for the user, with the deleted account's token; a 401 shows
        // the backend no longer accepts that token. trimEnd keeps a base URL that ends in a slash
        // from doubling it, and use closes the response.
        val user = Request.Builder().url(StandIn.backend.url().trimEnd('/') + "/user").header("Authorization", "Bearer standin-token-erik").build()
        assertEquals(401, OkHttpClient().newCall(user).execute().use { it.code })
    }

    @Test
    fun theFifthTapOnTheAppVersionOpensTheDebugScreen() {
        val settings = open(GenericActivity::class.java, GenericActivity.newInstanceSettings(app))
        frame(settings.window.decorView)
        val version = list(settings).findViewById<View>(R.id.settingsItemAppVersion)!!
        // Four taps start nothing. The fifth starts DebugActivity, whose info text is the
        // application ID followed by the build type in brackets.
        repeat(4) { version.performClick() }
        assertNull(shadowOf(settings).peekNextStartedActivity())

        version.performClick()
        val debug = started(settings, DebugActivity::class.java)
        assertEquals("${BuildConfig.APPLICATION_ID} (${BuildConfig.BUILD_TYPE})", debug.findViewById<TextView>(R.id.text_debug_info)!!.text.toString())
    }

    /** The page that [activity] opened for its result at once (in a few seconds, where it waited forever). */
    private fun signInPage(activity: Activity): String? {
        until("the provider's page", 5_000, { listOf(activity.window.decorView) }) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Pops the intent the wait found and returns its component's class name, or null when the
        // intent names no component.
        return shadowOf(activity).nextStartedActivityForResult.intent.component?.className
    }

    private fun click(activity: Activity, which: (SemanticsNode) -> Boolean) {
        // Takes the first clickable node that matches, or that has a direct child that matches;
        // deeper descendants are not checked. A frame is drawn afterwards so the click's effects
        // are laid out.
        nodes(activity).first { SemanticsActions.OnClick in it.config && (which(it) || it.children.any(which)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        frame(activity.window.decorView)
    }

    /** The activity that [from] started last, of [type], started with its intent. */
    private fun <T : FragmentActivity> started(from: Activity, type: Class<T>): T {
        // Fails unless the last queued start names type. The opened activity has a frame drawn
        // before it is returned.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent).also { frame(it.window.decorView) }
    }

    /** The settings list laid out in full, so that each row has its view. */
    private fun list(activity: Activity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.settingsRecyclerView)!!
        // An exact height of 20000 pixels, so the RecyclerView lays out every row as a child
        // rather than only those that fit one screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list
    }

    private fun rows(activity: Activity): List<String> = list(activity).let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.settingsItemTitle)?.text?.toString() }
    }

    private fun row(activity: Activity, title: String): View = list(activity).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.settingsItemTitle)?.text?.toString() == title }
    }

    /**
     * Collects every semantics node under every Compose root found in the activity's window.
     */
    private fun nodes(main: Activity): List<SemanticsNode> = roots(main.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}
