package dk.valviza.nda.repo.infrastructure

import unnamed.ValueHolder3

/**
 * Client-side failure; details optionally carries extra data for the caller.
 */
open class ClientException(message: kotlin.String? = null, @JvmField val details: ValueHolder3? = null) : RuntimeException(message)
