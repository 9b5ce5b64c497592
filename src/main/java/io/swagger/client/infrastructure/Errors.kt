package io.swagger.client.infrastructure

/** A 4xx answer, with the error body as message where there is one. */
open class ClientException(message: kotlin.String? = null) : RuntimeException(message)

/** A 5xx answer. */
open class ServerException(message: kotlin.String? = null) : RuntimeException(message)
