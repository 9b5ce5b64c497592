package io.swagger.client.infrastructure

import android.util.Base64
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/*
 * We need to convert from Base64 String in json to a byte[] in the model object.
 */
class ByteArrayStringAdapter {

    @FromJson
    fun fromJson(value: String): ByteArray {
        return Base64.decode(value, Base64.DEFAULT)
    }

    @ToJson
    fun toJson(value: ByteArray): String {
        // Base64.DEFAULT breaks long output into lines and ends with a newline; decode with
        // DEFAULT accepts these line breaks.
        return Base64.encodeToString(value, Base64.DEFAULT)
    }
}
