/*
 * Tests the DataMap round trip of a DsbWearTicket. fromDsbWearTicket writes the ticket into a map,
 * and toDsbWearTicket reads it back, taking a suspending lambda that loads an asset's bytes. The
 * first test puts a full ticket through the Wearable data client and reads it back from the
 * watch's data items, fetching the Aztec asset through DsbWearCommunicationClient. The second test
 * reads a map holding only the validity dates, to check the fallback values.
 */
package dk.valviza.nda.android.wear.common.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PairedWatch
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import dk.valviza.nda.android.wear.common.DsbWearCommunicationClient
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class DataMapExtensionsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A fixed start with a +01:00 offset; the ticket's validity ends 30 days after it.
     */
    private val start = OffsetDateTime.parse("2024-01-01T10:00+01:00")

    @Test
    fun aTicketPutToTheWatchArrivesAsSent() = runBlocking {
        // Every field is set, including the Aztec bytes, so the equality check below covers each
        // field's round trip.
        val ticket = DsbWearTicket(
            id = "d-1", no = "1234", ticketType = DsbWearTicket.DsbWearTicketType.COMMUTER_CARD,
            productName = "Pendlerkort", validityStart = start, validityEnd = start.plusDays(30),
            origin = "Roskilde", destination = null, state = DsbWearTicket.FareStatus.VALID,
            isZoneBased = true, isOrange = false, isOrangeFree = true, remarks = "Zone 1-3",
            serviceLevel = DsbWearTicket.ServiceLevel.DSB_1ST, isCommute20 = true,
            aztecData = byteArrayOf(7, 1, 9),
        )
        val request = PutDataMapRequest.create("/tickets")
        request.dataMap.fromDsbWearTicket(ticket, forceUpdate = true)
        // The item is stored through the data client and read back from the watch's dataItems
        // under the same path.
        Wearable.getDataClient(context).putDataItem(request.asPutDataRequest()).await()

        val client = DsbWearCommunicationClient(context)
        val received = PairedWatch.of(context).dataItems.getValue("/tickets")
            .toDsbWearTicket { client.getFdForAsset(it).await().inputStream.readBytes() }
        assertEquals(ticket, received)
    }

    @Test
    fun missingFieldsReadAsTheirFallbacks() = runBlocking {
        // Only the two validity dates are present; every other field must come from its fallback.
        val map = DataMap()
        map.putString(DsbWearTicket.SerializationKey.TICKET_VALIDITY_START.toString(), start.toString())
        map.putString(DsbWearTicket.SerializationKey.TICKET_VALIDITY_END.toString(), start.toString())

        // The lambda throws, so this test also shows that no asset is fetched when the map holds
        // no Aztec data.
        val ticket = map.toDsbWearTicket { error("there is no asset to fetch") }
        assertEquals(DsbWearTicket.DsbWearTicketType.UNKNOWN, ticket.ticketType)
        assertEquals(DsbWearTicket.FareStatus.INVALID, ticket.state)
        assertEquals(DsbWearTicket.ServiceLevel.STANDARD, ticket.serviceLevel)
        assertEquals(null, ticket.productName)
        assertFalse(ticket.hasAztecData())
    }
}
