/*
 * Exception subclass that takes only a message and adds no behavior of its own.
 */
package dk.valviza.nda.core.android.common.model.exceptions

class NonFatalException(message: String) : Exception(message)
