package dk.valviza.nda.core.family

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.until
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The family group as its intent opens it: the signed-in user's groups at the stand-in, and a group's members. */
@RunWith(RobolectricTestRunner::class)
class FamilyActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<NdaApplication>()

    @After
    fun signOut() {
        AuthStateManager.resetState()
        forgetRepositories()
    }

    @Test
    fun aGroupOfTheUserIsListedAndOpensWithItsMembers() {
        StandIn.backend
        forgetRepositories()
        signIn("standin-token-anna")
        runBlocking { RepoManager.getInstance().familyRepo.createUserGroup("The Jensens") }

        val activity = Robolectric.buildActivity(FamilyActivity::class.java, Intent(app, FamilyActivity::class.java)).setup().get()
        until("the group is listed") { "The Jensens" in activity.texts() }
        activity.nodes().first { SemanticsActions.OnClick in it.config && "The Jensens" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until("its members are shown") { "Anna Jensen" in activity.texts() }
    }

    private fun FamilyActivity.texts() = nodes().flatMap { texts(it) }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } + node.children.flatMap { texts(it) }

    private fun FamilyActivity.nodes(): List<SemanticsNode> = roots(window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
