/*
 * Same request as getYouthCards but through the V2 youth-card client, with an identical argument
 * order and an untyped list result.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.V2DeliveriesYouthcardApi
import java.util.UUID

internal suspend fun RemoteOrderRepo.getYouthCardsV2(): List<*> {
    val api = V2DeliveriesYouthcardApi("https://api.order-service.example/order", newClient())
    return call {
        api.getYouthCardsV2(UUID.fromString(installationId), getCurrentLocale(), osName, osVersion, applicationName, getVersionName(), "")
    }
}
