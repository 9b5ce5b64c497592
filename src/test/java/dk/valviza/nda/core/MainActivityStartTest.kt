package dk.valviza.nda.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.DefaultWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.usercentrics.sdk.Usercentrics
import dk.valviza.nda.all
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthFlowManager
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.LiveAuthFlowManager
import dk.valviza.nda.core.auth.installBrowser
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.claim.ClaimWorker
import dk.valviza.nda.core.onboarding.OnboardingActivity
import dk.valviza.nda.core.profile.UpdateMarketingPermissonsDialogFragment
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.frame
import dk.valviza.nda.repo.HttpClientParams
import dk.valviza.nda.repo.RemoteDeliveriesRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.roots
import dk.valviza.nda.until
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app starts as a user opens it, through the real NdaApplication and the launcher activity:
 * the first start shows the onboarding, whose skip opens the main screen and whose log-in gives the
 * account the tickets bought on the phone as a guest; a later start opens the main screen, whose
 * tab bar opens each tab's route, its screen filling the area above the bar, and fetches the app
 * messages. With the remote configuration that the start fetches, a signed-in user's start tab
 * offers check-in and the consent platform starts; a user whose marketing permission was given
 * under older terms is asked to accept the new ones.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val context = ApplicationProvider.getApplicationContext<NdaApplication>()

    @After
    fun signOut() {
        AuthStateManager.resetState()
        forgetRepositories()
    }

    @Test
    fun theFirstStartShowsTheOnboardingWhoseSkipOpensTheMainScreen() {
        val onboarding = launch()
        assertTrue(onboarding is OnboardingActivity)

        onboarding.findViewById<View>(R.id.btn_skip)!!.performClick()
        val main = follow(onboarding) as MainActivity
        assertTrue(onboarding.isFinishing)
        assertEquals("NAV_TAB_START", route(main))
    }

    @Test
    fun theFirstStartsLogInGivesThePhonesGuestTicketsToTheAccount() {
        // WorkManager as the manifest's start provider sets it up (once in the test JVM).
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        installBrowser()
        forgetRepositories()
        Tickets.freshDatabase(context)
        val ticket = Tickets.buy(phone = context)
        thread { RepoManager.getInstance().databaseRepo.insertDelivery(ticket) }.join()
        val onboarding = launch()
        onboarding.findViewById<View>(R.id.btn_login_or_create)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        onboarding.findViewById<View>(R.id.btn_login)!!.performClick()
        val page = shadowOf(onboarding).nextStartedActivityForResult

        // The provider (sign-in is not rebuilt) gives the account's tokens and answers the page's redirect.
        signIn("standin-token-anna")
        AuthFlowHelper.setup(object : AuthFlowManager by LiveAuthFlowManager() {
            override fun handleAuthIntent(context: Context, data: Intent, callback: (AuthResult) -> Unit) =
                callback(AuthResult.Success("standin-token-anna"))
        })
        shadowOf(onboarding).receiveResult(page.intent, Activity.RESULT_OK, Intent())
        assertTrue(onboarding.isFinishing)

        // The claim, queued on sign-in, runs as WorkManager runs it once it is due.
        var work: WorkInfo? = null
        until("the claim queued") {
            work = WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
                .singleOrNull { ClaimWorker::class.java.name in it.tags }
            work != null
        }
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            work!!.id, Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), DefaultWorkerFactory, { _, _, _ -> throw UnsupportedOperationException() },
            { _, _, _ -> throw UnsupportedOperationException() },
        )
        assertEquals(ListenableWorker.Result.success(), runBlocking(Dispatchers.Default) { ClaimWorker(context, params).doWork() })
        WorkManager.getInstance(context).cancelWorkById(work!!.id)

        // The account's tickets, as another phone of the account syncs them, and this phone's row.
        val otherPhone = object : HttpClientParams by context {
            override val installationId = UUID.randomUUID().toString()
        }
        val listed = runBlocking { RemoteDeliveriesRepo(otherPhone).syncDeliveries(null, 48) }.data!!.deliveries
            .single { it.deliveryId == ticket.deliveryId }
        assertNotNull(listed.customerId)
        val row = runBlocking(Dispatchers.IO) { RepoManager.getInstance().database.ticketRecordDao().getTicketByDeliveryId(ticket.deliveryId!!) }
        assertEquals(listed.customerId, row!!.ticketRecord.customerId)
    }

    @Test
    fun aLaterStartShowsTheMainScreenWhoseTabsOpenTheirRoutes() {
        PersistedPreferencesStore(context).setFirstStartup(false)
        val main = launch() as MainActivity
        assertEquals("NAV_TAB_START", route(main))
        until("the app messages fetched") { PersistedPreferencesStore(context).getAppMessagesLastSyncTime() != null }

        val sizes = mutableListOf<Pair<Int, Int>>()
        for (tab in listOf("NAV_TAB_TRIPS", "NAV_TAB_BOARDS", "NAV_TAB_PROFILE/{ShopItemIdArg}", "NAV_TAB_START")) {
            click(main, tab)
            assertEquals(tab, route(main))
            frame(main.window.decorView)
            val container = main.findViewById<View>(R.id.main_fragment_container)!!
            sizes += container.width to container.height
        }
        // Each tab's screen fills the area above the tab bar, whatever its content's size.
        assertEquals(main.window.decorView.width, sizes.first().first)
        assertEquals(List(4) { sizes.first() }, sizes)
        // A tab replaces what stood above the start tab: back from a tab returns to the start tab.
        click(main, "NAV_TAB_BOARDS")
        main.navController!!.popBackStack()
        assertEquals("NAV_TAB_START", route(main))
    }

    @Test
    fun aSignedInStartOffersCheckInAndStartsTheConsentPlatform() {
        signIn("standin-token-anna", "Anna", "Jensen", "1992-03-01", "c0a8e1f2-3b4d-4e5f-8a9b-0c1d2e3f4a5b")
        PersistedPreferencesStore(context).setFirstStartup(false)
        val main = launch() as MainActivity
        val firstUse = context.getString(R.string.js_output_beginpurchase_transport_first_use_title)
        until("the check-in card", 20_000, { listOf(main.window.decorView) }) {
            roots(main.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
                .any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == firstUse } == true }
        }
        assertNotNull(Usercentrics.options)
    }

    @Test
    fun aUserWhoseMarketingPermissionHasOlderTermsIsAskedToAcceptTheNewOnes() {
        signIn("standin-token-frida", "Frida", "Berg", "1974-06-12", "3c4d5e6f-7a8b-4c9d-8e0f-1a2b3c4d5e6f")
        PersistedPreferencesStore(context).setFirstStartup(false)
        val main = launch() as MainActivity
        fun dialog() = main.supportFragmentManager.fragments.filterIsInstance<UpdateMarketingPermissonsDialogFragment>().firstOrNull()?.view
        until("the new terms") { dialog() != null }
        assertEquals(context.getString(R.string.pr_output_updatemarketing_title_title), dialog()!!.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertTrue(dialog()!!.findViewById<TextView>(R.id.titleText)!!.isShown)

        dialog()!!.findViewById<View>(R.id.accept_permission_button)!!.performClick()
        until("the new terms accepted") { runBlocking { RepoManager.getInstance().profileRepo.getMarketingConsent().data?.latest } == true }
    }

    /** Signs the account in with the ID token that holds its profile. */
    private fun signIn(token: String, givenName: String, familyName: String, birthdate: String, sub: String) {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        dk.valviza.nda.core.auth.signIn(token, part("""{"alg":"none"}""") + "." + part(
            """{"name":"$givenName $familyName","given_name":"$givenName","family_name":"$familyName","email":"user@example.invalid",""" +
                """"birthdate":"$birthdate","sub":"$sub","phone_number":"+4500000000"}"""
        ) + ".x")
    }

    /** Starts the launcher activity and follows the activities it hands on to. */
    private fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        return follow(splash)
    }

    private fun follow(from: Activity): Activity {
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun route(main: MainActivity): String? =
        main.navController!!.controller.currentBackStackEntry?.destination?.route

    /** Taps the tab bar's item of the route, as a user does, through the item's click action. */
    private fun click(main: MainActivity, route: String) {
        val root = find(main.window.decorView) ?: error("No Compose content")
        val item = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == route }
        item.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
