/*
 * Turns an accepted payment's JSON into the map handed to the listener. toMap reads a fixed set of
 * required fields plus optional ticket, cardtype and test, and dibsPayload keeps a subset of
 * those. A missing required field throws JSONException out of the builder, which the JavaScript
 * bridge reports as a payment error.
 */
package dk.valviza.nda.core.payment.dibs.adapter

import dk.valviza.nda.logging.Logger

import org.json.JSONException
import org.json.JSONObject

internal class PayloadBuilder(private val json: String) {

    private fun toMap(): MutableMap<String, String> = JSONObject(json).let {
        // getString throws JSONException for any absent key here, so each of these fields is
        // mandatory.
        mutableMapOf(
            "status" to it.getString("status"),
            "transact" to it.getString("transact"),
            "IP" to it.getString("IP"),
            "MAC" to it.getString("MAC"),
            "accepturl" to it.getString("accepturl"),
            "acquirer" to it.getString("acquirer"),
            "amount" to it.getString("amount"),
            "approvalcode" to it.getString("approvalcode"),
            "authkey" to it.getString("authkey"),
            "callbackurl" to it.getString("callbackurl"),
            "cancelurl" to it.getString("cancelurl"),
            "cardexpdate" to it.getString("cardexpdate"),
            "cardnomask" to it.getString("cardnomask"),
            "cardprefix" to it.getString("cardprefix"),
            "closeurl" to it.getString("closeurl"),
            "currency" to it.getString("currency"),
            "dibsInternalIdentifier" to it.getString("dibsInternalIdentifier"),
            "fullreply" to it.getString("fullreply"),
            "lang" to it.getString("lang"),
            "merchant" to it.getString("merchant"),
            "merchantid" to it.getString("merchantid"),
            "orderid" to it.getString("orderid"),
            "paytype" to it.getString("paytype"),
            "platform" to it.getString("platform"),
            "textreply" to it.getString("textreply")
        ).apply {
            // ticket is optional; its absence is skipped without logging.
            try {
                put("ticket", it.getString("ticket"))
            } catch (e: JSONException) {
            }
            // cardtype and test share one try, so if cardtype is missing, test is not read either
            // and the gap is only logged.
            try {
                put("cardtype", it.getString("cardtype"))
                put("test", it.getString("test"))
            } catch (e: JSONException) {
                Logger.logError("NET", "Missing values in payload JSON.", e)
            }
        }
    }

    /**
     * The !! assertions hold because toMap either throws or puts every one of these keys.
     */
    fun dibsPayload(): Map<String, String> = toMap().let { map: Map<String, String> ->
        mutableMapOf(
            "status" to map["status"]!!,
            "acquirer" to map["acquirer"]!!,
            "approvalcode" to map["approvalcode"]!!,
            "authkey" to map["authkey"]!!,
            "cardexpdate" to map["cardexpdate"]!!,
            "cardnomask" to map["cardnomask"]!!,
            "cardprefix" to map["cardprefix"]!!,
            "paytype" to map["paytype"]!!,
            "transact" to map["transact"]!!,
            "merchant" to map["merchant"]!!
        ).apply {
            // Falls back to paytype when cardtype is absent, so the result always contains
            // cardtype.
            if (map.containsKey("cardtype")) {
                put("cardtype", map.getValue("cardtype"))
            } else {
                put("cardtype", map.getValue("paytype"))
            }
            if (map.containsKey("ticket")) {
                put("ticket", map.getValue("ticket"))
            }
        }
    }
}
