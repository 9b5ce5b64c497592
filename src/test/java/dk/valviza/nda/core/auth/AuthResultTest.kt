/*
 * Builds AuthResult failures from AppAuth's AuthorizationException and checks two predicates on
 * them: whether the failure asks for a password reset, and whether the user cancelled.
 */
package dk.valviza.nda.core.auth

import net.openid.appauth.AuthorizationException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How a failed login is read: a request to reset the password, or the user giving up.
 */
@RunWith(RobolectricTestRunner::class)
class AuthResultTest {

    /**
     * Copies the ACCESS_DENIED template's type, code and error, and replaces only the description,
     * which is the part the reset check reads.
     */
    private fun accessDenied(description: String?) = AuthResult.Failure.AppAuth(
        AuthorizationException.fromTemplate(AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED, null)
            .let { AuthorizationException(it.type, it.code, it.error, description, null, null) }
    )

    @Test
    fun aDeniedLoginAsksForAPasswordResetOnlyWithTheResetCode() {
        assertTrue(accessDenied("AADB2C90118: The user has forgotten their password.").isResetPasswordRequest())
        assertFalse(accessDenied("AADB2C90091: The user has cancelled.").isResetPasswordRequest())
        // A null description gives false rather than an error.
        assertFalse(accessDenied(null).isResetPasswordRequest())
    }

    @Test
    fun closingTheLoginPageCountsAsCancelledByTheUser() {
        // Of the cases tested, only USER_CANCELED_AUTH_FLOW counts as cancelled. A denied login
        // and an Other failure do not.
        val cancelled = AuthResult.Failure.AppAuth(AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW)
        assertFalse(cancelled.isNotCancelledByUser())
        assertTrue(accessDenied(null).isNotCancelledByUser())
        assertTrue(AuthResult.Failure.Other(IllegalStateException("Unknown auth error")).isNotCancelledByUser())
    }
}
