/*
 * Declares the family operations as suspending calls, each of which wraps its outcome in a
 * MiddlewareResult. Operations with nothing to return yield MiddlewareResult<Unit>.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.family.Consent
import dk.valviza.nda.repo.model.family.CreateUserGroupResponse
import dk.valviza.nda.repo.model.family.User
import dk.valviza.nda.repo.model.family.UserGroup
import dk.valviza.nda.repo.model.family.UserGroupInvitation

/**
 * The user groups (family) of the signed-in user: the groups, their members, invitations and a
 * member's consents.
 */
interface FamilyRepo {

    suspend fun getUserGroups(): MiddlewareResult<List<UserGroup>>
    suspend fun getUserGroup(id: String): MiddlewareResult<UserGroup>
    suspend fun getUser(userGroupId: String, userId: String): MiddlewareResult<User>

    suspend fun createUserGroup(name: String): MiddlewareResult<CreateUserGroupResponse>
    suspend fun updateUserGroup(id: String, name: String): MiddlewareResult<UserGroup>
    suspend fun deleteUserGroup(id: String): MiddlewareResult<Unit>

    suspend fun addUser(userGroupId: String, userId: String): MiddlewareResult<Unit>
    suspend fun removeUser(userGroupId: String, userId: String): MiddlewareResult<Unit>

    /**
     * Invitations are created and accepted with different ids: acceptUserGroupInvitation takes
     * only the invitation's id and no group id.
     */
    suspend fun createUserGroupInvitation(id: String): MiddlewareResult<UserGroupInvitation>
    suspend fun acceptUserGroupInvitation(invitationId: String): MiddlewareResult<Unit>

    /**
     * Changes the consent of one member, so it needs both the group id and the user id.
     */
    suspend fun updateConsent(userGroupId: String, userId: String, consent: Consent): MiddlewareResult<Unit>
}
