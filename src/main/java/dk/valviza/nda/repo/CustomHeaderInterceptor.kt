/*
 * Adds one fixed header, set at construction, to every request passing through an OkHttp client,
 * logging the name and value first.
 */
package dk.valviza.nda.repo

import android.util.Log
import dk.valviza.nda.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to append custom headers to OkHttp3 calls
 */
class CustomHeaderInterceptor(private val headerKey: String, private val headerValue: String) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        Logger.log(Log.VERBOSE, Logger.Tag.NET, "Adding custom header ${headerKey}: $headerValue")
        // header() replaces any existing values under the same name rather than adding a second
        // one.
        val requestWithCustomHeaders = originalRequest.newBuilder()
            .header(headerKey, headerValue)
            .build()
        return chain.proceed(requestWithCustomHeaders)
    }
}
