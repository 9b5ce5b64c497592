/*
 * Exception subclass that carries only a message, with no cause or extra data.
 */
package dk.valviza.nda.android.wear.common

class DsbWearException(message: String) : Exception(message)
