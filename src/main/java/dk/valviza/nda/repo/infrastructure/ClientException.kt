package dk.valviza.nda.repo.infrastructure

/**
 * Client-side failure; details optionally carries extra data for the caller: the whole answer of
 * a 4xx, with its body and headers.
 */
open class ClientException(message: kotlin.String? = null, val statusCode: Int = -1, @JvmField val details: Response? = null) : RuntimeException(message)
