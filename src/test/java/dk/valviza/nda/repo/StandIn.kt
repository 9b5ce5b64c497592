package dk.valviza.nda.repo

import android.app.Application
import dk.valviza.nda.repo.model.checkin.CheckInTransportResponse
import dk.valviza.nda.repo.model.checkin.PassengerType
import dk.valviza.nda.repo.model.checkin.PassengersOnTrip
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import dk.valviza.nda.repo.model.checkin.PaymentType
import dk.valviza.nda.repo.model.checkin.Position
import java.lang.reflect.Modifier
import java.util.UUID
import okhttp3.Interceptor
import standin.backend.Backend

/**
 * The backend stand-in of the repository tests, started once per test run on a free port;
 * BuildConfig's base URLs read its address from nda.backend.url when they are first used.
 */
object StandIn {
    val backend: Backend by lazy {
        Backend.start(0).also { System.setProperty("nda.backend.url", it.url()) }
    }
}

/**
 * The Application of the repository tests (RepoManager reaches it through the tests'
 * ContextProvider): the client parameters of one installation, with a signed-in user's token.
 */
class StandInApp : Application(), HttpClientParams {
    override val currentLanguage = "da"
    override val applicationName = "NDA"
    override val versionName = "1.0.0"
    override val osVersion = "15"
    override val osName = "Android"
    override val installationId = INSTALLATION_ID
    override val interceptors: MutableList<Interceptor> get() = INTERCEPTORS

    override fun onCreate() {
        super.onCreate()
        forgetRepositories()
    }

    companion object {
        val INSTALLATION_ID: String = UUID.randomUUID().toString()

        /** Shared by every instance, as RepoManager's repositories keep the first one they read. */
        val INTERCEPTORS: MutableList<Interceptor> = mutableListOf(CustomHeaderInterceptor("Authorization", "Bearer standin-token-anna"))

        /** Runs the block with another account's token signed in. */
        fun <T> signedInAs(token: String, block: () -> T): T {
            val anna = INTERCEPTORS[0]
            INTERCEPTORS[0] = CustomHeaderInterceptor("Authorization", "Bearer $token")
            try {
                return block()
            } finally {
                INTERCEPTORS[0] = anna
            }
        }
    }
}

/**
 * RepoManager lives as long as the test JVM's sandbox, and its repositories keep the client
 * parameters of the application they first read: each test's application gets its own.
 */
fun forgetRepositories() {
    val fresh = RepoManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    for (field in RepoManager::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }) {
        field.isAccessible = true
        field.set(RepoManager.getInstance(), field.get(fresh))
    }
}

/**
 * Checks in through the check-in backend's client, one adult paying by card, on the line of that
 * name among the transports near the position, at the position's time; the client's answer.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CheckInRepo.checkInOnLine(at: Position, checkInId: UUID, line: String): Any? {
    val transports = (fetchTransportTypes(at, checkInId, at.timestamp) as MiddlewareResult<CheckInTransportResponse>).data!!
    val transport = transports.categories.flatMap { it.transportOptions + it.transportOption }.first { it.displayOption.name == line }
    return checkIn(at, checkInId, transports.transportSearchId, transport.nearbyTransportId, PaymentChoice(PaymentType.PAYMENT_CARD),
        PassengersOnTrip(PassengerType.ADULT), at.timestamp, true)
}
