package dk.valviza.nda.repo.infrastructure

/**
 * What one operation sends: the method, the path below the base URL, its headers and query, and
 * the body. The headers map is filled further by [ApiClient] (Content-Type and Accept defaults).
 */
data class RequestConfig<out T>(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val query: Map<String, List<String>> = mutableMapOf(),
    val requiresAuthentication: Boolean,
    val body: T? = null
)

enum class RequestMethod {
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}

/**
 * One part of a multipart or form body: its own headers and its value.
 */
data class PartConfig<T>(
    val headers: MutableMap<String, String> = mutableMapOf(),
    val body: T? = null
)

typealias MultiValueMap = MutableMap<String, List<String>>
