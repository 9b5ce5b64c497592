package unnamed

/**
 * A family invitation from a link: the invitation to accept and who sent it.
 */
data class FamilyInvite(val invitationId: String, val inviterName: String?)
