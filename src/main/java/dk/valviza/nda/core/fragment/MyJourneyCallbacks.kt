/*
 * Joins the ticket-click and journey-map listener callbacks with a request to show all saved
 * journeys.
 */
package dk.valviza.nda.core.fragment

import dk.valviza.nda.core.adapter.OnTicketClickListener
import dk.valviza.nda.core.widget.JourneyMapWidget

interface MyJourneyCallbacks : OnTicketClickListener, JourneyMapWidget.JourneyMapListener {
    fun onShowAllSavedJourneysClicked()
}
