/*
 * Renders one Compose component at a time in a bare ComponentActivity and checks what a screen
 * reader would announce for its controls. show sets the content and draws a frame, nodes flattens
 * the semantics trees of all roots into one list, and each test picks one node and compares its
 * content description with a string resource.
 */
package dk.valviza.nda.core.compose.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.valviza.nda.all
import dk.valviza.nda.core.R
import dk.valviza.nda.frame
import dk.valviza.nda.roots
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The shared components' controls as a screen reader finds them: the snackbar's close control
 * without a dismiss label, and the top bar's back button.
 */
@RunWith(RobolectricTestRunner::class)
class BaseComponentsTest {

    @Test
    fun aSnackbarWithoutADismissLabelOffersAClose() {
        val activity = show { CustomSnackbar(message = "Message") }
        // single() also fails if the snackbar exposes more than one clickable node, so the close
        // control must be the only one.
        val close = nodes(activity).single { SemanticsActions.OnClick in it.config }
        assertEquals(listOf(activity.getString(R.string.ge_action_close_desc)), close.config.getOrNull(SemanticsProperties.ContentDescription))
    }

    @Test
    fun theTopBarsBackButtonIsDescribedAsBack() {
        val activity = show { DsbTopAppBar(text = "Title", onBack = {}, actions = null) }
        // The back button is found by its test tag, and its description must be exactly the back
        // string.
        val back = nodes(activity).single { it.config.getOrNull(SemanticsProperties.TestTag) == SCAFFOLD_TEST_TAG_ON_BACK }
        assertEquals(listOf(activity.getString(R.string.ge_action_back_desc)), back.config.getOrNull(SemanticsProperties.ContentDescription))
    }

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Draws a frame before returning, so callers can read the semantics tree right away.
        frame(activity.window.decorView)
        return activity
    }

    /**
     * Flattens the semantics tree of every root that roots returns, so a test searches all of them
     * at once.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}
