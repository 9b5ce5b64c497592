/*
 * Logs the full URL of each request at debug level, then passes the request on unchanged down the
 * OkHttp chain.
 */
package dk.valviza.nda.repo

import android.util.Log
import dk.valviza.nda.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

class OutgoingRequestUrlLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.log(Log.DEBUG, Logger.Tag.NET, request.url.toString())
        return chain.proceed(request)
    }
}
