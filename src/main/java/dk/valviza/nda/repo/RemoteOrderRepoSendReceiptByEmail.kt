/*
 * Sends an order receipt to the email in the request through the order service. It runs on the IO
 * dispatcher, and call wraps the request.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.ReceiptSendApi
import dk.valviza.nda.repo.model.order.EmailSendingRequest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteOrderRepo.sendReceiptByEmail(request: EmailSendingRequest) {
    withContext(Dispatchers.IO) {
        val api = ReceiptSendApi("https://api.railapp.example/order", newClient())
        call {
            // UUID.fromString throws IllegalArgumentException if the installation id is not in
            // UUID form. This happens inside the call block, before the request is sent.
            api.sendReceipt(
                email = request,
                installationId = UUID.fromString(getInstallationId()),
                locale = getCurrentLocale(),
                xAppOs = getOsName(),
                xAppOsVersion = getOsVersion(),
                xAppName = getApplicationName(),
                xAppVersion = getVersionName(),
                xAuthorization = "",
            )
        }
    }
}
