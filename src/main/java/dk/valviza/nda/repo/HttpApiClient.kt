package dk.valviza.nda.repo

import dk.valviza.nda.repo.infrastructure.ClientException
import unnamed.ApiCall
import unnamed.AppLog
import unnamed.ClientErrorDetails
import unnamed.ClientInterceptor
import unnamed.ConnectionStrategy
import unnamed.HeaderInterceptor
import unnamed.HttpCache
import unnamed.HttpClient
import unnamed.HttpClientBuilder
import unnamed.ResponseState
import unnamed.Timeouts
import java.io.IOException

/**
 * Each subclass instance builds its own base client when constructed, reading the cache dir
 * through RepoManager, so RepoManager's context must be loadable first.
 */
abstract class HttpApiClient(private val httpClientParams: HttpClientParams) {

    private val okHttpClient: HttpClient

    init {
        okHttpClient = HttpClient(HttpClientBuilder().apply {
            // The values are passed as seconds despite the _MS names: 15 s connect, 60 s read, 20
            // s write.
            connectTimeout = Timeouts.fromSeconds(CONNECT_TIMEOUT_MS)
            readTimeout = Timeouts.fromSeconds(READ_TIMEOUT_MS)
            writeTimeout = Timeouts.fromSeconds(WRITE_TIMEOUT_MS)
            cache = HttpCache(RepoManager.instance.context.ndaContext.cacheDir)
            interceptors.add(HeaderInterceptor("X-API-Key", X_API_KEY))
            interceptors.add(ClientInterceptor(2))
        })
    }

    /**
     * These copy the params at construction; later changes to httpClientParams are not seen.
     */
    val installationId = httpClientParams.installationId
    val currentLocale = httpClientParams.currentLanguage
    val osName = httpClientParams.osName
    val osVersion = httpClientParams.osVersion
    val applicationName = httpClientParams.applicationName
    val versionName = httpClientParams.versionName

    /**
     * Never throws for Exception subclasses; every failure becomes a MiddlewareResult carrying an
     * error.
     */
    fun <T> call(apiCall: ApiCall<T>): MiddlewareResult<T> {
        return try {
            val result = apiCall.execute()
            MiddlewareResult(data = result)
        } catch (e: IOException) {
            AppLog.warn("NET", "Network problem", e)
            MiddlewareResult(
                error = MiddlewareError(
                    title = "Unknown error",
                    statusCode = 502,
                    message = "Could not reach server. Please try again later!",
                    details = ""
                )
            )
        } catch (e: Exception) {
            val clientException = e as? ClientException
            if (clientException != null) {
                // Client errors from the generated API carry the server's error body.
                val cErr = clientException.details as? ClientErrorDetails
                if (cErr != null) {
                    // Only client-error responses keep the server body; other ClientException
                    // states fall through to the generic error below.
                    if (cErr.state === ResponseState.ClientError) {
                        // Takes the first Content-Type header value, or null if the header is
                        // absent.
                        val contentType = (cErr.headers["Content-Type"] as List<*>?)?.firstOrNull() as String?
                        return MiddlewareResult(
                            error = MiddlewareError.fromResponse(
                                cErr.requestUrl,
                                cErr.responseStatusCode,
                                cErr.body as String,
                                contentType
                            )
                        )
                    }
                }
            }
            AppLog.error("NET", e.message ?: "Failed calling remote endpoint", e.cause ?: e)
            e.printStackTrace()

            // Status 0 marks a failure with no HTTP response to report.
            return MiddlewareResult(
                error = MiddlewareError.fromResponse(
                    e.message ?: "Unknown error",
                    statusCode = 0,
                    data = e.message
                )
            )
        }
    }

    companion object {
        private const val CACHE_SIZE_BYTES = 5L * 1024L * 1024L
        private const val CONNECT_TIMEOUT_MS = 15L
        private const val READ_TIMEOUT_MS = 60L

        private const val CONNECT_TIMEOUT_MS_DEBUG = 10L
        private const val READ_TIMEOUT_MS_DEBUG = 60L
        private const val WRITE_TIMEOUT_MS = 20L

        private const val WRITE_TIMEOUT_MS_DEBUG = 15L

        private const val X_API_KEY = "YOUR_API_KEY"
    }

    /**
     * Derives from the shared client, so pools, cache and base interceptors are reused; host-app
     * interceptors are added after the base ones on each call.
     */
    fun newClient(useHttp1: Boolean = false): HttpClient {
        return HttpClient(okHttpClient.newBuilder().apply {
            // Interceptors configured by the host app.
            httpClientParams.interceptors.forEach { interceptors.add(it) }

            if (useHttp1) connectionStrategy = ConnectionStrategy(21)
        })
    }
}
