/*
 * Drives FamilyActivity and MainActivity under Robolectric against StandIn.backend. Tests switch
 * users with signIn and forgetRepositories, and seed groups and invitations straight through
 * RepoManager's familyRepo inside runBlocking. The screens are Compose, so text lookups and clicks
 * walk the semantics nodes of the activity window and of any dialog showing over it. until polls
 * for screen state that loads asynchronously. The @After step resets auth state and repositories,
 * so the next test starts signed out.
 */
package dk.valviza.nda.core.family

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.all
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.roots
import dk.valviza.nda.until
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import dk.valviza.nda.texts

/**
 * The family group as its intent opens it (the signed-in user's groups at the stand-in, and a
 * group's members) and as a member's consent request link opens it through MainActivity; the
 * invitation shared from it and an invitation link's acceptance.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyActivityTest {
    /**
     * A getter, so every use asks ApplicationProvider again instead of holding one reference for
     * the test instance.
     */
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
        // The group is created before the activity is built, so the screen's first load already
        // has it to list.
        runBlocking { RepoManager.getInstance().familyRepo.createUserGroup("The Jensens") }

        val activity = Robolectric.buildActivity(FamilyActivity::class.java, Intent(app, FamilyActivity::class.java)).setup().get()
        until("the group is listed") { "The Jensens" in activity.texts() }
        // Takes the first clickable node whose texts include the group name and invokes its
        // OnClick action directly, as click does.
        activity.nodes().first { SemanticsActions.OnClick in it.config && "The Jensens" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until("its members are shown") { "Anna Jensen" in activity.texts() }
    }

    @Test
    fun theInvitationMakesTheUsersOwnGroupAndSharesItsLink() {
        StandIn.backend
        // The same id goes into the ID token's sub claim and is later used to find the inviter's
        // group among its owners.
        val carl = "9e8d7c6b-5a4f-4e3d-9c2b-1a0f9e8d7c6b"
        signIn("standin-token-carl", idToken(carl, "Carl", "Madsen"))
        forgetRepositories()

        val controller = Robolectric.buildActivity(FamilyActivity::class.java, Intent(app, FamilyActivity::class.java)).setup()
        val activity = controller.get()
        // The empty-state text shows that the groups have loaded and that this user has none yet.
        until("the groups are loaded") { app.getString(R.string.pr_output_family_empty) in activity.texts() }
        activity.click(app.getString(R.string.pr_action_family_invite))
        until("the invitation is made") { app.getString(R.string.pr_action_family_invite_share) in activity.texts() }
        activity.click(app.getString(R.string.pr_action_family_invite_share))
        // The started activity carries the send intent in EXTRA_INTENT, as a chooser intent does;
        // the link is that send intent's EXTRA_TEXT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = Uri.parse(shared.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("/familie-accept/", link.path)
        assertEquals("Carl", link.getQueryParameter("inviterName"))

        signIn("standin-token-anna")
        // Each change of user is followed by forgetRepositories, so familyRepo calls after it
        // start from new repositories rather than those made for the previous user.
        forgetRepositories()
        runBlocking { RepoManager.getInstance().familyRepo.acceptUserGroupInvitation(link.getQueryParameter("invitationId")!!) }
        // The inviter had no group, so the invitation made one, named from the own-group string;
        // single fails if there is not exactly one such group.
        val group = runBlocking { RepoManager.getInstance().familyRepo.getUserGroups().data!! }.single { carl in it.owners }
        assertEquals(app.getString(R.string.pr_output_family_own_group), group.name)
        assertEquals(listOf("Anna Jensen", "Carl Madsen"), group.users.map { it.name }.sorted())
        controller.destroy()
    }

    @Test
    fun aMembersConsentRequestLinkOpensTheOwnersGroupOnTheRequester() {
        StandIn.backend
        PersistedPreferencesStore(app).setFirstStartup(false)
        signIn("standin-token-bo", idToken("5d6e7f80-9a1b-4c2d-8e3f-4a5b6c7d8e9f", "Bo", "Nielsen"))
        forgetRepositories()
        val (groupId, invitation) = runBlocking {
            val id = RepoManager.getInstance().familyRepo.createUserGroup("The Nielsens").data!!.groupId
            id to RepoManager.getInstance().familyRepo.createUserGroupInvitation(id).data!!.id
        }
        signIn("standin-token-anna")
        forgetRepositories()
        runBlocking { RepoManager.getInstance().familyRepo.acceptUserGroupInvitation(invitation) }
        // The requester accepted as the second user, and the owner signs back in before the link
        // is opened.
        signIn("standin-token-bo", idToken("5d6e7f80-9a1b-4c2d-8e3f-4a5b6c7d8e9f", "Bo", "Nielsen"))
        forgetRepositories()

        val anna = "c0a8e1f2-3b4d-4e5f-8a9b-0c1d2e3f4a5b"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.invalid/familie-anmod/?userId=$anna&requesterName=Anna"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line can still take it.
        until("the family group is opened") { shadowOf(main).peekNextStartedActivity()?.component?.className == FamilyActivity::class.java.name }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(groupId, next.getStringExtra("familyId"))
        assertEquals(anna, next.getStringExtra("userId"))

        // The intent MainActivity started is replayed into a new FamilyActivity to check that it
        // opens the right group.
        val activity = Robolectric.buildActivity(FamilyActivity::class.java, next).setup().get()
        until("the group's members are shown") { activity.texts().containsAll(listOf("The Nielsens", "Anna Jensen", "Bo Nielsen")) }
    }

    @Test
    fun anInvitationLinkIsAcceptedIntoTheGroup() {
        StandIn.backend
        PersistedPreferencesStore(app).setFirstStartup(false)
        signIn("standin-token-bo")
        forgetRepositories()
        val (groupId, invitation) = runBlocking {
            val id = RepoManager.getInstance().familyRepo.createUserGroup("The Nielsens").data!!.groupId
            id to RepoManager.getInstance().familyRepo.createUserGroupInvitation(id).data!!.id
        }
        signIn("standin-token-anna")
        forgetRepositories()

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.invalid/familie-accept/?invitationId=$invitation&inviterName=Bo"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // Unlike the consent test, the invitee never accepts through the repository; acceptance
        // happens by clicking in the UI.
        until("the invitation is shown") { app.getString(R.string.pr_action_family_invite_accept) in main.texts() }
        main.nodes().first { SemanticsActions.OnClick in it.config && app.getString(R.string.pr_action_family_invite_accept) in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The confirmation text is formatted with the inviterName taken from the link.
        until("the invitation is accepted") { app.getString(R.string.pr_output_family_invite_accepted, "Bo") in main.texts() }
        val groups = runBlocking { RepoManager.getInstance().familyRepo.getUserGroups().data!! }
        assertEquals(listOf("Anna Jensen", "Bo Nielsen"), groups.single { it.id == groupId }.users.map { it.name }.sorted())
    }

    /** An ID token that holds the profile of the stand-in's account with this id. */
    private fun idToken(sub: String, given: String, family: String): String {
        // Each part is URL-safe Base64 without padding or line breaks, the form of a compact JWT
        // segment.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // The header names no algorithm, and the literal x stands in the third, signature
        // position.
        return part("""{"alg":"none"}""") + "." + part(
            """{"name":"$given $family","given_name":"$given","family_name":"$family","email":"${given.lowercase()}@example.invalid",""" +
                """"birthdate":"1955-06-01","sub":"$sub","phone_number":"+4500000001"}"""
        ) + ".x"
    }

    /**
     * first throws NoSuchElementException when no clickable node holds the text.
     */
    private fun Activity.click(text: String) =
        nodes().first { SemanticsActions.OnClick in it.config && text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Texts from every node are flattened into one list, so a check with in matches only a whole
     * text, never part of one.
     */
    private fun Activity.texts() = nodes().flatMap { texts(it) }

    /** The nodes of the activity's window and of a dialog shown over it. */
    private fun Activity.nodes(): List<SemanticsNode> =
        listOfNotNull(window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            .flatMap { roots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}
