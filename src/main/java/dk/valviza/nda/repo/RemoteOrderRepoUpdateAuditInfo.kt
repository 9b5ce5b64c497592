/*
 * Updates the audit information of one delivery on the order service. The delivery id and request
 * body go out with the installation id, locale and app and OS headers, on the IO dispatcher inside
 * call.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.DeliveriesAuditinginfoDeliveryIdApi
import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * deliveryId is passed on exactly as given, with no check here for blank or malformed values.
 */
internal suspend fun RemoteOrderRepo.updateAuditInfo(deliveryId: String, auditInfo: DeliveryAuditInfoRequest) {
    withContext(Dispatchers.IO) {
        val api = DeliveriesAuditinginfoDeliveryIdApi("https://api.railapp.example/order", newClient())
        call {
            api.updateAuditInfo(
                installationId = UUID.fromString(getInstallationId()),
                deliveryId = deliveryId,
                deliveryAuditInfoRequest = auditInfo,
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
