package dk.valviza.nda.repo

import android.net.TrafficStats
import dk.valviza.nda.persistency.ContextProvider
import unnamed.BoardsRepository
import unnamed.BonusRepository
import unnamed.CheckInRepository
import unnamed.CompensationRepo
import unnamed.CompensationRepository
import unnamed.DeliveriesRepository
import unnamed.FamilyRepo
import unnamed.FamilyRepository
import unnamed.JourneyRepository
import unnamed.LocationRepository
import unnamed.OffersRepository
import unnamed.OrderRepository
import unnamed.PaymentRepository
import unnamed.ProfileRepository
import unnamed.RepoOptions
import unnamed.SubscriptionsRepository
import unnamed.TripRepository
import java.util.ServiceLoader

/**
 * Process-wide holder of the repositories; obtain it only through instance, as the constructor is
 * private.
 */
class RepoManager private constructor() {
    init {
        // Tags sockets opened on the constructing thread with a fixed traffic stats value; other
        // threads keep their own tag.
        TrafficStats.setThreadStatsTag(12345)
    }

    /**
     * Resolved once on first use; throws IllegalStateException if no ContextProvider
     * implementation is registered for ServiceLoader.
     */
    val context: ContextProvider by lazy {
        ServiceLoader.load(ContextProvider::class.java).firstOrNull()
            ?: error("Unable to load Context using Java's ServiceLoader. Is it on the classpath and did you configure Proguard?")
    }

    val httpClientParams: HttpClientParams
        get() = context.ndaContext as HttpClientParams

    /**
     * Each repository is built once on first read and then shared; every one reads
     * httpClientParams, so they all fail alike if the context cannot be loaded.
     */
    @get:Synchronized
    val locationRepo: LocationRepo by lazy { LocationRepository(httpClientParams, RepoOptions.DEFAULT) }

    @get:Synchronized
    val journeyRepo: JourneyRepo by lazy { JourneyRepository(httpClientParams) }

    @get:Synchronized
    val tripRepo: TripRepo by lazy { TripRepository(httpClientParams) }

    @get:Synchronized
    val offerRepo: OfferRepo by lazy { OffersRepository(httpClientParams) }

    @get:Synchronized
    val paymentRepo: PaymentRepo by lazy { PaymentRepository(httpClientParams) }

    @get:Synchronized
    val orderRepo: OrderRepo by lazy { OrderRepository(httpClientParams) }

    @get:Synchronized
    val deliveriesRepo: DeliveriesRepo by lazy { DeliveriesRepository(httpClientParams) }

    @get:Synchronized
    val profileRepo: ProfileRepo by lazy { ProfileRepository(httpClientParams, RepoOptions.DEFAULT) }

    @get:Synchronized
    val familyRepo: FamilyRepo by lazy {
        FamilyRepository(
            httpClientParams,
            RepoOptions.DEFAULT,
        )
    }

    @get:Synchronized
    val compensationRepo: CompensationRepo by lazy {
        CompensationRepository(
            httpClientParams,
            RepoOptions.DEFAULT,
        )
    }

    @get:Synchronized
    val subscriptionRepo: SubscriptionsRepo by lazy { SubscriptionsRepository(httpClientParams) }

    @get:Synchronized
    val bonusRepo: BonusRepo by lazy { BonusRepository(httpClientParams) }

    @get:Synchronized
    val checkInRepo: CheckInRepo by lazy { CheckInRepository(httpClientParams) }

    @get:Synchronized
    val boardsRepo: BoardsRepo by lazy { BoardsRepository(httpClientParams, RepoOptions.DEFAULT) }

    @get:Synchronized
    val consentRepo2: RemoteConsentRepo2 by lazy {
        RemoteConsentRepo2(
            httpClientParams,
            RepoOptions.DEFAULT
        )
    }

    // Actual singleton
    companion object {
        /**
         * Creating the manager here does not load the context; that waits until a repository or
         * context is first read.
         */
        @get:Synchronized
        val instance: RepoManager by lazy { RepoManager() }
    }
}
