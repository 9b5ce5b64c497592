/*
 * Fetches youth cards for this installation from the order service; a new client is created for
 * every invocation and the raw list is returned.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.DeliveriesYouthcardApi
import java.util.UUID

internal suspend fun RemoteOrderRepo.getYouthCards(): List<*> {
    val api = DeliveriesYouthcardApi("https://api.order-service.example/order", newClient())
    return call {
        api.getYouthCards(UUID.fromString(installationId), getCurrentLocale(), osName, osVersion, applicationName, getVersionName(), "")
    }
}
