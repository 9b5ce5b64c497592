/*
 * Shows the start and end of a commuter route, each as a name and an optional zone. Every
 * constructor inflates the layout into this view, and the binding is looked up lazily after that.
 * The setup overloads take a search, a commuter journey with its search, or a renew draft. All but
 * the search-only overload end in the four-string setup, which formats names and zones in one
 * place.
 */
package dk.valviza.nda.core.feature.order.common.journey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetJourneyCommuterOverviewBinding
import dk.valviza.nda.core.feature.order.commuter.model.CommuterJourney
import dk.valviza.nda.core.feature.order.commuter.renew.model.CommuterRenewDraft
import dk.valviza.nda.repo.model.journey.JourneySearchRequest

class JourneyCommuterOverviewWidget : ConstraintLayout {
    /**
     * Assigned only in `initializeView`, which every constructor calls, so it is set before
     * anything reads it.
     */
    private lateinit var layoutInflater: LayoutInflater
    private val ui by lazy { WidgetJourneyCommuterOverviewBinding.bind(this) }

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.widget_journey_commuter_overview, this, true)
    }

    fun setup(search: JourneySearchRequest) {
        // A null name shows "-". Zone fields are cleared, since the search carries no zones.
        ui.startName.text = search.origin.name ?: "-"
        ui.startZone.text = null
        ui.endName.text = search.destination.name ?: "-"
        ui.endZone.text = null
    }

    /**
     * Zones are used only when both the start and end pairs are non-null. If either is missing,
     * both ends fall back to the search names with zones cleared, so a route never shows a zone on
     * one end only.
     */
    fun setup(journey: CommuterJourney, search: JourneySearchRequest) {
        if (journey.startZoneNameAndNumber == null || journey.endZoneNameAndNumber == null) {
            setup(search = search)
        } else {
            setup(
                startName = journey.startZoneNameAndNumber.first,
                startZone = journey.startZoneNameAndNumber.second,
                endName = journey.endZoneNameAndNumber.first,
                endZone = journey.endZoneNameAndNumber.second
            )
        }
    }

    fun setup(draft: CommuterRenewDraft) {
        // The draft's origin and destination numbers become the zone texts, so a null number shows
        // no zone.
        setup(
            startName = draft.origin.name,
            startZone = draft.origin.number,
            endName = draft.destination.name,
            endZone = draft.destination.number
        )
    }

    fun setup(
        startName: String?,
        startZone: String?,
        endName: String?,
        endZone: String?
    ) {
        ui.startName.text = startName ?: "-"
        // A null zone sets the text to null and clears the view; a zone of "3" shows as "(3)".
        ui.startZone.text = startZone?.let { "($it)" }
        ui.endName.text = endName ?: "-"
        ui.endZone.text = endZone?.let { "($it)" }
    }
}
