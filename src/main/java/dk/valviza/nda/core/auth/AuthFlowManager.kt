/*
 * Contract that AuthFlowHelper uses to start, launch and finish flows. handleAuthIntent turns a
 * returned intent into an AuthResult and passes it to the callback.
 */
package dk.valviza.nda.core.auth

import android.content.Context
import android.content.Intent
import dk.valviza.nda.core.auth.azure.ProfileRequest


interface AuthFlowManager {
    fun startFlow(starter: FlowStarter, request: ProfileRequest)
    fun startAuthorizedFlow(starter: FlowStarter, request: ProfileRequest)

    fun launchFlow(starter: FlowStarter, request: ProfileRequest)
    fun launchAuthorizedFlow(starter: FlowStarter, request: ProfileRequest)

    fun handleAuthIntent(context: Context, data: Intent, callback: (AuthResult) -> Unit)
}
