/*
 * Moshi adapter that carries BigInteger values as decimal JSON strings; a non-numeric string makes
 * fromJson throw NumberFormatException.
 */
package dk.valviza.nda.repo.infrastructure

import java.math.BigInteger
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BigIntegerAdapter {
    @FromJson
    fun fromJson(value: String): BigInteger {
        return BigInteger(value)
    }

    @ToJson
    fun toJson(value: BigInteger): String {
        return value.toString()
    }
}
