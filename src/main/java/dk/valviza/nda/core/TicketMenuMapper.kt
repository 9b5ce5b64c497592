/*
 * Maps each ticket menu option to an icon, a label and an availability check for a given delivery.
 * Every function uses an exhaustive when over MenuOptions without an else. Adding an option
 * therefore fails to compile until all three mappings handle it.
 */
package dk.valviza.nda.core

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription

import java.time.OffsetDateTime

object TicketMenuMapper {
    /**
     * The !! makes this throw if a drawable resource cannot be loaded.
     */
    fun getIcon(context: Context, menuOption: ProductDescription.MenuOptions): Drawable {
        return when (menuOption) {
            ProductDescription.MenuOptions.MAP -> ContextCompat.getDrawable(context, R.drawable.ic_navigation)!!
            ProductDescription.MenuOptions.REFUND -> ContextCompat.getDrawable(context, R.drawable.ic_return)!!
            ProductDescription.MenuOptions.RECEIPT -> ContextCompat.getDrawable(context, R.drawable.ic_receipt)!!
            ProductDescription.MenuOptions.RENEW -> ContextCompat.getDrawable(context, R.drawable.ic_renew)!!
            ProductDescription.MenuOptions.PUNCH -> ContextCompat.getDrawable(context, R.drawable.ic_tickets)!!
            ProductDescription.MenuOptions.SEND -> ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward)!!
        }
    }

    fun getText(context: Context, menuOption: ProductDescription.MenuOptions): String {
        return when (menuOption) {
            ProductDescription.MenuOptions.MAP -> context.getString(R.string.tc_action_menumap_title)
            ProductDescription.MenuOptions.REFUND -> context.getString(R.string.tc_action_menurefund_title)
            ProductDescription.MenuOptions.RECEIPT -> context.getString(R.string.tc_action_menureceipt_title)
            ProductDescription.MenuOptions.RENEW -> context.getString(R.string.tc_action_renew_title)
            // PUNCH has no label and returns an empty string.
            ProductDescription.MenuOptions.PUNCH -> ""
            ProductDescription.MenuOptions.SEND -> context.getString(R.string.tc_action_menusend_title)
        }
    }

    fun isActionValid(delivery: Delivery, menuOption: ProductDescription.MenuOptions): Boolean {
        return when (menuOption) {
            // True only when the ticket exists and has at least one zone. A null ticket or null
            // zones gives false.
            ProductDescription.MenuOptions.MAP -> delivery.ticket?.zones?.isNotEmpty() == true
            ProductDescription.MenuOptions.REFUND -> {
                val latestRefundDate = delivery.latestRefundDate
                // A refund needs three things: a deadline must exist, the delivery must not
                // already be refunded, and the deadline must still be later than now.
                latestRefundDate != null && delivery.status != Delivery.Status.REFUNDED && latestRefundDate > OffsetDateTime.now()
            }
            // The receipt is hidden only for pay-as-you-go deliveries that are not finalized. A
            // missing ticket or description makes the policy null, so the receipt stays available.
            ProductDescription.MenuOptions.RECEIPT -> !(delivery.ticket?.productDescription?.ticketPolicy == ProductDescription.TicketPolicy.PAY_AS_YOU_GO && delivery.status != Delivery.Status.FINALIZED)
            ProductDescription.MenuOptions.RENEW -> {
                val ticketPolicy = delivery.ticket?.productDescription?.ticketPolicy
                ticketPolicy ==  ProductDescription.TicketPolicy.COMMUTER_CARD
            }
            // PUNCH and SEND are reported invalid for every delivery.
            ProductDescription.MenuOptions.PUNCH -> false
            ProductDescription.MenuOptions.SEND -> false
        }
    }
}
