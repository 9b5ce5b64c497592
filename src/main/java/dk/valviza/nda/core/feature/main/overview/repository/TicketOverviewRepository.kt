/*
 * Keeps one state flow of ticket overviews and feeds it from delivery lists and from journey
 * results for each ticket. Both retrieve and update filter each delivery list to the entries that
 * belong in the overview, map it into the state, and then expose the state flow itself. Only
 * update also invalidates journey repositories whose context keys have disappeared, and starts a
 * collector for each unique ticket key. Every write goes through MutableStateFlow.update or
 * getAndUpdate, which retry on contention, so concurrent journey collectors and delivery updates
 * do not overwrite each other.
 */
package dk.valviza.nda.core.feature.main.overview.repository

import dk.valviza.nda.core.di.JourneyRepositoryProvider
import dk.valviza.nda.core.di.JourneyRepositoryProviderImpl
import dk.valviza.nda.core.extension.order.isCommuterCardAny
import dk.valviza.nda.core.extension.order.isInOverview
import dk.valviza.nda.core.feature.delivery.DeliveryRepository
import dk.valviza.nda.core.feature.main.overview.data.TicketOverview
import dk.valviza.nda.core.feature.main.overview.mapper.OverviewDataMapper
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TicketOverviewRepository(
    private val deliveryRepository: DeliveryRepository,
    private val journeyRepositoryProvider: JourneyRepositoryProvider,
    private val mapper: OverviewDataMapper,
) {
    /**
     * The single shared overview list, which starts empty.
     */
    private val ticketsOverviewStateFlow: MutableStateFlow<List<TicketOverview>> =
        MutableStateFlow(emptyList())

    private fun invalidateJourneys(
        previousOverviewContextKeys: List<String>,
        newOverviewContextKeys: List<String>,
    ) {
        // A key is invalidated only if it was in the previous overview but is absent from all new
        // deliveries. The new keys come from the unfiltered list, so a key whose delivery merely
        // left the overview is kept.
        previousOverviewContextKeys.filter {
            !newOverviewContextKeys.contains(it)
        }.forEach {
            JourneyRepositoryProviderImpl.invalidate(it)
        }
    }

    private fun updateJourneysOverview(
        deliveries: List<Delivery>,
    ) {

        // find unique deliveries based on ticket.ctxReconKey
        // we don't need multiple deliveries that yielded same journey
        val uniqueDeliveries: List<Delivery> = deliveries.distinctBy { delivery ->
            delivery.ticket?.ctxReconKey
        }.filter { delivery ->
            !delivery.isCommuterCardAny
        }

        // A delivery without a ticket survives distinctBy as a null key, but mapNotNull drops it.
        // Each remaining key gets its own coroutine on Dispatchers.Default, and its results arrive
        // asynchronously.
        uniqueDeliveries.mapNotNull { delivery ->
            delivery.ticket?.ctxReconKey
        }.forEach { ctxReconKey ->
            CoroutineScope(Dispatchers.Default).launch {
                // A null journey is treated as an error for that key, and any other value is
                // merged in as journey data.
                journeyRepositoryProvider.get(ctxReconKey).update().collect { journey ->
                    if (journey == null) {
                        mapJourneyError(ctxReconKey)
                    } else {
                        mapJourneyData(journey)
                    }
                }
            }
        }
    }

    fun mapJourneyData(journey: Journey) {
        ticketsOverviewStateFlow.update { previousOverview ->
            mapper.mapJourneyDataOverview(previousOverview, journey)
        }
    }

    fun mapJourneyError(context: String) {
        ticketsOverviewStateFlow.update { previousOverview ->
            mapper.mapJourneyErrorOverview(previousOverview, context)
        }
    }

    /**
     * Each delivery list emits the state flow itself. Because that flow does not complete,
     * subscribers go on to see later journey-driven changes as well.
     */
    @OptIn(FlowPreview::class)
    fun retrieve(): Flow<List<TicketOverview>> =
        deliveryRepository.retrieve().flatMapMerge { deliveries ->

            val inOverviewDeliveries = deliveries.filter {
                it.isInOverview
            }

            ticketsOverviewStateFlow.update { previousOverview ->
                mapper.mapDeliveryDataOverview(
                    previousOverview = previousOverview,
                    deliveries = inOverviewDeliveries,
                )
            }

            ticketsOverviewStateFlow
        }.flowOn(Dispatchers.Default)

    @OptIn(FlowPreview::class)
    fun update(): Flow<List<TicketOverview>> =
        deliveryRepository.update().flatMapMerge { deliveries ->

            val inOverviewDeliveries = deliveries.filter {
                it.isInOverview
            }
            // getAndUpdate returns the list from before the mapping, which is needed to find the
            // context keys that have disappeared.
            val previousOverview = ticketsOverviewStateFlow.getAndUpdate { current ->
                mapper.mapDeliveryDataOverview(
                    previousOverview = current,
                    deliveries = inOverviewDeliveries,
                )
            }

            invalidateJourneys(
                previousOverviewContextKeys = previousOverview.mapNotNull {
                    it.delivery.ticket?.ctxReconKey
                },
                newOverviewContextKeys = deliveries.mapNotNull { delivery ->
                    delivery.ticket?.ctxReconKey
                },
            )

            // Journey fetching starts only on this path, never in retrieve.
            updateJourneysOverview(
                deliveries = inOverviewDeliveries,
            )

            ticketsOverviewStateFlow
        }.flowOn(Dispatchers.Default)
}
