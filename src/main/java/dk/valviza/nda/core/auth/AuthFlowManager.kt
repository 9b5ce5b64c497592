package dk.valviza.nda.core.auth

import android.content.Context
import android.content.Intent

import to.c_2

/**
 * Each flow is keyed by a ProfileRequest; start variants take an Activity-based starter, launch
 * variants a fragment-and-launcher starter.
 */
interface AuthFlowManager {
    fun startFlow(starter: c_2, request: ProfileRequest)
    fun startAuthorizedFlow(starter: c_2, request: ProfileRequest)

    fun launchFlow(starter: c_2, request: ProfileRequest)
    fun launchAuthorizedFlow(starter: c_2, request: ProfileRequest)

    /**
     * The callback receives the outcome parsed from the returned intent.
     */
    fun handleAuthIntent(context: Context, data: Intent, callback: (AuthResult) -> Unit)
}
