package dk.valviza.nda.core.claim

/**
 * Declining only calls dismiss(), which does not run the pending action.
 */
interface ClaimCallback {
    /**
     * The user wants to claim the bookings
     */
    fun accept()

    /**
     * The user dismissed the warning, the original action should continue
     */
    fun dismiss()
}
