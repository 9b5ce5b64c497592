/*
 * Deletes one saved payment method, identified by its id, on the order backend, running on the IO
 * dispatcher with the repo's installation and app identity values attached.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.PaymentMethodsPaymentMethodIdApi
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteOrderRepo.deleteSavedPaymentMethod(paymentMethodId: String) = withContext(Dispatchers.IO) {
    val api = PaymentMethodsPaymentMethodIdApi("https://api.orders-backend.example/order", newClient())
    call {
        api.deleteSpecificPaymentMethod(
            paymentMethodId = paymentMethodId,
            installationId = UUID.fromString(installationId),
            userAgentCountryAndLanguage = currentLocale,
            userAgentOperatingSystemFamily = osName,
            userAgentOperatingSystemVersion = osVersion,
            userAgentApplication = applicationName,
            userAgentApplicationVersion = versionName,
            acceptLanguage = ""
        )
        // The block yields Unit rather than the API response, so callers receive no response data
        // from the delete.
        Unit
    }
}
