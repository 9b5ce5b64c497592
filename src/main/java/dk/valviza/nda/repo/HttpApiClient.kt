/*
 * Gives repository clients one shared OkHttp setup and one error-handling wrapper. Each instance
 * builds a base OkHttpClient in its init block, with timeouts, a disk cache in the app context's
 * cache directory, an API-key header and URL logging. newClient derives per-use clients from that
 * base and adds the host app's interceptors. call runs a blocking API call and turns its outcome
 * or its exception into a MiddlewareResult, so callers get either data or a MiddlewareError
 * instead of an exception.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.ResponseType
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol

abstract class HttpApiClient(private val httpClientParams: HttpClientParams) {

    /**
     * Built once per instance; clients from newClient are derived from it through newBuilder, so
     * they share its connection pool and cache.
     */
    private val okHttpClient: OkHttpClient

    init {
        okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT_MS, TimeUnit.SECONDS)
            writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.SECONDS)
            // Reading RepoManager.instance here means a client can be constructed only once
            // RepoManager's ContextProvider loads. CACHE_SIZE_BYTES is 5 * 1024 * 1024 = 5,242,880
            // bytes.
            cache(Cache(RepoManager.instance.context.ndaContext.cacheDir, CACHE_SIZE_BYTES))
            // Sits on the base client, so every derived client also sends this header.
            interceptors().add(CustomHeaderInterceptor("X-API-Key", X_API_KEY))
            interceptors().add(OutgoingRequestUrlLoggingInterceptor())
        }.build()
    }

    /**
     * These values are copied from httpClientParams once, at construction.
     */
    val installationId = httpClientParams.installationId
    val currentLocale = httpClientParams.currentLanguage
    val osName = httpClientParams.osName
    val osVersion = httpClientParams.osVersion
    val applicationName = httpClientParams.applicationName
    val versionName = httpClientParams.versionName

    /**
     * Runs apiCall on the calling thread. Exceptions are turned into an error result and not
     * rethrown; Throwables that are not Exceptions still propagate.
     */
    fun <T> call(apiCall: () -> T): MiddlewareResult<T> {
        return try {
            val result = apiCall()
            MiddlewareResult(data = result)
        } catch (e: IOException) {
            Logger.logWarning("NET", "Network problem", e)
            MiddlewareResult(
                middlewareError = MiddlewareError(
                    title = "Unknown error",
                    status = 502,
                    message = "Could not reach server. Please try again later!",
                    detail = ""
                )
            )
        } catch (e: Exception) {
            // Only a ClientException whose details is a ClientError with responseType ClientError
            // returns the server's own error body. Any other case falls through to the generic
            // error below.
            val clientException = e as? ClientException
            if (clientException != null) {
                // Client errors from the generated API carry the server's error body.
                val cErr = clientException.details as? ClientError<*>
                if (cErr != null) {
                    if (cErr.responseType === ResponseType.ClientError) {
                        // Takes the first Content-Type value; a missing header gives null.
                        val contentType = (cErr.headers["Content-Type"] as List<*>?)?.firstOrNull() as String?
                        return MiddlewareResult(
                            middlewareError = MiddlewareError.fromResponse(
                                cErr.message,
                                cErr.statusCode,
                                cErr.body as String,
                                contentType
                            )
                        )
                    }
                }
            }
            // Logs the cause when there is one, otherwise the exception itself.
            Logger.logError("NET", e.message ?: "Failed calling remote endpoint", e.cause ?: e)
            e.printStackTrace()

            // statusCode 0 marks an error that did not come from an HTTP response.
            return MiddlewareResult(
                middlewareError = MiddlewareError.fromResponse(
                    e.message ?: "Unknown error",
                    statusCode = 0,
                    body = e.message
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
     * Each call builds a new client. The host interceptors run after the base API-key and logging
     * interceptors. useHttp1 limits the protocols to HTTP/1.1.
     */
    fun newClient(useHttp1: Boolean = false): OkHttpClient {
        return okHttpClient.newBuilder().apply {
            // Interceptors configured by the host app.
            httpClientParams.interceptors.forEach { interceptors().add(it) }

            if (useHttp1) protocols(listOf(Protocol.HTTP_1_1))
        }.build()
    }
}
