/*
 * Checks the persistence mappers and converters: how booked passengers become passenger records,
 * the order of reservation groups, how stored location and transport strings are read back, how a
 * list column round-trips through ArrayConverter, and that a TicketRecord survives Java
 * serialization. Each test builds its own inputs and calls a single mapper or converter, so the
 * tests share no state and can run in any order.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.extension.getReservationGroups
import dk.valviza.nda.repo.model.offer.AppliedPassengerType
import dk.valviza.nda.repo.model.offer.BookingSummary
import dk.valviza.nda.repo.model.offer.Flexibility
import dk.valviza.nda.repo.model.offer.PassengerPrice
import dk.valviza.nda.repo.model.offer.PassengerReductionType
import dk.valviza.nda.repo.model.offer.PassengerType
import dk.valviza.nda.repo.model.offer.Product
import dk.valviza.nda.repo.model.offer.ProductCode
import dk.valviza.nda.repo.model.offer.ProductDetail
import dk.valviza.nda.repo.model.offer.ReservationSummary
import dk.valviza.nda.repo.model.order.Passenger
import dk.valviza.nda.repo.model.search.LocationType
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapperTest {

    /**
     * The passenger id is always "p". A null price leaves passengerPrice null and a null reduction
     * leaves appliedReductionTypes null, so the tests can cover both missing values.
     */
    private fun passenger(type: PassengerType, price: Int?, reduction: PassengerReductionType? = null) =
        AppliedPassengerType("p", type, passengerPrice = price?.let { PassengerPrice(it) }, appliedReductionTypes = reduction?.let { listOf(it) })

    @Test
    fun bookedPassengersAreGroupedByTypeInAFixedOrderWithSummedPrices() {
        // The senior comes first in the input, but it comes last in the expected records. The
        // record order is therefore set by the mapper, not taken from the input order.
        val records = DbBookingMapper.mapToPassengerRecords(
            ticketRecordId = "t",
            passengerTypes = listOf(
                passenger(PassengerType.PT_SENIOR, 80),
                passenger(PassengerType.PT_ADULT, 100, PassengerReductionType.PRT_WITH_DISABILITY),
                passenger(PassengerType.PT_ADULT, 120),
                passenger(PassengerType.PT_CHILD, null),
            )
        )
        // The two adults merge into one record with count 2 and price 100 + 120 = 220. The child
        // has no price but still gets a record, with price 0.
        assertEquals(
            listOf(Triple(Passenger.PassengerType.ADULT, 2, 220), Triple(Passenger.PassengerType.CHILD, 1, 0), Triple(Passenger.PassengerType.ADULT_OVER_65, 1, 80)),
            records.map { Triple(it.passengerType, it.count, it.price) }
        )
        // The merged ADULT record keeps the reduction of its first adult. The senior had no
        // reduction and gets null, not an empty list.
        assertEquals(listOf("PRT_WITH_DISABILITY"), records.first().reductionTypes)
        assertNull(records.last().reductionTypes)
        // All records carry the ticket id that was passed in, whatever their type.
        assertEquals(listOf("t"), records.map { it.ticketRecordId }.distinct())
    }

    @Test
    fun theFirstSeatGroupThatIsNoAddOnComesFirst() {
        val codes = listOf(ProductCode.PC_SEAT_BUSI, ProductCode.PC_SEAT_BUSI_COM)
        // The reservations and the products are built from the same codes in the same order. The
        // assertion expects one single-entry group per code, with PC_SEAT_BUSI before
        // PC_SEAT_BUSI_COM.
        val summary = BookingSummary(
            totalPrice = 0,
            reservation = codes.map { ReservationSummary(UUID.randomUUID(), product = ProductDetail(it.value, it, "DSB")) },
            products = codes.map { Product(it.value, it, "DSB", Flexibility.values().first(), productCode = "SEAT") },
        )
        assertEquals(codes, summary.getReservationGroups().map { it.single().product!!.code })
    }

    @Test
    fun passengersOfAnAddOnBelongToItAloneAndAreNotRelevantAsType() {
        // Passing an add-on id as the second argument moves the record to that add-on. The
        // ticketRecordId comes out null even though "t" was given, and PT_YOUNG becomes
        // NOT_RELEVANT.
        val record = DbBookingMapper.mapToPassengerRecords("t", "a", listOf(passenger(PassengerType.PT_YOUNG, 50))).single()
        assertEquals("a", record.addOnRecordId)
        assertNull(record.ticketRecordId)
        assertEquals(Passenger.PassengerType.NOT_RELEVANT, record.passengerType)
    }

    @Test
    fun storedLocationTypesAndTransportsAreReadBackLeniently() {
        assertEquals(LocationType.STOP, DbMapper.mapToLocationType("Stoppested"))
        assertEquals(LocationType.ADDRESS, DbMapper.mapToLocationType("Adresse"))
        // An unknown stored string maps to null instead of throwing.
        assertNull(DbMapper.mapToLocationType("Somewhere"))
        // From three inputs only two groups come out. "BUS" maps directly, the blank entry is
        // dropped, and the unknown "HOVERCRAFT" becomes OTHER.
        assertEquals(listOf(MeansOfTransportationGroup.BUS, MeansOfTransportationGroup.OTHER),
            DbMapper.mapToMeansOfTransportationGroupList(listOf("BUS", "", "HOVERCRAFT")))
        // An empty list reads back as null, not as an empty list.
        assertNull(DbMapper.mapToMeansOfTransportationGroupList(emptyList()))
    }

    @Test
    fun aListColumnKeepsItsElementsWholeAndANullColumnIsEmpty() {
        val converter = ArrayConverter()
        // Each seat string holds a pipe, a comma with a space, or quotes. A delimiter-joined
        // column could split on any of these, so the round trip must return every element
        // unchanged.
        val seats = listOf("12|A", "14, B", "\"C\"")
        assertEquals(seats, converter.fromString(converter.fromStringArray(seats)))
        // A null column reads as an empty list, while a null list is written as a null column.
        assertEquals(emptyList<String>(), converter.fromString(null))
        assertNull(converter.fromStringArray(null))
    }

    @Test
    fun aTicketRecordWithItsOriginSerializes() {
        val record = TicketRecord().apply { id = "t"; origin = TicketLocationRecord().apply { name = "Origin" } }
        // Writes the record with ObjectOutputStream into a byte array and reads it back.
        // writeObject throws NotSerializableException if TicketRecord, or the TicketLocationRecord
        // it holds, is not Serializable.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(record) } }.toByteArray()
        assertEquals("Origin", (ObjectInputStream(bytes.inputStream()).use { it.readObject() } as TicketRecord).origin?.name)
    }
}
