/*
 * Moshi adapter that carries byte arrays as Base64 strings; NO_WRAP keeps the encoded text on one
 * line, with no line breaks inserted.
 */
package dk.valviza.nda.repo.infrastructure

import android.util.Base64
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ByteArrayAdapter {
      @FromJson
      fun fromJson(data: String): ByteArray {
          return Base64.decode(data, Base64.NO_WRAP)
      }
      @ToJson
      fun toJson(data: ByteArray): String {
          return Base64.encodeToString(data, Base64.NO_WRAP)
      }
}
