/*
 * Asks the order service to move deliveries onto the current installation. It sends the
 * installation id, locale and app and OS values, runs on the IO dispatcher, and call handles the
 * response.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.DeliveriesTransferApi
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteOrderRepo.transferTickets() {
    withContext(Dispatchers.IO) {
        // The API object is built anew on each invocation, with a client from newClient().
        val api = DeliveriesTransferApi("https://api.railapp.example/order", newClient())
        call {
            api.transferDeliveriesToCurrentInstallation(
                installationId = UUID.fromString(getInstallationId()),
                locale = getCurrentLocale(),
                xAppOs = getOsName(),
                xAppOsVersion = getOsVersion(),
                xAppName = getApplicationName(),
                xAppVersion = getVersionName(),
                xAuthorization = ""
            )
        }
    }
}
