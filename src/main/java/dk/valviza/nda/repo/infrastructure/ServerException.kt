package dk.valviza.nda.repo.infrastructure

/**
 * Server-side failure (a 5xx answer), with the status code and the answer when there is one.
 */
open class ServerException(message: kotlin.String? = null, val statusCode: Int = -1, val response: Response? = null) : RuntimeException(message)
