/*
 * Holds one process-wide RepoManager that supplies the app context and every repository. The
 * context is found through Java's ServiceLoader on first read. httpClientParams is the context's
 * ndaContext cast to HttpClientParams. Each repository is created lazily on first access and then
 * reused, and the remote ones are built from those params.
 */
package dk.valviza.nda.repo

import android.net.TrafficStats
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.ContextProvider
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers

class RepoManager private constructor() {
    init {
        // Tags sockets from the thread that constructs the singleton, for Android's traffic
        // statistics.
        TrafficStats.setThreadStatsTag(12345)
    }

    /**
     * Uses the first provider found and throws IllegalStateException if none is present. Because
     * lazy does not cache a failed initializer, the next read tries the lookup again.
     */
    val context: ContextProvider by lazy {
        ServiceLoader.load(ContextProvider::class.java).firstOrNull()
            ?: error("Unable to load Context using Java's ServiceLoader. Is it on the classpath and did you configure Proguard?")
    }

    /**
     * Casts on every read and throws ClassCastException if ndaContext is not an HttpClientParams.
     */
    val httpClientParams: HttpClientParams
        get() = context.ndaContext as HttpClientParams

    /**
     * The app's database, opened once on first read; databaseRepo keeps the records of tickets,
     * journeys and searches in it.
     */
    @get:Synchronized
    val database: AppDatabase by lazy { AppDatabase.getInstance(context.ndaContext) }

    /**
     * The synchronized getters lock the RepoManager instance, so the first reads of different
     * repositories wait for each other.
     */
    @get:Synchronized
    val databaseRepo: DatabaseRepo by lazy { RoomRepo() }

    @get:Synchronized
    val locationRepo: LocationRepo by lazy { RemoteLocationRepo(httpClientParams, Dispatchers.IO) }

    @get:Synchronized
    val journeyRepo: JourneyRepo by lazy { RemoteJourneyRepo(httpClientParams) }

    @get:Synchronized
    val tripRepo: TripRepo by lazy { RemoteTripRepo(httpClientParams) }

    @get:Synchronized
    val offerRepo: OfferRepo by lazy { RemoteOfferRepo(httpClientParams) }

    @get:Synchronized
    val paymentRepo: PaymentRepo by lazy { RemotePaymentRepo(httpClientParams) }

    @get:Synchronized
    val orderRepo: OrderRepo by lazy { RemoteOrderRepo(httpClientParams) }

    @get:Synchronized
    val deliveriesRepo: DeliveriesRepo by lazy { RemoteDeliveriesRepo(httpClientParams) }

    @get:Synchronized
    val profileRepo: ProfileRepo by lazy { RemoteProfileRepo(httpClientParams, Dispatchers.IO) }

    /**
     * Creates a RemoteProfileRepo instance of its own, separate from profileRepo's;
     * compensationRepo does the same.
     */
    @get:Synchronized
    val familyRepo: FamilyRepo by lazy {
        RemoteProfileRepo(
            httpClientParams,
            Dispatchers.IO,
        )
    }

    @get:Synchronized
    val compensationRepo: CompensationRepo by lazy {
        RemoteProfileRepo(
            httpClientParams,
            Dispatchers.IO,
        )
    }

    @get:Synchronized
    val subscriptionRepo: SubscriptionsRepo by lazy { RemoteSubscriptionRepo(httpClientParams) }

    @get:Synchronized
    val bonusRepo: BonusRepo by lazy { RemoteBonusRepo(httpClientParams) }

    @get:Synchronized
    val checkInRepo: CheckInRepo by lazy { RemoteCheckInRepo(httpClientParams) }

    @get:Synchronized
    val swipeRepo: SwipeRepo by lazy { RemoteSwipeRepo(httpClientParams) }

    @get:Synchronized
    val boardsRepo: BoardsRepo by lazy { RemoteBoardsRepo(httpClientParams, Dispatchers.IO) }

    @get:Synchronized
    val consentRepo2: RemoteConsentRepo2 by lazy {
        RemoteConsentRepo2(
            httpClientParams,
            Dispatchers.IO
        )
    }

    // Actual singleton
    companion object {
        /**
         * JvmName lets Java callers read the singleton through a method named instance.
         */
        @get:Synchronized
        @get:JvmName("instance")
        val instance: RepoManager by lazy { RepoManager() }

        /** The form in which most callers ask for instance. */
        fun getInstance(): RepoManager = instance
    }
}
