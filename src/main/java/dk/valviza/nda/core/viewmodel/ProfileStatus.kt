package dk.valviza.nda.core.viewmodel

/**
 * This sealed class represents different profile states corresponding to
 * the state of deleting an application profile.
 */
sealed class ProfileStatus {
    object Unknown : ProfileStatus()
    object Loading : ProfileStatus()
    /**
     * Only this state carries a title and message, so its instances are created per failure rather
     * than shared.
     */
    class UnableToDelete(val title: String, val message: String) : ProfileStatus()
    object Active : ProfileStatus()
    object Deleted : ProfileStatus()
}
