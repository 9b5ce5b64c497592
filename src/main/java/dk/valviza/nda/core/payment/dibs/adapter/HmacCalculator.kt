/*
 * Signs a parameter map with HMAC-SHA256: the sorted key=value string from PostData is URL-decoded
 * and digested with a hex-encoded key, yielding lowercase hex.
 */
package dk.valviza.nda.core.payment.dibs.adapter

import java.net.URLDecoder

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal class HmacCalculator(private val parameters: Map<String, String>) {

    private val algorithm = "HmacSHA256"

    private fun hmacDigest(msg: String, keyString: String): String {
        val digest: String
        val sk = SecretKeySpec(keyString.hexStringToByteArray(), algorithm)
        val mac = Mac.getInstance(algorithm).apply {
            init(sk)
        }

        val result = mac.doFinal(msg.toByteArray())
        val sb = StringBuffer()


        for (b in result) {
            val hex = Integer.toHexString(b.toInt() and 0xFF)

            // Pads single-digit bytes, e.g. 0x0A gives "a", written as "0a", so the digest always
            // has two characters per byte.
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }
        digest = sb.toString()
        return digest
    }


    fun calc(): String = hmacDigest(
        URLDecoder.decode(PostData(parameters).toUrlString(), "utf8"),
        "DIBS_HMAC_KEY_HEX_PLACEHOLDER"
    )
}

/**
 * Reads two hex digits per byte, e.g. "0aff" gives [10, -1]; an odd trailing character is dropped
 * and non-hex digits throw NumberFormatException.
 */
fun String.hexStringToByteArray(): ByteArray {
    val len = this.length / 2
    val data = ByteArray(len)
    for (i in 0 until len) {
        data[i] = this.substring(i * 2, i * 2 + 2).toInt(16).toByte()
    }
    return data
}
