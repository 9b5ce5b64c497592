package dk.valviza.nda.repo

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class OutgoingRequestUrlLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The full URL, including any query parameters, is logged at debug level for each request.
        L.y(L.Category.NET,  request.url.toString(), level = Log.DEBUG)
        return chain.proceed(request)
    }
}
