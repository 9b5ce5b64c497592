/*
 * Recomputes the HMAC over every payload field except MAC and compares it with the MAC the payload
 * carries; a payload lacking MAC never validates.
 */
package dk.valviza.nda.core.payment.dibs.adapter

import org.json.JSONObject

internal class DibsValidator(private val jsonPayload: String) {

    private fun toMap(): Map<String, String> = JSONObject(jsonPayload).let { payload ->
        payload.keys().asSequence().associateBy({ it }, {
            // Any non-string value throws ClassCastException.
            payload.get(it) as String
        })
    }

    fun isMacValid(): Boolean = toMap().toMutableMap().let {
        val mac = it["MAC"]
        it.remove("MAC")
        HmacCalculator(it.toSortedMap()).calc() == mac
    }
}
