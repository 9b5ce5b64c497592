package dk.valviza.nda.core.auth

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Which sign-in the app offers: CIAM only for a user migrated to it while the CIAM feature is on,
 * Azure in every other case.
 */
class AuthProviderTest {

    @Test
    fun ciamOnlyForAMigratedUserWhileTheFeatureIsOn() {
        assertTrue(AuthProvider.determineAuthProvider(isUserMigrated = true, isFeatureCiamEnabled = true) is AuthProvider.Ciam)
        assertTrue(AuthProvider.determineAuthProvider(isUserMigrated = false, isFeatureCiamEnabled = true) is AuthProvider.Azure)
        assertTrue(AuthProvider.determineAuthProvider(isUserMigrated = true, isFeatureCiamEnabled = false) is AuthProvider.Azure)
    }
}
