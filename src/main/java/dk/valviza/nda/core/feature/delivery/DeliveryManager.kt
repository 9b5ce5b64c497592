/*
 * Stores deliveries and records audit events for them on IO-dispatched coroutines in the global
 * scope. Received deliveries are saved to the database and then stamped with a received audit
 * entry, while visiting a delivery stamps a visited entry. Each audit entry carries its creation
 * time and is written to the local database before it goes through the order repo. The public
 * calls return immediately, and failures are swallowed by the shared handler.
 */
package dk.valviza.nda.core.feature.delivery

import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DeliveryManager {
    // Failures in the background saves and audit updates end the coroutine without ending the app.
    private val errorHandler = CoroutineExceptionHandler { _, _ -> }

    fun saveReceivedDeliveries(deliveries: List<Delivery>) {
        GlobalScope.launch(Dispatchers.IO + errorHandler) {
            // Deliveries are handled in list order in one coroutine, so an exception on one stops
            // the rest.
            deliveries.forEach { delivery ->
                saveReceivedDelivery(delivery)
            }
        }
    }

    fun updateVisitedDelivery(deliveryId: String) {
        GlobalScope.launch(Dispatchers.IO + errorHandler) {
            val auditInfo = createAuditInfo(DeliveryAuditInfoRequest.Audit.DELIVERY_VISITED)
            updateAuditInfo(deliveryId, auditInfo)
        }
    }

    private suspend fun saveReceivedDelivery(delivery: Delivery) {
        getDatabaseRepo().saveDelivery(delivery)
        val auditInfo: DeliveryAuditInfoRequest =
            createAuditInfo(DeliveryAuditInfoRequest.Audit.DELIVERY_RECEIVED)
        // The delivery is already saved before this check, so one with a null id is stored but
        // throws here.
        val deliveryId = delivery.deliveryId!!
        updateAuditInfo(deliveryId, auditInfo)
    }

    private suspend fun updateAuditInfo(
        deliveryId: String,
        auditInfo: DeliveryAuditInfoRequest
    ) {
        // If the database update throws, the order repo is not updated.
        getDatabaseRepo().updateLastVisitedOrReceivedDate(deliveryId, auditInfo)
        getOrderRepo().updateAuditInfo(deliveryId, auditInfo)
    }

    private fun createAuditInfo(audit: DeliveryAuditInfoRequest.Audit): DeliveryAuditInfoRequest {
        val auditInfo = DeliveryAuditInfoRequest()
        // The timestamp is taken when the entry is created, not when it is written.
        auditInfo.auditDate = OffsetDateTime.now()
        auditInfo.audit = audit
        return auditInfo
    }

    private fun getOrderRepo(): OrderRepo {
        return getRepoManager().orderRepo
    }

    private fun getRepoManager(): RepoManager {
        return RepoManager.getInstance()
    }

    private fun getDatabaseRepo(): DatabaseRepo {
        return getRepoManager().databaseRepo
    }
}
