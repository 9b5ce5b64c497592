/*
 * Builds one shared TicketOverviewRepository the first time the object is touched. It first makes
 * a DeliveryRepository from the database DAOs and a DeliveryWorker, then the overview repository
 * wired to it. RepoManager and NdaApplication.instance are read during that first access.
 */
package dk.valviza.nda.core.di

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.feature.delivery.DeliveryRepository
import dk.valviza.nda.core.feature.main.overview.mapper.OverviewDataMapper
import dk.valviza.nda.core.feature.main.overview.repository.TicketOverviewRepository
import dk.valviza.nda.core.synchronization.DeliveryWorker
import dk.valviza.nda.repo.RepoManager

/**
 * Singleton class providing a preconfigured [TicketOverviewRepository] instance, with all necessary
 * dependencies injected.
 */
object TicketOverviewRepositoryProvider {

    private val deliveryRepository: DeliveryRepository = run {
        val ticketRecordDao = RepoManager.getInstance().database.ticketRecordDao()
        val journeyRecordDao = RepoManager.getInstance().database.journeyRecordDao()
        val context = NdaApplication.instance
        val deliveryWorker = DeliveryWorker(context)

        DeliveryRepository(
            ticketRecordDao = ticketRecordDao,
            journeyRecordDao = journeyRecordDao,
            deliveryWorker = deliveryWorker,
        )
    }

    /**
     * Declared after deliveryRepository because initializers run in order. Swapped, it would read
     * a field not yet set.
     */
    private val ticketOverviewRepository: TicketOverviewRepository = run {
        TicketOverviewRepository(
            deliveryRepository = deliveryRepository,
            journeyRepositoryProvider = JourneyRepositoryProviderImpl,
            mapper = OverviewDataMapper(),
        )
    }

    /**
     * @return a pre-configured [TicketOverviewRepository] instance
     */
    fun get(): TicketOverviewRepository {
        // Every call returns the same instance. JourneyRepositoryProviderImpl calls this for each
        // new journey repository, so they all share it.
        return ticketOverviewRepository
    }
}
