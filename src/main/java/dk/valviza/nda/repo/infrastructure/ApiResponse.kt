package dk.valviza.nda.repo.infrastructure

/**
 * The kinds of answer a call can get; callers branch on them through [ApiResponse.responseType].
 */
enum class ResponseType {
    Success, Informational, Redirection, ClientError, ServerError
}

interface Response

/**
 * An answer of the backend, mapped from its status code by [ApiClient]: 1xx [Informational],
 * 2xx [Success], 3xx [Redirection], 4xx [ClientError], any other code [ServerError].
 */
abstract class ApiResponse<T>(val responseType: ResponseType) : Response {
    abstract val statusCode: Int
    abstract val headers: Map<String, List<String>>
}

class Success<T>(
    val data: T,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.Success)

class Informational<T>(
    val message: String,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.Informational)

class Redirection<T>(
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.Redirection)

/**
 * A 4xx answer; [body] holds the error body as text.
 */
class ClientError<T>(
    val message: String? = null,
    val body: Any? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.ClientError)

class ServerError<T>(
    val message: String? = null,
    val body: Any? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.ServerError)
