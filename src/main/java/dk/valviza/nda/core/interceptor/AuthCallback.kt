/*
 * Declares a single callback that receives a token string as its argument.
 */
package dk.valviza.nda.core.interceptor

interface AuthCallback {
    fun onTokenReceived(token: String)
}
