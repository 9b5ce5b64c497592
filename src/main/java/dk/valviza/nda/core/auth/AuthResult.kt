/*
 * Outcome of a flow. Success carries the access token, and Failure carries a throwable, split by
 * whether it is an AppAuth AuthorizationException.
 */
package dk.valviza.nda.core.auth

import net.openid.appauth.AuthorizationException


sealed class AuthResult {
    data class Success(val accessToken: String) : AuthResult()
    sealed class Failure : AuthResult() {
        data class AppAuth(
            override val throwable: AuthorizationException
        ) : Failure()

        data class Other(
            override val throwable: Throwable
        ) : Failure()

        abstract val throwable: Throwable
        fun isNotCancelledByUser() = throwable != AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW
        /**
         * True only for an AppAuth ACCESS_DENIED failure whose description contains
         * RESET_PASSWORD_CODE. A null description gives false.
         */
        fun isResetPasswordRequest() = this is AppAuth && throwable == AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED
                && throwable.errorDescription?.contains(RESET_PASSWORD_CODE) ?: false
    }

    companion object {
        private const val RESET_PASSWORD_CODE = "AADB2C90118"
    }
}
