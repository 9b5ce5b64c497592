package dk.valviza.nda.core.fragment

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.all
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.roots
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import dk.valviza.nda.frame
import dk.valviza.nda.until

/**
 * The boards tab of the main screen shows the boards screen: its title, and the search bar that
 * opens on a tap, finds the backend's stops by a typed name, and keeps the chosen one.
 */
@RunWith(RobolectricTestRunner::class)
class MainBoardsFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    /** The repositories keep the client parameters they first read: the next test's application gets its own. */
    @After
    fun forgetRepositories() = dk.valviza.nda.repo.forgetRepositories()

    private lateinit var main: MainActivity

    @Test
    fun theBoardsTabsSearchFindsAStopByNameAndKeepsTheChosenOne() {
        val app = ApplicationProvider.getApplicationContext<NdaApplication>()
        PersistedPreferencesStore(app).setFirstStartup(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        frame(main.window.decorView)
        click(main) { it.config.getOrNull(SemanticsProperties.TestTag) == "NAV_TAB_BOARDS" }
        until("the boards screen", 20_000, { listOf(main.window.decorView) }) { main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is MainBoardsFragment }
        until("its title", 20_000, { listOf(main.window.decorView) }) { nodes(main).any { SemanticsProperties.Heading in it.config && text(it) == app.getString(R.string.db_search_screen_title) } }

        click(main) { SemanticsActions.SetText in it.config }
        nodes(main).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Nørreport"))
        until("the backend's stop in the results", 20_000, { listOf(main.window.decorView) }) { nodes(main).any { text(it) == "Nørreport St." } }

        click(main) { SemanticsActions.OnClick in it.config && text(it) == "Nørreport St." }
        until("the chosen stop in the closed search bar", 20_000, { listOf(main.window.decorView) }) {
            nodes(main).firstOrNull { SemanticsActions.SetText in it.config }?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "Nørreport St."
        }
        until("the hint below it", 20_000, { listOf(main.window.decorView) }) { nodes(main).any { text(it) == app.getString(R.string.db_search_screen_icon_title) } }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is MainBoardsFragment)
        // The search field's keyboard is hidden on a later frame: run it here, then close the screen.
        frame(main.window.decorView)
        controller.pause().stop().destroy()
    }

    private fun click(main: MainActivity, which: (SemanticsNode) -> Boolean) {
        nodes(main).first(which).config[SemanticsActions.OnClick].action!!.invoke()
        frame(main.window.decorView)
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** The merged semantics of every Compose root of the window, the tab's own one included. */
    private fun nodes(main: MainActivity): List<SemanticsNode> = roots(main.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}
