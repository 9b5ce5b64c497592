/*
 * Shows a header summary above the steps of an order flow: an order-details list plus a journey or
 * commuter route overview. Every constructor inflates the layout into this view, and the view
 * binding is looked up lazily at first use. Callers pick one entry point for their flow: a single
 * journey, a commuter purchase step, or a commuter renewal state. Each entry point fills
 * `widgetOrderOverview` with details built by `OrderDetailFactory`, then fills and shows one of
 * the two overview children. Some states leave every child untouched, so the header keeps whatever
 * an earlier call put there.
 */
package dk.valviza.nda.core.feature.order.common.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetOrderFlowHeaderBinding
import dk.valviza.nda.core.feature.order.common.journey.JourneyOverviewOrderItem
import dk.valviza.nda.core.feature.order.common.journey.JourneyOverviewWidget
import dk.valviza.nda.core.feature.order.common.order.OrderDetailFactory
import dk.valviza.nda.core.feature.order.common.order.setupCommuterCard
import dk.valviza.nda.core.feature.order.common.order.setupCommuterCardCategory
import dk.valviza.nda.core.feature.order.common.order.setupCommuterCardStartDate
import dk.valviza.nda.core.feature.order.common.order.setupSingleJourneyCompact
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowState
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.ProductCategory

class OrderFlowHeaderWidget : ConstraintLayout {
    /**
     * `bind(this)` runs only on first access, which comes in a setup method after `initializeView`
     * has inflated the child views into this layout, so the binding finds them.
     */
    private val ui by lazy { WidgetOrderFlowHeaderBinding.bind(this) }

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
        // With `attachToRoot` set to true, the layout's views become children of this widget
        // itself and not of a separate container.
        LayoutInflater.from(context).inflate(R.layout.widget_order_flow_header, this, true)
    }

    fun setupSingleJourney(
        journey: Journey,
        search: JourneySearchRequest,
        category: ProductCategory?,
        response: AddSeatsResponse?
    ) {
        // Category and seat response may be null; they are passed unchanged both to the detail
        // factory and to `JourneyOverviewOrderItem.from`.
        ui.widgetOrderOverview.setup(
            OrderDetailFactory.setupSingleJourneyCompact(context, search, journey, category, response)
        )
        val overviewItem = JourneyOverviewOrderItem.from(category, response)
        // The journey overview is only ever made visible here; this class never hides it again.
        ui.widgetJourneyOverview.isVisible = true
        ui.widgetJourneyOverview.setup(
            journey,
            overviewItem,
            JourneyOverviewWidget.PresentationMode.Dynamic(true)
        )
    }

    fun setupCommuterCard(state: CommuterFlowStep) {
        // Visibility is set before the `when`, so even Confirm and Search steps show the commuter
        // overview, still holding whatever was set before.
        ui.widgetJourneyCommuterOverview.isVisible = true
        // Up to ChooseJourney only a search exists, so the route shows search names. From
        // ChooseServiceLevel on, a journey is passed too, so zones can appear. The two card steps
        // differ only in product: the journey's `displayedProduct`, or the chosen service level's
        // `main`.
        when (state) {
            is CommuterFlowStep.ChooseCategory -> {
                ui.widgetOrderOverview.setup(
                    OrderDetailFactory.setupCommuterCardStartDate(
                        context,
                        state.search
                    )
                )
                ui.widgetJourneyCommuterOverview.setup(state.search)
            }
            is CommuterFlowStep.ChooseJourney -> {
                ui.widgetOrderOverview.setup(
                    OrderDetailFactory.setupCommuterCardCategory(context, state.search, state.category)
                )
                ui.widgetJourneyCommuterOverview.setup(state.search)
            }
            is CommuterFlowStep.ChooseServiceLevel -> {
                ui.widgetOrderOverview.setup(
                    OrderDetailFactory.setupCommuterCard(
                        context,
                        state.search,
                        state.journey,
                        state.category,
                        state.journey.displayedProduct,
                        false
                    )
                )
                ui.widgetJourneyCommuterOverview.setup(state.journey, state.search)
            }
            is CommuterFlowStep.ChooseUpgrade -> {
                ui.widgetOrderOverview.setup(
                    OrderDetailFactory.setupCommuterCard(
                        context,
                        state.search,
                        state.journey,
                        state.category,
                        state.serviceLevel.main,
                        false
                    )
                )
                ui.widgetJourneyCommuterOverview.setup(state.journey, state.search)
            }
            is CommuterFlowStep.Confirm,
            is CommuterFlowStep.Search -> {
            }
        }
    }

    /**
     * Returns null when `state` is null and Unit otherwise, so callers can tell whether a state
     * was applied.
     */
    fun setupRenewCommuterCard(state: CommuterRenewFlowState?): Unit? {
        return state?.let { renewCommuterCard(it) }
    }

    /**
     * Only ChoosePeriod fills the header; Initial and Confirm leave every child as it was.
     */
    private fun renewCommuterCard(state: CommuterRenewFlowState) {
        when (state) {
            is CommuterRenewFlowState.Initial -> {
            }
            is CommuterRenewFlowState.ChoosePeriod -> {
                // Two details in order: the period from `initialDateRange`, then the commuter card
                // built from the draft with a null third argument.
                ui.widgetOrderOverview.setup(
                    listOf(
                        OrderDetailFactory.period(context, state.initialDateRange),
                        OrderDetailFactory.commuterCard(context, state.draft, null)
                    )
                )
                // Unlike `setupCommuterCard`, the commuter overview is made visible only in this
                // branch.
                ui.widgetJourneyCommuterOverview.isVisible = true
                ui.widgetJourneyCommuterOverview.setup(state.draft)

            }
            is CommuterRenewFlowState.Confirm -> {
            }
        }
    }
}
