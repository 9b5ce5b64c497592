/*
 * Exercises AppDatabase on a real Room file under Robolectric. Each test gets a new process-wide
 * instance from getInstance, waits for its seeding, and then saves and queries through AppDatabase
 * and its DAOs on Dispatchers.IO. Before and after every test the instance is closed, the
 * singleton is cleared by reflection, the file is deleted and the repositories are dropped, so no
 * state carries over. The tests cover seeding, ticket updates, the trimming of the search history,
 * journeys and their lookups, obsolete journeys, check-ins by installation, and the migration of a
 * hand-built schema-20 file.
 */
package dk.valviza.nda.persistency

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.repo.model.journey.Coordinate
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyMessage
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.Link
import dk.valviza.nda.repo.model.journey.Location
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.journey.Schedule
import dk.valviza.nda.repo.model.journey.Transit
import dk.valviza.nda.repo.model.journey.Trip
import dk.valviza.nda.repo.model.order.Activation
import dk.valviza.nda.repo.model.order.Delivery
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Room refuses the main thread, so the work runs on a background thread as in the app. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * INSTANCE is read and written as a static field (get(null), set(null, …)), which is how the
     * reset reaches the instance that getInstance hands out.
     */
    private fun singleton() = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }

    /** Each test starts without the process-wide instance and without a database file. */
    @Before
    @After
    fun forgetDatabase() {
        (singleton().get(null) as AppDatabase?)?.close()
        // Cleared after closing, so the next getInstance builds a new database rather than
        // returning the closed one.
        singleton().set(null, null)
        // With the file deleted, the next getInstance creates and seeds a new database;
        // deleteDatabase also removes the journal files.
        context.deleteDatabase("nda-mobile-database")
        // RepoManager would keep the closed one: Room answers none of its live data once closed.
        dk.valviza.nda.repo.forgetRepositories()
    }

    /** A new database seeds its suggestions on a thread of its own; wait for the last of them. */
    private fun openSeeded(): AppDatabase {
        val db = AppDatabase.getInstance(context)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms, failing after 10 s, until at least three searches have their
        // passengers written; a search whose passengers are not yet stored does not count, so a
        // half-seeded search cannot end the wait.
        while (io { db.getSavedJourneySearchesDeffered() }.count { it.passengerRequestRecordList.isNotEmpty() } < 3) {
            check(System.currentTimeMillis() < deadline) { "suggestions were not seeded" }
            Thread.sleep(20)
        }
        return db
    }

    /**
     * The +02:00 offset is part of OffsetDateTime equality, so the migration check on validTo
     * passes only if the stored text keeps the offset.
     */
    private val time = OffsetDateTime.of(2030, 5, 1, 8, 0, 0, 0, ZoneOffset.ofHours(2))

    @Test
    fun aNewDatabaseSeedsThreeSuggestedSearchesAndStops() {
        val db = openSeeded()
        val searches = io { db.getSavedJourneySearchesDeffered() }
        // Compared as a set, so the order of seeding is not asserted.
        assertEquals(setOf("Aarhus H", "Aalborg St.", "Odense St."), searches.map { it.journeySearchRecord.destination }.toSet())
        searches.forEach {
            assertEquals("København H", it.journeySearchRecord.origin)
            assertTrue(it.journeySearchRecord.isDeparting)
            assertEquals(listOf(PassengerRequest.Type.ADULT to 1), it.passengerRequestRecordList.map { p -> p.passengerType to p.count })
        }
        val stops = io { db.database.locationRecordDao().loadFavoriteLocations() }
        // Seeding also stores København H as a location with these four transports in this order.
        assertEquals(listOf("TRAIN", "S_TRAIN", "BUS", "METRO"), stops.single { it.name == "København H" }.transports)
    }

    @Test
    fun aTicketIsSavedAndAnUpdateMergesItsActivations() {
        val db = openSeeded()
        val first = Activation(time, time.plusHours(1))
        val second = Activation(time.plusDays(1), time.plusDays(1).plusHours(1))
        val third = Activation(time.plusDays(2), time.plusDays(2).plusHours(1))
        io { db.saveDelivery(Delivery(Delivery.Status.FINALIZED, deliveryId = "d-1", orderId = "o-1", activations = listOf(first, second))) }
        // Both saves use delivery id d-1: the second changes the status to REFUNDED and lists
        // activations second and third. first is missing from the update and is gone afterwards,
        // while second, which is in both, is stored once.
        io { db.saveDelivery(Delivery(Delivery.Status.REFUNDED, deliveryId = "d-1", orderId = "o-1", activations = listOf(second, third))) }

        val ticket = io { db.database.ticketRecordDao().getTicketByDeliveryId("d-1") }!!
        assertEquals("REFUNDED", ticket.ticketRecord.status)
        assertEquals(listOf(second.validFrom, third.validFrom), ticket.activationRecord.map { it.validFrom }.sortedBy { it })
        // A single ticket row shows that the second save updated the first row rather than
        // inserting another.
        assertEquals(1, io { db.database.ticketRecordDao().getAllTicketsBlocking() }.size)
        assertTrue(io { db.isDeliveryIdKnown("d-1") })
    }

    @Test
    fun aSavedSearchKeepsItsCountedPassengersAndTheHistoryIsTrimmed() {
        val db = openSeeded()
        val request = JourneySearchRequest(
            LocationRequest("8600626", "København H"), LocationRequest("8600053", "Aarhus H"), time, false,
            passengers = listOf(PassengerRequest(PassengerRequest.Type.ADULT, 2), PassengerRequest(PassengerRequest.Type.CHILD_0_11, 0)),
            servicing = "DSB_1",
        )
        // Saved with a limit of 10, which the three seeded searches and this one stay under.
        io { db.saveJourneySearch(request, 10) }
        // Picked out by servicing, because the three seeded searches are also listed.
        val saved = io { db.getSavedJourneySearchesDeffered() }.single { it.journeySearchRecord.servicing == "DSB_1" }
        assertEquals(false, saved.journeySearchRecord.isDeparting)
        // The CHILD_0_11 passenger with count 0 is not stored, so only ADULT with 2 remains.
        assertEquals(listOf(PassengerRequest.Type.ADULT to 2), saved.passengerRequestRecordList.map { it.passengerType to it.count })

        // With at most five searches now stored (three seeded and two saved here), a limit of 2
        // trims the history to two.
        io { db.saveJourneySearch(request.copy(servicing = "STANDARD"), 2) }
        assertEquals(2, io { db.getSavedJourneySearchesDeffered() }.size)
    }

    @Test
    fun aJourneyIsSavedWithItsTripsAndFoundByContextAndDelivery() {
        val db = openSeeded()
        // The ticket row for d-7 exists before the journey is saved; hasJourneyContext below reads
        // it.
        io { db.saveDelivery(Delivery(Delivery.Status.FINALIZED, deliveryId = "d-7")) }
        // Makes a transit whose location id and name are both the given name and whose arrival and
        // departure are both the given time.
        val stop = { name: String, at: OffsetDateTime -> Transit(location = Location(id = name, name = name), schedule = Schedule(arrival = at, departure = at)) }
        val journey = Journey(
            trips = listOf(Trip(Trip.Type.ORDINARY, stop("A", time), stop("C", time.plusHours(2)), listOf(stop("B", time.plusHours(1))),
                listOf(Coordinate("55.6", "12.5"), Coordinate("56.1", "10.2")), duration = 120)),
            zones = emptyList(), productCategories = emptyList(), zoned = false,
            journeyMessages = listOf(JourneyMessage("C1", "Works", link = Link("https://example.org"))),
            hasCommuterCard = false, context = "ctx-7", duration = 120,
        )
        // sub-7 is the subscription id that getContextBySubscriptionId later maps back to ctx-7.
        io { SaveJourney(db, journey, Delivery(Delivery.Status.FINALIZED, deliveryId = "d-7"), "sub-7", false, true).run() }

        val saved = io { db.getJourneyFromContext("ctx-7") }!!
        val trip = saved.trips.single()
        // The single trip runs from A to C with B as its one transit; origin and destination come
        // back as records holding the location.
        assertEquals(listOf("A", "C"), listOf(trip.tripRecord.origin, trip.tripRecord.destination).map { it!!.ticketLocation!!.name })
        assertEquals(time.plusHours(2), trip.tripRecord.destination!!.schedule!!.arrival)
        assertEquals(listOf("B"), trip.transits.map { it.ticketLocation!!.name })
        assertEquals(2, trip.coordinates.size)
        assertEquals("https://example.org", saved.journeyMessagesRecords.single().linkRecord!!.url)
        assertEquals("d-7", saved.associatedTicketRecords.single().associatedTicketDeliveryId)
        assertEquals("ctx-7", io { db.getJourneyRecordFromDeliveryId("d-7") }!!.context)
        assertTrue(io { db.database.ticketRecordDao().hasJourneyContext("d-7") })
        assertEquals("ctx-7", io { db.database.journeyRecordDao().getContextBySubscriptionId("sub-7") })

        // delete returns the number of rows removed, here 1, after which neither the context
        // lookup nor getSavedJourneys finds the journey.
        assertEquals(1, io { db.database.journeyRecordDao().delete(saved.journeyRecord.id) })
        assertNull(io { db.getJourneyFromContext("ctx-7") })
        assertEquals(emptyList<Any>(), io { db.getSavedJourneys() })
    }

    @Test
    fun aJourneyWhoseLastArrivalHasPassedIsObsolete() {
        val db = openSeeded()
        // Builds a one-trip journey whose destination transit arrives at the given time and which
        // is otherwise empty.
        val arrivingAt = { at: OffsetDateTime, context: String ->
            Journey(listOf(Trip(Trip.Type.ORDINARY, Transit(), Transit(schedule = Schedule(arrival = at)), emptyList(), emptyList())),
                emptyList(), emptyList(), false, emptyList(), false, context = context)
        }
        io { SaveJourney(db, arrivingAt(OffsetDateTime.now().minusHours(1), "past"), null, null, false, true).run() }
        io { SaveJourney(db, arrivingAt(OffsetDateTime.now().plusHours(1), "coming"), null, null, false, true).run() }
        // Only the journey that arrived an hour ago is obsolete; the one arriving in an hour is
        // not.
        assertEquals(listOf("past"), io { db.getObsoleteJourneys() }.map { it.context })
    }

    @Test
    fun aCheckInIsActiveOnItsOwnInstallationUntilItIsFinalized() {
        val db = openSeeded()
        val checkIn = { id: String, installation: String, status: String ->
            TicketRecord().apply {
                this.id = id; checkInId = "c-$id"; installationId = installation; this.status = status
            }
        }
        val tickets = db.database.ticketRecordDao()
        // Ticket 1 is finalized on "mine", ticket 2 is initialized on "mine", and ticket 3 is
        // pending on "other".
        io { listOf(checkIn("1", "mine", "FINALIZED"), checkIn("2", "mine", "INITIALIZED"), checkIn("3", "other", "PENDING")).forEach { tickets.insert(it) } }

        // The finalized ticket 1 is not active, and ticket 3 belongs to another installation,
        // which leaves ticket 2.
        assertEquals("2", io { tickets.getActiveCheckinDelivery("mine") }!!.ticketRecord.id)
        assertTrue(io { db.isSwipeCheckedInWithCurrentInstallationId("mine") })
        assertTrue(io { db.isCheckInIdKnown("c-3") })
        // Removes only the other installation's check-in, c-3; the current device's ticket 2 goes
        // only with the next call.
        io { db.deleteCheckinDeliveriesOtherDevices("mine") }
        assertEquals(false, io { db.isCheckInIdKnown("c-3") })
        io { db.deleteCheckinDeliveriesCurrentDevice("mine") }
        assertNull(io { tickets.getActiveCheckinDelivery("mine") })
        assertEquals(false, io { db.isSwipeCheckedInWithCurrentInstallationId("mine") })
    }

    /**
     * Builds the file as schema 20 left it, from the tables of schema 30 with the later changes
     * taken back, and opens it through the app's migrations.
     */
    @Test
    fun aDatabaseOfSchema20IsMigratedKeepingItsRows() {
        // A seeded schema-30 file is created and closed, and the singleton cleared, so the raw SQL
        // below edits a file that nothing else holds open.
        openSeeded().close()
        singleton().set(null, null)
        // The searches and locations are emptied so the checks afterwards see only the rows
        // inserted here; the dropped columns and table are the ones the migrations must add back.
        SQLiteDatabase.openDatabase(context.getDatabasePath("nda-mobile-database").path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            listOf(
                "DELETE FROM JourneySearchRecord", "DELETE FROM PassengerRequestRecord", "DELETE FROM persisted_locations",
                "ALTER TABLE PassengerRecord DROP COLUMN reductionTypes",
                "ALTER TABLE TicketRecord DROP COLUMN bookingCode",
                "ALTER TABLE TicketRecord DROP COLUMN businessDebtorNumber",
                "ALTER TABLE TicketRecord DROP COLUMN businessDebtorName",
                "ALTER TABLE TicketRecord DROP COLUMN businessNote",
                "ALTER TABLE ActivityChangeRecord DROP COLUMN positionId",
                "ALTER TABLE ActivityChangeRecord DROP COLUMN activitySource",
                "ALTER TABLE LocationChangeRecord DROP COLUMN beaconKey",
                "ALTER TABLE LocationChangeRecord DROP COLUMN beaconOperator",
                "ALTER TABLE LocationChangeRecord DROP COLUMN beaconStopId",
                "ALTER TABLE LocationChangeRecord DROP COLUMN positionSource",
                "DROP TABLE NotificationRecord",
                "DROP TABLE persisted_locations",
                "CREATE TABLE persisted_locations (id TEXT, name TEXT NOT NULL, type TEXT NOT NULL, latitude REAL, longitude REAL, creation_date TEXT NOT NULL, favorite INTEGER NOT NULL, favorite_index INTEGER NOT NULL, search TEXT NOT NULL)",
            ).forEach { old.execSQL(it) }
            // The recreated persisted_locations has no transports column, so the migrated
            // København H row must come back with an empty transports list.
            old.execSQL("INSERT INTO persisted_locations VALUES ('8600626', 'København H', 'STOP', 55.67, 12.56, ?, 1, 0, 'kbh')", arrayOf(time.toString()))
            // This row has a NULL id, which must be a non-empty id after migrating.
            old.execSQL("INSERT INTO persisted_locations VALUES (NULL, 'Vejen 1', 'Adresse', NULL, NULL, ?, 0, 5, 'vejen')", arrayOf(time.toString()))
            old.execSQL("INSERT INTO TicketRecord (id, deliveryId, status, validTo) VALUES ('t-1', 'd-1', 'FINALIZED', ?)", arrayOf(time.toString()))
            old.execSQL("INSERT INTO ActivityChangeRecord (checkinId, orderId, state, timestamp) VALUES ('c-1', 'o-1', 'WALKING', ?)", arrayOf(time.toString()))
            // Setting user_version to 20 makes Room run the app's migrations from 20 onward when
            // the file is next opened.
            old.version = 20
        }

        // getInstance opens the edited file; the checks below cover each kept row and show that
        // the columns dropped above come back empty or null.
        val db = AppDatabase.getInstance(context)
        val locations = io { db.database.locationRecordDao().loadFavoriteLocations() }.associateBy { it.name }
        assertEquals("8600626", locations.getValue("København H").id)
        assertTrue(locations.getValue("København H").favorite)
        assertEquals(emptyList<String>(), locations.getValue("København H").transports)
        assertTrue(locations.getValue("Vejen 1").id.isNotEmpty())
        val ticket = io { db.database.ticketRecordDao().getTicketByDeliveryId("d-1") }!!
        // validTo was inserted as the text of time and must read back equal to it, offset
        // included.
        assertEquals(time, ticket.ticketRecord.validTo)
        assertNull(ticket.ticketRecord.bookingCode)
        assertNull(io { db.getActivityChanges("c-1") }.single().activitySource)
        // The version read from the file shows that the migrations ran up to 30.
        assertEquals(30, db.database.openHelper.readableDatabase.version)
    }
}
