package dk.valviza.nda.repo.infrastructure

/**
 * Server-side failure, carrying only an optional message.
 */
open class ServerException(message: kotlin.String? = null) : RuntimeException(message)
