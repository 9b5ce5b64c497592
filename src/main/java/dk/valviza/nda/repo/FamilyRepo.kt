package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.family.Consent

/**
 * The user groups (family) of the signed-in user: the groups, their members, invitations and a
 * member's consents.
 */
interface FamilyRepo {

    suspend fun getUserGroups(): Any?
    suspend fun getUserGroup(id: String): Any?
    suspend fun getUser(userGroupId: String, userId: String): Any?

    suspend fun createUserGroup(name: String): Any?
    suspend fun updateUserGroup(id: String, name: String): Any?
    suspend fun deleteUserGroup(id: String): Any?

    suspend fun addUser(userGroupId: String, userId: String): Any?
    suspend fun removeUser(userGroupId: String, userId: String): Any?

    suspend fun createUserGroupInvitation(id: String): Any?
    suspend fun acceptUserGroupInvitation(invitationId: String): Any?

    suspend fun updateConsent(userGroupId: String, userId: String, consent: Consent): Any?
}
