/*
 * Holds two coroutines: a combine-latest loop over several source flows, and a delayed sync of
 * journey updates for active tickets. CombineLatestCoroutine starts one collecting task per flow,
 * all feeding a shared channel. Once every source has produced a value, it passes the latest
 * values to the transform after each batch of updates. TicketSyncCoroutine waits a minute and
 * gathers updates for ticket or seat deliveries from the cache or the journey repository. It then
 * publishes them, runs the ticket and alert syncs, and notifies observers.
 */
package unnamed

import android.content.Context
import dk.valviza.nda.repo.model.journey.JourneyContextRequest
import dk.valviza.nda.repo.model.order.ProductDescription
import java.util.concurrent.atomic.AtomicInteger

class CombineLatestCoroutine(
    val collector: ResultCollector,
    val arrayFactory: ArrayFactory,
    val transform: ArrayTransform,
    val flows: Array<SourceFlow>
) {
    suspend fun run(scope: TaskScope) {
        val size = flows.size
        if (size == 0) return
        val values = arrayOfNulls<Any>(size)
        // UNSET marks sources that have no value yet, so missing counts down once, on each
        // source's first emission.
        values.fill(FlowMarkers.UNSET, 0, size)
        val channel = UpdateChannels.create(size)
        val remaining = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launchTask(block = SourceCollectTask(flows, i, remaining, channel, null, 0))
        }
        val epochs = ByteArray(size)
        var missing = size
        var epoch: Byte = 0
        while (true) {
            epoch++
            var update = ChannelResult.valueOrNull(channel.receiveResult()) as IndexedUpdate? ?: break
            // Drain pending updates until one source delivers twice in the same round.
            while (true) {
                val index = update.index
                val previous = values[index]
                values[index] = update.value
                if (previous === FlowMarkers.UNSET) {
                    missing--
                }
                // A second update from the same source within one epoch ends the drain after its
                // newer value is stored. For example, with updates for sources 0, 1, 0, all three
                // apply, and the round stops at the second 0.
                if (epochs[index] == epoch) break
                epochs[index] = epoch
                update = ChannelResult.valueOrNull(channel.pollResult()) as IndexedUpdate? ?: break
            }
            if (missing == 0) {
                val results = arrayFactory.create()
                // When the factory gives no fresh array, the live values array itself goes to the
                // transform.
                if (results == null) {
                    transform.apply(collector, values)
                } else {
                    values.copyInto(results)
                    transform.apply(collector, results)
                }
            }
        }
    }
}

class TicketSyncCoroutine(
    val repository: TrafficInfoRepository,
    val context: Context
) {
    suspend fun run() {
        delay(60000L)
        val updates = ArrayList<JourneyUpdate>()
        val ticketEntities = repository.ticketDao.getAllTicketsBlocking()
        val deliveries = ticketEntities.map { TicketMapper.toDelivery(it) }
        val activeTickets = deliveries.filter { DeliveryUtils.isActive(it) }
        // A delivery with a null ticket or description gets a null policy and is dropped.
        val ticketPolicies = activeTickets.filter { delivery ->
            delivery.ticket?.productDescription?.ticketPolicy.let { policy ->
                policy == ProductDescription.TicketPolicy.TICKET || policy == ProductDescription.TicketPolicy.SEAT
            }
        }
        ticketPolicies.forEach { delivery ->
            val journeyContextId = delivery.ticket?.ctxReconKey?.takeIf { it.isNotEmpty() }
                ?: return@forEach
            val cachedUpdate = TrafficInfoRepository.findCachedJourney(
                repository,
                journeyContextId,
                DeliveryUtils.lookupKey(delivery)
            )
            // A cached journey is used as it is and skips the repository request. Deliveries with
            // a missing or empty recon key were already skipped above.
            if (cachedUpdate != null) {
                updates.add(cachedUpdate)
                return@forEach
            }
            val updatedJourney = repository.journeyRepo.getUpdatedJourneyFromContext(
                JourneyContextRequest(journeyContextId)
            ).data
            updates.add(JourneyUpdate(journeyContextId, updatedJourney))
        }
        repository.journeyUpdates.publish(updates)
        TicketSync(context).sync()
        AlertSync(context).sync()
        repository.notifyChanged(context)
    }
}
