package dk.valviza.nda.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.onboarding.OnboardingActivity
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.frame
import dk.valviza.nda.repo.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app starts as a user opens it, through the real NdaApplication and the launcher activity:
 * the first start shows the onboarding, whose skip opens the main screen; a later start opens the
 * main screen, whose tab bar opens each tab's route, its screen filling the area above the bar.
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
    fun aLaterStartShowsTheMainScreenWhoseTabsOpenTheirRoutes() {
        PersistedPreferencesStore(context).setFirstStartup(false)
        val main = launch() as MainActivity
        assertEquals("NAV_TAB_START", route(main))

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
