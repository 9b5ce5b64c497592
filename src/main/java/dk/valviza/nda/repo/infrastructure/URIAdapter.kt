/*
 * Moshi adapter that carries URI as its string form; URI.create throws IllegalArgumentException
 * when the text is not a valid URI.
 */
package dk.valviza.nda.repo.infrastructure

import java.net.URI
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class URIAdapter {
    @FromJson
    fun fromJson(s: String): URI {
        return URI.create(s)
    }

    @ToJson
    fun toJson(uri: URI): String {
        return uri.toString()
    }
}
