/*
 * Decodes the payload part of a JWT into a JSONObject without checking its signature.
 */
package dk.valviza.nda.core.profile.utils

import android.util.Base64
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

private const val TAG = "JwtExtractor"

public object JwtExtractor {

    fun fromToken(token: String): JSONObject {
        // Splits on dots and drops trailing empty parts; index 1 is the payload, so a token with
        // no dot throws an index exception that is not caught here.
        val tokenParts = token.split("\\.".toRegex()).dropLastWhile(String::isEmpty).toTypedArray()
        return try {
            val base64EncodedBody = tokenParts[1]
            val bytes: ByteArray = base64EncodedBody.toByteArray(charset("UTF-8"))
            val body = String(Base64.decode(bytes, Base64.URL_SAFE), charset("UTF-8"))

            try {
                JSONObject(body)
            } catch (exception: JSONException) {
                Log.e(TAG, "", exception)
                throw exception
            }
        } catch (exception: UnsupportedEncodingException) {
            Log.e(TAG, "", exception)
            throw exception
        }
    }
}
