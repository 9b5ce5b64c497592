package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PairedWatch
import com.google.android.gms.wearable.Wearable
import dk.valviza.nda.repo.model.order.Activation
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.model.order.Ticket
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A ticket as the watch gets it: the validity of an activated card, the zones and state of a zone ticket. */
@RunWith(RobolectricTestRunner::class)
class DeliveryWearMapperTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One fixed instant serves for every time in a test, so expected and mapped timestamps format
     * to identical strings.
     */
    private val now = OffsetDateTime.now()

    private fun onWatch(delivery: Delivery): DataMap {
        // The mapper's result is nullable; the !! asserts that a request comes back for a
        // non-empty list.
        Wearable.getDataClient(app).putDataItem(DeliveryWearMapper.toWearDataRequest(listOf(delivery))!!)
        // The watch stores a single "/tickets" item that holds a nested map for each delivery id.
        return PairedWatch.of(app).dataItems["/tickets"]!!.getDataMap(delivery.deliveryId!!)!!
    }

    private fun ticket(policy: ProductDescription.TicketPolicy, validityPolicy: String? = null) = Ticket(
        seatNumber = emptyList(), validFrom = now.minusDays(1), validTo = now.plusDays(30), printedOrigin = "Lyngby", printedDestination = "Roskilde", zoneCount = 3,
        productDescription = ProductDescription(ticketPolicy = policy, validityPolicy = validityPolicy),
    )

    @Test
    fun anActivatedCommuterCardIsValidUntilItsLatestActivationEnds() {
        val card = Delivery(
            Delivery.Status.FINALIZED, deliveryId = "card-1", maxActivations = 3, ticket = ticket(ProductDescription.TicketPolicy.COMMUTER_CARD),
            activations = listOf(Activation(now.minusHours(1), now.plusHours(2)), Activation(now.minusHours(3), now.plusHours(1))),
        )
        val item = onWatch(card)
        assertEquals("COMMUTER_CARD", item.getString("TICKET_TYPE"))
        assertEquals(now.minusHours(1).format(ISO_OFFSET_DATE_TIME), item.getString("TICKET_VALIDITY_START"))
        assertEquals(now.plusHours(2).format(ISO_OFFSET_DATE_TIME), item.getString("TICKET_VALIDITY_END"))
    }

    @Test
    fun aRefundedZoneTicketIsInvalidAndNamesItsZoneCountAsDestination() {
        // Status REFUNDED gives state INVALID. Validity policy ZONE_BASED puts the zoneCount 3 in
        // the destination instead of "Roskilde", while the end stays the ticket's own validTo.
        val item = onWatch(Delivery(Delivery.Status.REFUNDED, deliveryId = "zone-1", ticket = ticket(ProductDescription.TicketPolicy.TICKET, "ZONE_BASED")))
        assertEquals("INVALID", item.getString("TICKET_STATE"))
        assertEquals("3", item.getString("TICKET_DESTINATION"))
        assertEquals(now.plusDays(30).format(ISO_OFFSET_DATE_TIME), item.getString("TICKET_VALIDITY_END"))
    }
}
