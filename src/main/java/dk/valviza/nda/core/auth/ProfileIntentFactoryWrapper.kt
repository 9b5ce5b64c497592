/*
 * Builds the intent for a profile request using the factory that matches the application's current
 * auth provider and its config. The when covers the sealed class, so a new provider subclass needs
 * a branch here.
 */
package dk.valviza.nda.core.auth

import android.content.Context
import android.content.Intent

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.azure.AzureProfileIntentFactory
import dk.valviza.nda.core.auth.azure.ProfileRequest
import dk.valviza.nda.core.auth.ciam.CiamProfileIntentFactory

object ProfileIntentFactoryWrapper {
    fun getIntent(context: Context, request: ProfileRequest): Intent {
        val intentFactory = when (val authProvider = NdaApplication.instance.authProvider) {
            is AuthProvider.Azure -> AzureProfileIntentFactory(authProvider.config)
            is AuthProvider.Ciam -> CiamProfileIntentFactory(authProvider.config)
        }

        return intentFactory.getIntent(context, request)
    }
}
