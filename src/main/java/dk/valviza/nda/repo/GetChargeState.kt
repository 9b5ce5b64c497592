/*
 * Fetches the state of a charge from the order backend on the IO dispatcher and returns it as a
 * Charge.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.ChargeChargeIdApi
import dk.valviza.nda.repo.model.order.Charge
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteOrderRepo.getChargeState(orderId: String): Charge = withContext(Dispatchers.IO) {
    val api = ChargeChargeIdApi("https://api.orders-backend.example/order", newClient())
    call {
        // The orderId argument is sent as chargeId. Unlike the other repo calls, this one passes
        // currentLocale as acceptLanguage, sends no country-and-language value and adds
        // correlationId.
        api.getCharge(
            chargeId = orderId,
            installationId = UUID.fromString(installationId),
            userAgentOperatingSystemFamily = osName,
            userAgentOperatingSystemVersion = osVersion,
            userAgentApplication = applicationName,
            userAgentApplicationVersion = versionName,
            correlationID = correlationId,
            acceptLanguage = currentLocale
        )
    }
}
