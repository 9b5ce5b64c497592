/*
 * Serves delivery data as cold flows that read ticket records on the IO dispatcher and convert
 * them to Delivery models. The subscription lookup first resolves a key through the journey DAO
 * and then scans all tickets for it. Update runs the worker and then re-reads the full list.
 */
package dk.valviza.nda.core.feature.delivery

import dk.valviza.nda.core.extension.order.validFromComplete
import dk.valviza.nda.core.extension.toDelivery
import dk.valviza.nda.core.synchronization.DeliveryWorker
import dk.valviza.nda.persistency.dao.JourneyRecordDao
import dk.valviza.nda.persistency.dao.TicketRecordDao
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DeliveryRepository(
    private val ticketRecordDao: TicketRecordDao,
    private val journeyRecordDao: JourneyRecordDao,
    private val deliveryWorker: DeliveryWorker
) {

    /**
     * A null ticket from the DAO maps to a null Delivery rather than an error.
     */
    fun retrieve(deliveryId: String): Flow<Delivery?> {
        return flow {
            emit(ticketRecordDao.getTicketByDeliveryId(deliveryId))
        }.map { it?.let { item -> item.toDelivery() } }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Results are sorted ascending by validFromComplete after conversion.
     */
    fun retrieve(): Flow<List<Delivery>> {
        return flow {
            emit(ticketRecordDao.getAllTickets())
        }.map { deliveries ->
            deliveries.map { it.toDelivery() }.sortedBy { delivery -> delivery.validFromComplete() }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The catch also absorbs exceptions from either DAO call, not only a missing match.
     */
    fun retrieveBySubscriptionId(id: String): Flow<Delivery> {
        return flow {
            emit(journeyRecordDao.getContextBySubscriptionId(id))
        }.flatMapConcat { key ->
            flowOf(
                ticketRecordDao.getAllTickets()
                    .map { it.toDelivery() }
                    .first { it.ticket?.ctxReconKey == key }
            )
        }.catch { } // no matching delivery: the flow completes without emitting
            .flowOn(Dispatchers.IO)
    }

    fun update(): Flow<List<Delivery>> {
        return flow {
            emit(deliveryWorker.doWork())
        }.flatMapConcat {
            // Runs only after doWork returns; its result is discarded and the list is read afresh.
            retrieve()
        }.flowOn(Dispatchers.IO)
    }
}
