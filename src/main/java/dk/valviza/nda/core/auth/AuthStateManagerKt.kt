@file:JvmName("AuthStateManagerKt")

package dk.valviza.nda.core.auth

import android.util.Log
import com.bumptech.glide.load.data.k_2 as Logger

/**
 * Parse failures are logged and mapped to null, so callers treat a bad id token as no profile.
 */
val AuthStateManager.userProfile: UserProfile? get() =
    try {
        idToken?.let { UserProfile.fromToken(it) }
    } catch (ex: Exception) {
        Logger.E(Log.WARN, "STATE", ex.message)
        null
    }
