package unnamed

import dk.valviza.nda.core.auth.UserProfile

/**
 * The profile of the logged-in user as the screens last loaded it; a log-out forgets it.
 */
object UserContext {
    var userProfile: UserProfile? = null

    fun reset() {
        userProfile = null
    }
}
