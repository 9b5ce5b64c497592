/*
 * Callback that passes a tapped ticket's Delivery to its listener.
 */
package dk.valviza.nda.core.adapter

import dk.valviza.nda.repo.model.order.Delivery

interface OnTicketClickListener {
    fun onTicketClicked(delivery: Delivery)
}
