package dk.valviza.nda.core.auth

import android.content.Context
import android.content.Intent
import dk.valviza.nda.core.auth.azure.ProfileRequest

/**
 * Builds the intent that opens the profile page of one auth provider for a request.
 */
interface ProfileIntentFactory {
    fun getIntent(context: Context, request: ProfileRequest): Intent
}
