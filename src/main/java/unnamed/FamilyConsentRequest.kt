package unnamed

/**
 * A family member's request for consent from a link: the requester's user id and name.
 */
data class FamilyConsentRequest(val userId: String, val requesterName: String?)
