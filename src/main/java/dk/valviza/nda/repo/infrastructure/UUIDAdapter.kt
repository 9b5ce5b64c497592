/*
 * Moshi adapter that carries UUID as its hyphenated text form; UUID.fromString throws
 * IllegalArgumentException on malformed input.
 */
package dk.valviza.nda.repo.infrastructure

import java.util.UUID
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class UUIDAdapter {
    @FromJson
    fun fromJson(s: String): UUID {
        return UUID.fromString(s)
    }

    @ToJson
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
