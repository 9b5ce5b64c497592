package dk.valviza.nda.core.checkin.trackingservice

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.DefaultWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.ActivityChangeRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.checkInOnLine
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.checkin.ActivitySource
import dk.valviza.nda.repo.model.checkin.Coordinate
import dk.valviza.nda.repo.model.checkin.Position
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import dk.valviza.nda.startAnalytics

/**
 * The tracking worker against the backend stand-in: the events that the tracking service recorded
 * for this installation's check-in are sent and then deleted; those the backend refuses are kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class TrackingWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repos = RepoManager.getInstance()

    /** A weekday morning, when every line runs. */
    private val morning: OffsetDateTime = ZonedDateTime.of(2024, 5, 6, 9, 58, 0, 0, ZoneId.of("Europe/Copenhagen")).toOffsetDateTime()
    private val atCentralStation = Position(morning, false, coordinate = Coordinate(55.6727, 12.5644))

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun singleton() = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }

    /** The analytics that the check-in calls report to, as Logger.init starts them (crash reporting aside). */
    @Before
    fun startAnalytics() {
        startAnalytics(context)
    }

    @Before
    @After
    fun forgetDatabase() {
        StandIn.backend
        (singleton().get(null) as AppDatabase?)?.close()
        singleton().set(null, null)
        context.deleteDatabase("nda-mobile-database")
        // RepoManager would keep the closed one: Room answers none of its live data once closed.
        dk.valviza.nda.repo.forgetRepositories()
    }

    /** The check-in as the app holds it, with a position and an activity change that the service recorded. */
    private fun trackedCheckIn(checkInId: UUID): AppDatabase = AppDatabase.getInstance(context).also { db ->
        io {
            db.ticketRecordDao().insert(TicketRecord().apply {
                id = "t-$checkInId"; deliveryId = "d-$checkInId"; this.checkInId = checkInId.toString(); orderId = "o"
                installationId = StandInApp.INSTALLATION_ID; status = "INITIALIZED"
            })
            val positionId = db.savePositionChangeInternal(checkInId.toString(), "o", 0.5f, atCentralStation)
            db.activityChangeRecordDao().save(
                ActivityChangeRecord(checkinId = checkInId.toString(), orderId = "o", state = "IN_VEHICLE", timestamp = morning, activitySource = ActivitySource.SENSORS, positionId = positionId)
            )
            db.savePositionChangeInternal(checkInId.toString(), "o", 0.5f, atCentralStation.copy(timestamp = morning.plusMinutes(1)))
        }
    }

    /** Grants the signed-in account the check-in consent, then checks in on the S-train line B at the central station. */
    private fun checkIn(checkInId: UUID) = io {
        assertNull((repos.profileRepo.setCheckinConsentPreference(true) as MiddlewareResult<*>).middlewareError)
        assertNull((repos.checkInRepo.checkInOnLine(atCentralStation, checkInId, "B") as MiddlewareResult<*>).middlewareError)
    }

    private fun runWorker(): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), DefaultWorkerFactory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        return runBlocking(Dispatchers.Default) { TrackingWorker(context, params).doWork() }
    }

    @Test
    fun theEventsOfTheCheckInAreSentAndThenDeleted() {
        val checkInId = UUID.randomUUID()
        checkIn(checkInId)
        val db = trackedCheckIn(checkInId)

        assertEquals(ListenableWorker.Result.success(), runWorker())

        // The database deletes them on a coroutine of its own.
        val deadline = System.currentTimeMillis() + 10_000
        var left = io { db.fetchCheckinEvents(checkInId.toString()) }
        while (left.positions.size + left.activities.size + left.activityLocations.size > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            left = io { db.fetchCheckinEvents(checkInId.toString()) }
        }
        assertEquals(0, left.positions.size + left.activities.size + left.activityLocations.size)
    }

    @Test
    fun eventsThatTheBackendRefusesAreKeptForTheNextRun() {
        // The backend knows no session of this id.
        val checkInId = UUID.randomUUID()
        val db = trackedCheckIn(checkInId)

        assertEquals(ListenableWorker.Result.retry(), runWorker())

        val left = io { db.fetchCheckinEvents(checkInId.toString()) }
        assertEquals(1, left.positions.size)
        assertEquals(1, left.activities.size)
    }
}
