/*
 * Loads this installation's saved payment methods from the order service, building a fresh API
 * client on every invocation and returning an untyped list.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.PaymentMethodsApi
import java.util.UUID

internal suspend fun RemoteOrderRepo.getSavedPaymentMethods(): List<*> {
    val api = PaymentMethodsApi("https://api.order-service.example/order", newClient())
    return call {
        api.getPaymentMethods(
            UUID.fromString(installationId), getCurrentLocale(), osName, osVersion, applicationName, getVersionName(), ""
        )
    }
}
