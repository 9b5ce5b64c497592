/*
 * Checks TicketMenuMapper.isActionValid against deliveries that differ only in status, ticket
 * policy and latest refund date, and checks getText for the labels. Each assertion pairs one
 * delivery with one MenuOptions value. The tests run under Robolectric so that getText can resolve
 * string resources from the application context.
 */
package dk.valviza.nda.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.model.order.ProductDescription.MenuOptions
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy
import dk.valviza.nda.repo.model.order.Ticket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime

/**
 * Which menu actions a ticket offers: a refund before its latest refund date unless refunded, a
 * receipt unless it is an unfinished pay-as-you-go ticket, renewal for commuter cards.
 */
@RunWith(RobolectricTestRunner::class)
class TicketMenuMapperTest {

    /**
     * Every delivery carries an empty seat list and a ProductDescription that holds only the
     * policy. Policy and refund date default to null, so each case sets only what its outcome
     * depends on.
     */
    private fun delivery(status: Delivery.Status, policy: TicketPolicy? = null, latestRefund: OffsetDateTime? = null) =
        Delivery(
            status = status,
            ticket = Ticket(seatNumber = emptyList(), productDescription = ProductDescription(ticketPolicy = policy)),
            latestRefundDate = latestRefund
        )

    @Test
    fun refundOnlyBeforeTheLatestRefundDate() {
        // The date is taken from the current clock, so it is always one day ahead whenever the
        // test runs.
        val tomorrow = OffsetDateTime.now().plusDays(1)
        assertTrue(TicketMenuMapper.isActionValid(delivery(Delivery.Status.READY, latestRefund = tomorrow), MenuOptions.REFUND))
        assertFalse(TicketMenuMapper.isActionValid(delivery(Delivery.Status.REFUNDED, latestRefund = tomorrow), MenuOptions.REFUND))
        // The status is READY as in the first case, but the date is one day in the past, so only
        // the deadline differs.
        assertFalse(TicketMenuMapper.isActionValid(delivery(Delivery.Status.READY, latestRefund = tomorrow.minusDays(2)), MenuOptions.REFUND))
        // With no latest refund date at all, no refund is offered: a null date counts as no refund
        // window.
        assertFalse(TicketMenuMapper.isActionValid(delivery(Delivery.Status.READY), MenuOptions.REFUND))
    }

    @Test
    fun receiptRenewAndTheNeverOfferedActions() {
        // For a pay-as-you-go ticket the receipt depends on status: READY gives none, FINALIZED
        // gives one.
        assertFalse(TicketMenuMapper.isActionValid(delivery(Delivery.Status.READY, TicketPolicy.PAY_AS_YOU_GO), MenuOptions.RECEIPT))
        assertTrue(TicketMenuMapper.isActionValid(delivery(Delivery.Status.FINALIZED, TicketPolicy.PAY_AS_YOU_GO), MenuOptions.RECEIPT))
        assertTrue(TicketMenuMapper.isActionValid(delivery(Delivery.Status.READY, TicketPolicy.TICKET), MenuOptions.RECEIPT))
        // Renewal holds for COMMUTER_CARD and fails for TICKET under the same READY status.
        assertTrue(TicketMenuMapper.isActionValid(delivery(Delivery.Status.READY, TicketPolicy.COMMUTER_CARD), MenuOptions.RENEW))
        assertFalse(TicketMenuMapper.isActionValid(delivery(Delivery.Status.READY, TicketPolicy.TICKET), MenuOptions.RENEW))
        // MAP and SEND are refused even for a READY delivery.
        assertFalse(TicketMenuMapper.isActionValid(delivery(Delivery.Status.READY), MenuOptions.MAP))
        assertFalse(TicketMenuMapper.isActionValid(delivery(Delivery.Status.READY), MenuOptions.SEND))
    }

    @Test
    fun labels() {
        // Robolectric's application context supplies the string resources that getText reads.
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Refund", TicketMenuMapper.getText(context, MenuOptions.REFUND))
        // PUNCH has no label, so getText gives an empty string for it.
        assertEquals("", TicketMenuMapper.getText(context, MenuOptions.PUNCH))
    }
}
