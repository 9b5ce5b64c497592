/*
 * Derives a profile from the auth state's ID token: a missing token gives null, and any parse
 * exception is logged as a warning and also gives null.
 */
@file:JvmName("AuthStateManagerKt")

package dk.valviza.nda.core.auth

import android.util.Log
import dk.valviza.nda.logging.Logger

val AuthStateManager.userProfile: UserProfile? get() =
    try {
        idToken?.let { UserProfile.fromToken(it) }
    } catch (ex: Exception) {
        Logger.log(Log.WARN, "STATE", ex.message)
        null
    }
