/*
 * Submits an invoice payment request to the order backend on the IO dispatcher, and sends the
 * installation and app identity values held by RemoteOrderRepo along with it.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.PaymentInvoiceApi
import dk.valviza.nda.repo.model.order.InvoicePaymentRequest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteOrderRepo.completeOrder(request: InvoicePaymentRequest) = withContext(Dispatchers.IO) {
    // Each invocation builds a fresh client from newClient() against the fixed order base URL.
    val api = PaymentInvoiceApi("https://api.orders-backend.example/order", newClient())
    // withContext returns whatever call yields, so this function's result type follows call.
    call {
        api.createInvoicePayment(
            invoicePaymentRequest = request,
            installationId = UUID.fromString(installationId),
            userAgentCountryAndLanguage = currentLocale,
            userAgentOperatingSystemFamily = osName,
            userAgentOperatingSystemVersion = osVersion,
            userAgentApplication = applicationName,
            userAgentApplicationVersion = versionName,
            acceptLanguage = ""
        )
    }
}
