/*
 * Renders one departure or arrival as a horizontal row: the expected time with an optional
 * adjustment, the transport icon, the line label with its colors, a heading, a track and a message
 * indicator. The two public updateView overloads unpack their model into the same private
 * updateView, so both kinds of row share one rendering path. Every constructor inflates and binds
 * the layout before any update can run.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.DateTimeWrapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TransportIconMapper
import dk.valviza.nda.core.databinding.WidgetHorizontalSingleTransportBinding
import dk.valviza.nda.core.extension.setStrikeThrough
import dk.valviza.nda.core.extension.location.dateTimeWrapper
import dk.valviza.nda.core.extension.location.heading
import dk.valviza.nda.repo.model.location.Arrival
import dk.valviza.nda.repo.model.location.Departure

class HorizontalSingleTransportWidget : RelativeLayout {
    private lateinit var ui: WidgetHorizontalSingleTransportBinding

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView(context)
    }

    /**
     * A null cancelled flag counts as not cancelled, and a null message count as zero, so messages
     * = null gives hasMessages = false.
     */
    fun updateView(departure: Departure) {
        val dateTimeWrapper = departure.dateTimeWrapper
        val iconType = departure.icon?.type
        val backgroundColor = departure.icon?.backgroundColor
        val label = departure.icon?.label
        val textColor = departure.icon?.textColor
        val heading = departure.heading
        val expectedTrack = departure.expectedTrack
        val actualTrack = departure.actualTrack
        val isCancelled = departure.cancelled ?: false
        val messageCount = departure.messages ?: 0

        updateView(dateTimeWrapper, iconType, backgroundColor, label, textColor, heading, expectedTrack, actualTrack, isCancelled, messageCount > 0)
    }

    fun updateView(arrival: Arrival) {
        val dateTimeWrapper = arrival.dateTimeWrapper
        val iconType = arrival.icon?.type
        val backgroundColor = arrival.icon?.backgroundColor
        val label = arrival.icon?.label
        val textColor = arrival.icon?.textColor
        // An arrival has no heading, so its origin fills the heading slot.
        val heading = arrival.origin
        val expectedTrack = arrival.expectedTrack
        val actualTrack = arrival.actualTrack
        val isCancelled = arrival.cancelled ?: false
        val messageCount = arrival.messages ?: 0

        updateView(dateTimeWrapper, iconType, backgroundColor, label, textColor, heading, expectedTrack, actualTrack, isCancelled, messageCount > 0)
    }

    private fun updateView(
        dateTimeWrapper: DateTimeWrapper, iconType: String?, backgroundColor: String?, label: String?, textColor: String?, heading: String?, expectedTrack: String?, actualTrack: String?, isCancelled: Boolean, hasMessages: Boolean
    ) {
        val expectedTime = dateTimeWrapper.expectedTime
        // The adjustment label is hidden when there is no adjustment, so text from an earlier call
        // is not left showing.
        if (dateTimeWrapper.hasTimeAdjustment()) {
            val timeAdjustmentText = dateTimeWrapper.getTimeAdjustmentText()
            ui.singleTransportTimeAdjustment.text = timeAdjustmentText
            ui.singleTransportTimeAdjustment.visibility = View.VISIBLE
        } else {
            ui.singleTransportTimeAdjustment.visibility = View.GONE
        }

        // Both time views get the same cancelled flag, so the adjustment is marked exactly like
        // the main time.
        ui.singleTransportTime.setStrikeThrough(isCancelled)
        ui.singleTransportTimeAdjustment.setStrikeThrough(isCancelled)

        ui.singleTransportTime.text = expectedTime

        ui.singleTransportIcon.setImageDrawable(TransportIconMapper.getTransportDrawable(context, iconType, null))
        ui.singleTransportIcon.contentDescription = TransportIconMapper.getTransportIconText(context, iconType, true)
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        if (backgroundColor != null) {
            ui.transportLineLayout.setBackgroundColor(Color.parseColor(backgroundColor))
        }
        if (textColor != null) {
            ui.transportLineId.setTextColor(Color.parseColor(textColor))
        }
        ui.transportLineId.text = label
        ui.transportHeadingDirection.text = heading

        // The actual track takes precedence over the planned one and is highlighted
        if (!TextUtils.isEmpty(actualTrack)) {
            // For example, actual "3" with expected "2" shows track 3 in orange_dark; expected "2"
            // alone shows track 2 in colorHeaderPrimary.
            ui.transportDepartureTrack.text = context.getString(R.string.js_output_track_title, actualTrack)
            ui.transportDepartureTrack.setTextColor(ContextCompat.getColor(context, R.color.orange_dark))
        } else if (!TextUtils.isEmpty(expectedTrack)) {
            ui.transportDepartureTrack.text = context.getString(R.string.js_output_track_title, expectedTrack)
            ui.transportDepartureTrack.setTextColor(ContextCompat.getColor(context, R.color.colorHeaderPrimary))
        } else {
            // With neither track present the text is cleared, so a track from an earlier call does
            // not remain.
            ui.transportDepartureTrack.text = null
        }

        // The message icon is shown or hidden on every call, so a reused view does not keep it.
        if (hasMessages) {
            ui.transportMessageIcon.visibility = View.VISIBLE
        } else {
            ui.transportMessageIcon.visibility = View.GONE
        }
        // Makes the row itself a focusable accessibility node, so it can be selected as a whole
        // rather than only through its child views.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    private fun initializeView(context: Context) {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.widget_horizontal_single_transport, this, true)
        // The layout was attached to this view, so binding to the returned root finds the child
        // views.
        ui = WidgetHorizontalSingleTransportBinding.bind(layout)
    }
}
