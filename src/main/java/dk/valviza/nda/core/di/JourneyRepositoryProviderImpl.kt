package dk.valviza.nda.core.di

import dk.valviza.nda.core.feature.journey.JourneyRepository
import dk.valviza.nda.core.feature.main.overview.repository.TicketOverviewRepository
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.RepoManager
import java.util.concurrent.ConcurrentHashMap

object JourneyRepositoryProviderImpl : JourneyRepositoryProvider {

    private val journeyRepositoriesMap: ConcurrentHashMap<String, JourneyRepository> =
        ConcurrentHashMap<String, JourneyRepository>()

    override fun get(journeyContext: String): JourneyRepository {
        // The check and the insert are separate steps. Two threads asking for a new context at the
        // same time may each build a repository, and only the first one stored is kept and returned.
        val existing = journeyRepositoriesMap.get(journeyContext)
        return if (existing != null) {
            existing
        } else {
            val journeyRepo: JourneyRepo = RepoManager.getInstance().journeyRepo
            val deliveryRepository: TicketOverviewRepository = TicketOverviewRepositoryProvider.get()
            val journeyRepository = JourneyRepository(
                journeyContext = journeyContext,
                remoteJourneyRepo = journeyRepo,
                ticketOverviewRepository = deliveryRepository
            )
            journeyRepositoriesMap.putIfAbsent(journeyContext, journeyRepository) ?: journeyRepository
        }
    }

    override fun invalidate(journeyContext: String) {
        // Removing an absent key is already a no-op in ConcurrentHashMap, so this check adds no
        // behaviour.
        if (journeyRepositoriesMap.containsKey(journeyContext)) {
            journeyRepositoriesMap.remove(journeyContext)
        }
    }
}
