package io.swagger.client.infrastructure

typealias MultiValueMap = Map<String, List<String>>

enum class RequestMethod {
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}

/**
 * What one operation sends: the method, the path below the base URL, its headers and query.
 */
data class RequestConfig(
    val method: RequestMethod,
    val path: String,
    val headers: Map<String, String> = mapOf(),
    val query: Map<String, List<String>> = mapOf()
)
