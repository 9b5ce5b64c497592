/*
 * Exception subclass that adds only a message, so callers can catch this case by type.
 */
package dk.valviza.nda.core.history.navigation

class InvalidGroupIndexException(message: String) : Exception(message)
