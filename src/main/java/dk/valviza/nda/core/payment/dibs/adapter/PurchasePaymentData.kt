/*
 * Builds the signed form for a card purchase: fixed redirect and callback URLs plus order details,
 * optional flags, and a MAC computed over all of them.
 */
package dk.valviza.nda.core.payment.dibs.adapter

internal class PurchasePaymentData(
    val merchantId: String,
    val currencyCode: String,
    val orderId: String,
    val amount: Long,
    val payTypes: List<String>,
    val language: String = "da_DK",
    val isTest: Boolean = false,
    val accessibilityEnabled: Boolean = false,
    val isAuthorizedUser: Boolean = false
) : PaymentData {

    override val url = DIBS_URL

    private val callbackPage = "https://order.dsbapp.valviza.dk/payment/event/creditcard"

    override val acceptUrl = "https://order.dsbapp.valviza.dk/redirect/creditcard?status=accept"

    /**
     * A getter, so the map and its MAC are rebuilt on each access; pay types join with commas,
     * e.g. ["A","B"] gives "A,B".
     */
    override val postData: PostData
        get() = mutableMapOf(
            "accepturl" to acceptUrl,
            "amount" to amount.toString(),
            "currency" to currencyCode,
            "merchant" to merchantId,
            "orderid" to orderId,
            "cancelurl" to "https://order.dsbapp.valviza.dk/redirect/creditcard?status=cancel",
            "closeurl" to "https://order.dsbapp.valviza.dk/redirect/creditcard?status=close",
            "callbackurl" to callbackPage,
            "paytype" to payTypes.joinToString(","),
            "lang" to language,
            "uniqueoid" to "yes"
        ).apply {
            if (isTest) this["test"] = "on"
            // loggedin is always sent, as "1" or "0", so it is always part of the signed data.
            when (isAuthorizedUser) {
                true -> this["loggedin"] = "1"
                false -> this["loggedin"] = "0"
            }
            if (accessibilityEnabled) this["accessibility"] = "1"
            // The MAC is computed before it is inserted, so it covers every other field but not
            // itself.
            this["MAC"] = HmacCalculator(this).calc()
        }.let {
            PostData(it)
        }

    companion object {
        const val DIBS_URL = "https://pay1.dibspayment.com/dsbmobil/"
    }
}
