/*
 * Message-only exception, kept as its own type so callers can catch it apart from others.
 */
package dk.valviza.nda.core.history.navigation

class InvalidItemIndexException(message: String) : Exception(message)
