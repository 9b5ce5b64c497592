/*
 * Lets a handler say whether it consumed a remote message, given as string key-value pairs.
 */
package dk.valviza.nda.core.notification

interface RemoteNotificationListener {
	fun onMessageReceived(payload: Map<String, String>): Boolean
}
