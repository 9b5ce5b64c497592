/*
 * Fills an in-memory Room AppDatabase with one ticket and one related row of each kind, using each
 * entity's own DAO. It then runs nine ticket queries, reduces each result to a list of values
 * drawn from every relation, and compares that list with one expected list. A query that drops,
 * duplicates or misreads a relation fails under its own map key, which is passed as the assertion
 * message.
 */
package dk.valviza.nda.persistency

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.persistency.entity.ActivationRecord
import dk.valviza.nda.persistency.entity.AddOnRecord
import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.entity.TicketTransportRecord
import dk.valviza.nda.persistency.entity.TicketZoneRecord
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each ticket query of TicketRecordDao_Impl reads its rows in its own code; every one must give
 * back the ticket with all its related rows.
 */
@RunWith(RobolectricTestRunner::class)
class TicketQueriesTest {

    @Test
    fun everyTicketQueryReturnsTheTicketWithAllItsRelations() = runBlocking(Dispatchers.IO) {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        val tickets = db.ticketRecordDao()
        tickets.insert(TicketRecord().apply {
            // These field values have to satisfy every query below, since all nine must return
            // this ticket. validTo lies one day ahead, and the installation id "i" is the id
            // passed to the installation-based queries.
            id = "t1"; deliveryId = "d1"; checkInId = "c1"; installationId = "i"; status = "INITIALIZED"; bookingCode = "B"
            referenceCardNumber = "R"; validTo = OffsetDateTime.now().plusDays(1); remarks = listOf("a", "b")
            origin = TicketLocationRecord().apply { id = "o"; name = "Origin" }
        })
        // menuOptions and remarks are lists, so reading them back also exercises the list column
        // converter.
        db.productDescriptionRecordDao().save(ProductDescriptionRecord().apply { id = "p"; ticketRecordId = "t1"; ticketPolicy = "COMMUTER_CARD"; menuOptions = listOf("REFUND") })
        db.activationRecordDao().save(ActivationRecord().apply { id = "a"; ticketRecordId = "t1" })
        db.ticketZoneRecordDao().save(listOf(TicketZoneRecord().apply { id = "z"; ticketRecordId = "t1"; oeZone = ""; country = "DK" }))
        db.ticketLocationRecordDao().save(TicketLocationRecord().apply { id = "v"; ticketRecordId = "t1"; name = "Via" })
        db.ticketTransportRecordDao().save(TicketTransportRecord(ticketRecordId = "t1", transportId = "bus"))
        db.addOnRecordDao().save(AddOnRecord().apply { id = "ad"; ticketRecordId = "t1"; seatNumber = listOf("9") })
        // p1 belongs to the ticket, while p2 belongs only to add-on "ad". The fingerprint expects
        // a single ticket passenger and one add-on passenger, so p2 must not leak into the
        // ticket's own passengers.
        db.passengerRecordDao().save(PassengerRecord().apply { id = "p1"; ticketRecordId = "t1"; reductionTypes = listOf("PRT_FIP") })
        db.passengerRecordDao().save(PassengerRecord().apply { id = "p2"; addOnRecordId = "ad" })

        // The list-returning queries go through single(), which throws if the ticket comes back
        // zero times or more than once.
        val results = mapOf(
            "byDeliveryId" to tickets.getTicketByDeliveryId("d1"),
            "byCheckInId" to tickets.getTicketByCheckInId("c1"),
            "swipeCheckedIn" to tickets.getSwipeCheckedInDelivery("i"),
            "activeCheckIn" to tickets.getActiveCheckinDelivery("i"),
            "allAsFlow" to tickets.getAllTicketsAsFlow().first().single(),
            "allBlocking" to tickets.getAllTicketsBlocking().single(),
            "wear" to tickets.getWearTicketsAsFlow("i").first().single(),
            "bookings" to tickets.getAllBookingTicketsBlocking().single(),
            "commuterCards" to tickets.getCommuterCardsForRenewal("i").single(),
        )
        results.forEach { (query, ticket: TicketWithRelations?) ->
            val whole = ticket!!.run {
                listOf(ticketRecord.id, ticketRecord.origin?.name, ticketRecord.remarks, productDescriptionRecord.single().menuOptions,
                    activationRecord.size, ticketZoneRecords.size, via.single().name, transportRecord.single().transportId,
                    ticketPassengerRecord.single().reductionTypes, addOnsWithPassengersRecord.single().addOnPassengers.size)
            }
            assertEquals(query, listOf("t1", "Origin", listOf("a", "b"), listOf("REFUND"), 1, 1, "Via", "bus", listOf("PRT_FIP"), 1), whole)
        }
        // Closing discards the in-memory database, so nothing carries over to the next run.
        db.close()
    }
}
