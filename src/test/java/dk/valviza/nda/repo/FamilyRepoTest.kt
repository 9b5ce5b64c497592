/*
 * Drives the family repository from RepoManager through creating, inviting, accepting and reading
 * user groups, with StandInApp deciding which account is signed in. Calls outside
 * StandInApp.signedInAs run as the default account, which the assertions identify as the anna id
 * and the group owner. Calls inside the block run as the second account. Each helper blocks on the
 * suspend call and casts its untyped result to the expected MiddlewareResult, which is why
 * unchecked casts are suppressed for the whole class.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.family.CreateUserGroupResponse
import dk.valviza.nda.repo.model.family.UserGroup
import dk.valviza.nda.repo.model.family.UserGroupInvitation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The family repository's user groups through the app's own client against the backend stand-in:
 * a group created, another account invited and joining, and the refusals of an invitation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
@Suppress("UNCHECKED_CAST")
class FamilyRepoTest {
    private val backend = StandIn.backend
    private val family = RepoManager.getInstance().familyRepo

    /**
     * The ids the assertions expect for the default account and for the second account.
     */
    private val anna = "c0a8e1f2-3b4d-4e5f-8a9b-0c1d2e3f4a5b"
    private val bo = "5d6e7f80-9a1b-4c2d-8e3f-4a5b6c7d8e9f"

    private fun createGroup(name: String) =
        runBlocking { (family.createUserGroup(name) as MiddlewareResult<CreateUserGroupResponse>).data!!.groupId }

    private fun invite(groupId: String) =
        runBlocking { family.createUserGroupInvitation(groupId) as MiddlewareResult<UserGroupInvitation> }

    private fun acceptAsBo(invitationId: String) = StandInApp.signedInAs("standin-token-bo") {
        runBlocking { family.acceptUserGroupInvitation(invitationId) as MiddlewareResult<Unit> }
    }

    @Test
    fun anInvitedAccountJoinsTheGroupItAccepts() {
        val groupId = createGroup("Familien Jensen")
        val invitation = invite(groupId).data!!.id

        // The data is Unit, so a null middlewareError is the only sign that the accept succeeded.
        assertNull(acceptAsBo(invitation).middlewareError)

        val groups = StandInApp.signedInAs("standin-token-bo") {
            runBlocking { family.getUserGroups() as MiddlewareResult<List<UserGroup>> }
        }.data!!
        val joined = groups.single { it.id == groupId }
        assertEquals("Familien Jensen", joined.name)
        assertEquals(listOf(anna), joined.owners)
        // The users come back owner first, each with a name and an age.
        assertEquals(listOf("Anna Jensen" to 34, "Bo Nielsen" to 71), joined.users.map { it.name to it.age })
    }

    @Test
    fun anInvitationIsUsedOnceAndOnlyOwnersInvite() {
        val groupId = createGroup("Nielsen")
        val invitation = invite(groupId).data!!.id
        acceptAsBo(invitation)

        // A second accept of the same invitation is refused with 404 INVITATION_NOT_FOUND, so an
        // invitation is used up by its first accept.
        val again = acceptAsBo(invitation)
        assertEquals(404, again.middlewareError!!.status)
        assertEquals("INVITATION_NOT_FOUND", again.middlewareError!!.code)

        // The second account is now a member but not an owner. Its invite gets no data and the
        // error code NOT_USER_GROUP_OWNER.
        val byMember = StandInApp.signedInAs("standin-token-bo") { invite(groupId) }
        assertNull(byMember.data)
        assertEquals("NOT_USER_GROUP_OWNER", byMember.middlewareError!!.code)
        val group = runBlocking { (family.getUserGroup(groupId) as MiddlewareResult<UserGroup>).data!! }
        // This read runs as the default account. The group still has exactly the two users, so the
        // refused accept and the refused invite changed nothing.
        assertEquals(listOf(anna, bo), group.users.map { it.id })
    }
}
