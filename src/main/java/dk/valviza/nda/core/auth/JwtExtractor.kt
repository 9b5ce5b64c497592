/*
 * Decodes the payload of a JWT into a JSON object. The token is split on dots, and its second
 * segment is base64url-decoded and read as UTF-8 JSON. Encoding and JSON errors are logged under
 * the shared tag and rethrown.
 */
package dk.valviza.nda.core.auth

import android.util.Base64
import android.util.Log
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject

object JwtExtractor {
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun fromToken(jwt: String): JSONObject {
        // Trailing empty pieces are dropped, so "a.b." and "a.b" both give two segments.
        val segments = jwt.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
        // A string with no dot has one segment, so this index throws IndexOutOfBoundsException,
        // which the catches below do not handle.
        val payload = segments[1]

        return try {
            val decodedBytes = Base64.decode(payload.toByteArray(Charset.forName("UTF-8")), Base64.URL_SAFE)
            val decodedJwt = String(
                Objects.requireNonNull(decodedBytes),
                Objects.requireNonNull(Charset.forName("UTF-8"))
            )

            JSONObject(decodedJwt)
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "", e)
            throw e
        } catch (e: JSONException) {
            Log.e(TAG, "", e)
            throw e
        }
    }
}
