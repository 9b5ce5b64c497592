/*
 * Renders a journey's stops as a vertical timeline inside a FrameLayout, one inflated row per
 * stop, each with name, track, time and adjustment texts, a dot and top and bottom connector
 * lines, plus a transport icon laid over the rows. setup builds a
 * VerticalSingleJourneyDetailWidgetState, keeps a previous selection when a stop in the new
 * journey isSameAs it, rebuilds every row and only then stores the state. Tapping a row after the
 * current-location stop toggles the selection, which restyles the existing rows without rebuilding
 * them and inserts a find-journey button right after the selected row. Icon placement is posted so
 * it runs once layout has given the rows their y and height. Pressing the button puts a search
 * request from the location stop to the selected stop on the application and starts MainActivity.
 */
package dk.valviza.nda.core.feature.stopdetails.widget

import kotlin.math.abs
import java.time.ZoneOffset
import java.time.LocalDateTime
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TransportIconMapper
import dk.valviza.nda.core.databinding.ViewVerticalSingleJourneyDetailButtonBinding
import dk.valviza.nda.core.databinding.ViewVerticalSingleJourneyDetailRowBinding
import dk.valviza.nda.core.databinding.WidgetVerticalSingleJourneyDetailBinding
import dk.valviza.nda.core.extension.setStrikeThrough
import dk.valviza.nda.core.extension.setStyle
import dk.valviza.nda.core.extension.textOrGone
import dk.valviza.nda.core.feature.common.items.StopItem
import dk.valviza.nda.core.feature.stopdetails.SingleJourneyDetailItem
import dk.valviza.nda.core.search.journeysearch.JourneySearchRequestFactory
import dk.valviza.nda.core.utils.ResourcesCache
import dk.valviza.nda.repo.model.journey.LocationRequest

import java.time.format.DateTimeFormatter

import kotlin.math.roundToInt

class VerticalSingleJourneyDetailWidget : FrameLayout {


    /** ViewBinding for [_ui] */
    private val ui: WidgetVerticalSingleJourneyDetailBinding
        get() = _ui!!
    /**
     * Set once in initializeView; reading ui before that throws through the !! getter.
     */
    private var _ui: WidgetVerticalSingleJourneyDetailBinding? = null

    /** ViewBinding for [_uiDetail] */
    private val uiDetail: ViewVerticalSingleJourneyDetailButtonBinding
        get() = _uiDetail!!
    /**
     * Replaced each time createFindJourneyButton runs, so uiDetail always refers to the newest
     * button.
     */
    private var _uiDetail: ViewVerticalSingleJourneyDetailButtonBinding? = null

    /** ViewBinding for [_uiRow] */
    private val uiRow: ViewVerticalSingleJourneyDetailRowBinding
        get() = _uiRow!!
    /**
     * Points at the most recently inflated row only, so setRowContent must run right after
     * createRowView for the same row; updateRowColors binds its own row instead.
     */
    private var _uiRow: ViewVerticalSingleJourneyDetailRowBinding? = null


    /**
     * Kotlin runs every property initializer before a secondary constructor body, so
     * resourcesCache and the lazy resources exist when initializeView runs.
     */
    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView(context)
    }

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Added last as a direct child of this FrameLayout, so it draws above the inflated layout and
     * is moved by its top margin.
     */
    private lateinit var transportImageView: ImageView
    /**
     * Left margin that centres the icon on the timeline; computed in initializeView.
     */
    private var transportMarginX: Int = 0
    /**
     * The button currently inside rowContainer, or null; removed before any new one is added so at
     * most one exists.
     */
    private var findJourneyView: View? = null
    /**
     * Null until setup runs; selectStop and findJourneyToSelectedStop do nothing while it is null.
     */
    private var state: VerticalSingleJourneyDetailWidgetState? = null
    /**
     * Position i holds the row for stop i; renderSelection and updateTransportIcon index into it
     * by stop index.
     */
    private var rowViews = listOf<View>()

    //region Resources (lazyloaded)
    private val resourcesCache = ResourcesCache()
    /**
     * Lazy so the context and resources are read on first use, not at construction.
     */
    private val typefaceRegular by lazy { ResourcesCompat.getFont(context, R.font.via_office_regular) }
    private val typefaceBold by lazy { ResourcesCompat.getFont(context, R.font.via_office_bold) }
    private val textLightColorInt by lazy { ContextCompat.getColor(context, R.color.colorBodySecondary) }
    private val textNormalColorInt by lazy { ContextCompat.getColor(context, R.color.colorBodyPrimary) }
    private val textDarkColorInt by lazy { ContextCompat.getColor(context, R.color.colorBodyPrimary) }
    private val trackTextNormalColorInt by lazy { ContextCompat.getColor(context, R.color.colorBodySecondary) }
    private val trackTextChangedColorInt by lazy { ContextCompat.getColor(context, R.color.orange) }
    private val lineLightColorInt by lazy { ContextCompat.getColor(context, R.color.colorGraphicPrimaryDisabled) }
    private val lineNormalColorInt by lazy { ContextCompat.getColor(context, R.color.colorGraphicPrimary) }
    private val lineDarkColorInt by lazy { ContextCompat.getColor(context, R.color.colorGraphicPrimary) }
    private val textSizeSmallPx by lazy { resources.getDimension(R.dimen.text_size_small) }
    private val textSizeNormalPx by lazy { resources.getDimension(R.dimen.text_size_normal) }
    private val textSizeLargePx by lazy { resources.getDimension(R.dimen.text_size_large) }
    private val transportIconSize: Int by lazy { resources.getDimensionPixelSize(R.dimen.journey_transport_icon_size) }
    //endregion


    private fun createFindJourneyButton(container: ViewGroup): View {
        // attachToRoot is false so updateFindJourneyButton can choose the insertion index itself.
        val view = LayoutInflater.from(context).inflate(R.layout.view_vertical_single_journey_detail_button, container, false)
        this._uiDetail = ViewVerticalSingleJourneyDetailButtonBinding.bind(view)
        // Each inflated view gets a fresh id so repeated rows from one layout do not share an id.
        view.id = View.generateViewId()
        uiDetail.findJourneyButton.setOnClickListener { findJourneyToSelectedStop() }
        return view
    }

    private fun createRowView(container: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_vertical_single_journey_detail_row, container, false)
        this._uiRow = ViewVerticalSingleJourneyDetailRowBinding.bind(view)
        view.id = View.generateViewId()
        return view
    }

    /**
     * Square icon of the transport icon size, hidden from accessibility because the rows carry the
     * spoken text.
     */
    private fun createTransportImage(context: Context) = ImageView(context).apply {
        id = View.generateViewId()
        val size = context.resources.getDimensionPixelSize(R.dimen.journey_transport_icon_size)
        layoutParams = FrameLayout.LayoutParams(size, size)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Returns without action unless state, the journey's location stop and a selected stop are all
     * present.
     */
    private fun findJourneyToSelectedStop() {
        val state = state ?: return
        val fromStop = state.journey.locationStop ?: return
        val toStop = state.selectedStop ?: return

        // Only the stop names are put into the requests.
        val origin = LocationRequest(name = fromStop.name)
        val destination = LocationRequest(name = toStop.name)

        val searchRequest = JourneySearchRequestFactory.create().apply {
            this.origin = origin
            this.destination = destination
        }
        // A second request is built from the first one's origin and destination and is the one
        // stored on the application.
        val request = JourneySearchRequestFactory.create().apply {
            this.origin = searchRequest.origin
            this.destination = searchRequest.destination
        }
        NdaApplication.instance.journeySearchInput = request
        val intent = Intent(context, MainActivity::class.java).apply {
            action = "INTENT_ACTION_SELECT_PURCHASE_TAB"
        }
        ContextCompat.startActivity(context, intent, Bundle())
    }

    /**
     * Example with locationStopIndex 1, selectedStopIndex 4, nextStopIndex 2 and six stops: index
     * 3 is in 1..4 and at most 3, so dark; index 4 is not, but 4 >= 2, so normal; index 0 is
     * light; index 5 is the last index, so transparent. With selectedStopIndex -1 the range 1..-1
     * is empty and no row is dark; nextStopIndex -1 rules out normal.
     */
    private fun getBottomLineColor(state: VerticalSingleJourneyDetailWidgetState, index: Int): Int {
        return if (index < state.journey.stops.lastIndex) {
            val isRowFromCurrentLocationToSelected = (state.locationStopIndex..state.selectedStopIndex)
                .contains(index) && index <= (state.selectedStopIndex - 1)
            if (isRowFromCurrentLocationToSelected)
                lineDarkColorInt
            else if (index >= state.nextStopIndex && state.nextStopIndex != -1)
                lineNormalColorInt
            else
                lineLightColorInt
        } else Color.TRANSPARENT
    }

    /**
     * Size follows role (first or last large, selection anchor medium, others small) and shade
     * follows position (black in the selected range, plain for the next stop or later, light
     * otherwise); first or last is tested first, so an endpoint that is also the anchor gets the
     * large dot.
     */
    private fun getDotIconDrawable(state: VerticalSingleJourneyDetailWidgetState, index: Int): Drawable {
        return when {
            state.isFirstOrLast(index) -> when {
                state.isInSelectedRange(index) -> this.getDrawable(R.drawable.journey_dot_large_black)
                state.isNextStopOrLater(index) -> this.getDrawable(R.drawable.journey_dot_large)
                else -> this.getDrawable(R.drawable.journey_dot_large_light)
            }
            state.isSelectionAnchor(index) -> when {
                state.isInSelectedRange(index) -> this.getDrawable(R.drawable.journey_dot_medium_black)
                state.isNextStopOrLater(index) -> this.getDrawable(R.drawable.journey_dot_medium)
                else -> this.getDrawable(R.drawable.journey_dot_medium_light)
            }
            else -> when {
                state.isInSelectedRange(index) -> this.getDrawable(R.drawable.journey_dot_small_black)
                state.isNextStopOrLater(index) -> this.getDrawable(R.drawable.journey_dot_small)
                else -> this.getDrawable(R.drawable.journey_dot_small_light)
            }
        }
    }

    /**
     * checkNotNull throws IllegalStateException if the cache returns no drawable.
     */
    private fun getDrawable(@DrawableRes drawableResId: Int): Drawable =
        checkNotNull(resourcesCache.getDrawable(context, drawableResId))

    /**
     * Tests segment index - 1 with the same rules as getBottomLineColor, so row i's top line
     * always matches row i-1's bottom line; with the numbers there, index 4 checks 3 in 1 until 4
     * and is dark, just like row 3's bottom line.
     */
    private fun getTopLineColor(state: VerticalSingleJourneyDetailWidgetState, index: Int): Int {
        return if (index > 0) {
            val isRowFromCurrentLocationToSelected = (state.locationStopIndex until state.selectedStopIndex).contains(index - 1)
            if (isRowFromCurrentLocationToSelected)
                lineDarkColorInt
            else if (index - 1 >= state.nextStopIndex && state.nextStopIndex != -1)
                lineNormalColorInt
            else
                lineLightColorInt
        } else Color.TRANSPARENT
    }

    private fun initializeView(context: Context) {
        _ui = WidgetVerticalSingleJourneyDetailBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_vertical_single_journey_detail, this)
        )
        val resources = context.resources

        val timelineXStart =
            resources.getDimensionPixelSize(R.dimen.vertical_single_journey_guide_line_start)
        val timelineXEnd =
            resources.getDimensionPixelSize(R.dimen.vertical_single_journey_guide_line_end)
        // Midpoint of the guide lines, e.g. start 20 and end 60 give 60 - 20 = 40; with a 24 px
        // icon the margin is 40 - 12 = 28.
        val timelineCentreX = timelineXEnd - ((timelineXEnd - timelineXStart) / 2)
        transportMarginX = (timelineCentreX - (transportIconSize / 2.0f)).roundToInt()

        transportImageView = createTransportImage(context).also { addView(it) }
    }

    /**
     * The icon is posted because row y and height are only known after the rows added here have
     * been laid out.
     */
    private fun render(state: VerticalSingleJourneyDetailWidgetState) {
        renderRows(state)
        post { updateTransportIcon(state, this.rowViews) }
    }

    /**
     * Rows are appended to rowContainer, which setup has already emptied of old rows.
     */
    private fun renderRows(state: VerticalSingleJourneyDetailWidgetState) {
        val views = mutableListOf<View>()
        for (i in 0 until state.journey.stops.size) {
            val stop = state.journey.stops[i]
            val view = createRowView(ui.rowContainer)
            // setRowContent reads uiRow, which createRowView just bound to this view.
            setRowContent(view, i, state)
            updateRowColors(view, i, state)
            view.setOnClickListener { selectStop(stop) }
            ui.rowContainer.addView(view)
            views.add(view)
        }

        // Runs after all rows are added because the button is inserted at index selectedStopIndex
        // + 1 among them.
        updateFindJourneyButton(state)
        this.rowViews = views.toList()
    }

    /**
     * Reuses the rows in rowViews, so it only fits a state whose journey has the same stops as the
     * one last rendered.
     */
    private fun renderSelection(state: VerticalSingleJourneyDetailWidgetState) {
        for (i in 0 until state.journey.stops.size) {
            updateRowColors(this.rowViews[i], i, state)
        }
        updateFindJourneyButton(state)
        this.post { updateTransportIcon(state, this.rowViews) }
    }

    /**
     * Ignores taps when the journey has no location stop or the tapped stop is at or before the
     * location stop index.
     */
    private fun selectStop(stop: StopItem) {
        with(this.state ?: return) {
            if (this.journey.locationStop == null || this.journey.stops.indexOf(stop) <= this.locationStopIndex)
                return

            // Tapping the stop that is already selected clears the selection; any other stop
            // replaces it.
            this@VerticalSingleJourneyDetailWidget.state =
                copy(selectedStop = if (this.selectedStop == stop) null else stop)

            renderSelection(this@VerticalSingleJourneyDetailWidget.state!!)
        }
    }

    private fun setNameTextStyle(view: TextView, style: TextStyle) {
        when (style) {
            TextStyle.LIGHT -> view.setStyle(this.typefaceRegular, this.textLightColorInt, textSizeNormalPx)
            TextStyle.NORMAL -> view.setStyle(this.typefaceRegular, this.textNormalColorInt, textSizeNormalPx)
            TextStyle.DARK -> view.setStyle(this.typefaceBold, this.textDarkColorInt, textSizeLargePx)
        }
    }

    private fun setRowContent(
        view: View, index: Int, state: VerticalSingleJourneyDetailWidgetState
    ) {
        val stop = state.journey.stops[index]
        // Writes through uiRow, so it must run before another row is inflated.
        uiRow.journeyRowNameText.text = stop.name
        uiRow.journeyRowTrackText.textOrGone =
            stop.track?.let { view.resources.getString(R.string.js_output_track_title, it) }
        // A dash stands in when the stop has no scheduled time.
        uiRow.journeyRowTimeText.text = stop.scheduledTime?.format(timeFormatter) ?: "-"
        // Example: an adjustment of -3 shows "-3", 5 shows "+5"; null hides the view.
        uiRow.journeyRowTimeAdjustmentText.textOrGone =
            stop.adjustmentMinutes?.let { it.getFormatAdjustmentString() }
        val trackTextColorInt =
            if (stop.hasTrackChange) this.trackTextChangedColorInt else this.trackTextNormalColorInt
        uiRow.journeyRowTrackText.setStyle(this.typefaceRegular, trackTextColorInt, textSizeSmallPx)
        // Time and adjustment are struck through for every row when the journey is cancelled.
        uiRow.journeyRowTimeText.setStrikeThrough(state.journey.isCancelled)
        uiRow.journeyRowTimeAdjustmentText.setStrikeThrough(state.journey.isCancelled)

        // a11y desc
        var trackDesc = ""
        if (stop.hasTrackChange) {
            trackDesc = view.resources.getString(R.string.js_output_track_changed_to_title) + " "
        }
        // The track text is appended even when the track view was hidden, giving only a space.
        trackDesc += uiRow.journeyRowTrackText.text.toString() + " "

        var stopText = trackDesc
        if (index == state.locationStopIndex) {
            stopText += view.resources.getString(R.string.jo_output_location_current_title) + " "
        }
        // Next or later stops announce the minutes from getDifMinutes; earlier stops announce
        // departure instead.
        stopText += if (state.isNextStopOrLater(index)) {
            var temp = view.resources.getString(R.string.ac_output_expected_arrival_in_title) + " "
            temp += getDifMinutes(stop.scheduledTime, stop.adjustmentMinutes).toString() + " "
            temp + view.resources.getString(R.string.ge_output_timespanminuteslong_title) + ". "
        } else {
            view.resources.getString(R.string.ac_output_departed_title) + " "
        }
        // index 0 is excluded, so this matches only the other stop isFirstOrLast accepts.
        if (state.isFirstOrLast(index) && index != 0) {
            stopText += view.resources.getString(R.string.ac_output_destination) + " "
        }
        // Spoken order is time, adjustment, name, then the track, location, arrival and
        // destination phrases.
        uiRow.journeyRowNameText.contentDescription =
            "" + uiRow.journeyRowTimeText.text + " " + uiRow.journeyRowTimeAdjustmentText.text + " " + stop.name + " " + stopText

    }

    /**
     * Adjustment text is always bold in the dark colour; only DARK enlarges it.
     */
    private fun setTimeAdjustmentTextStyle(view: TextView, style: TextStyle) {
        when (style) {
            TextStyle.LIGHT -> view.setStyle(typefaceBold, textDarkColorInt, textSizeSmallPx)
            TextStyle.NORMAL -> view.setStyle(typefaceBold, textDarkColorInt, textSizeSmallPx)
            TextStyle.DARK -> view.setStyle(typefaceBold, textDarkColorInt, textSizeNormalPx)
        }
    }

    private fun setTimeTextStyle(view: TextView, style: TextStyle) {
        when (style) {
            TextStyle.LIGHT -> view.setStyle(this.typefaceRegular, this.textLightColorInt, textSizeSmallPx)
            TextStyle.NORMAL -> view.setStyle(this.typefaceRegular, this.textNormalColorInt, textSizeSmallPx)
            TextStyle.DARK -> view.setStyle(this.typefaceBold, this.textDarkColorInt, textSizeNormalPx)
        }
    }

    private fun updateFindJourneyButton(state: VerticalSingleJourneyDetailWidgetState) {
        val existingView = findJourneyView
        if (existingView != null) {
            ui.rowContainer.removeView(existingView)
        }

        // A selectedStopIndex of -1 means no selection, so no button is shown.
        if (state.selectedStopIndex != -1) {
            findJourneyView = createFindJourneyButton(ui.rowContainer)
            // The button's connector takes the selected row's bottom-line colour so the timeline
            // continues through it.
            uiDetail.lineView.setBackgroundColor(getBottomLineColor(state, state.selectedStopIndex))
            ui.rowContainer.addView(
                findJourneyView, state.selectedStopIndex + 1
            )
            ui.rowContainer.announceForAccessibility(resources.getString(R.string.ge_action_expanded_desc))
        } else {
            findJourneyView = null
        }
    }

    private fun updateRowColors(view: View, index: Int, state: VerticalSingleJourneyDetailWidgetState) {
        // Bind to the given row, not to the most recently created one
        val uiRow = ViewVerticalSingleJourneyDetailRowBinding.bind(view)
        // Text style, dot and lines are all derived from the same index and state, so calling this
        // again after a selection change restyles the row in place.
        val style = state.getRowTextStyle(index)
        this.setNameTextStyle(uiRow.journeyRowNameText, style)
        this.setTimeTextStyle(uiRow.journeyRowTimeText, style)
        this.setTimeAdjustmentTextStyle(uiRow.journeyRowTimeAdjustmentText, style)

        uiRow.journeyRowDotView.setImageDrawable(this.getDotIconDrawable(state, index))
        uiRow.journeyRowTopLineView.setBackgroundColor(this.getTopLineColor(state, index))
        uiRow.journeyRowBottomLineView.setBackgroundColor(this.getBottomLineColor(state, index))
    }

    /**
     * Example: next row y 200 and height 80 give separatorY 240; previous row y 120 gives 160;
     * between stops, the distance 80 is halved to 40, so separatorY becomes 200, and a 48 px icon
     * gets a top margin of 176.
     */
    private fun updateTransportIcon(state: VerticalSingleJourneyDetailWidgetState, rowViews: List<View>) {
        val transportType = state.journey.transportType
        val transportImageDrawable =
            TransportIconMapper.getTransportDrawable(transportImageView.context, transportType, null)
        transportImageView.setImageDrawable(transportImageDrawable)

        // getOrNull yields null for -1 or any index beyond the rows, which hides the icon.
        val nextStopView = rowViews.getOrNull(state.nextStopIndex)
        val previousStopView = rowViews.getOrNull(state.previousStopIndex)

        // With no previous row the icon is still shown when the journey is at its first stop,
        // centred on the next stop.
        if (nextStopView != null && (previousStopView != null || state.journey.isAtFirstStop)) {
            var separatorY = nextStopView.y + (nextStopView.height / 2)
            if (state.journey.isTransportBetweenStops && previousStopView != null) {
                val previousStopY = previousStopView.y + (previousStopView.height / 2)
                val distance = separatorY - previousStopY
                val iconCenterY = distance / 2

                separatorY -= iconCenterY
            }

            val markerViewY = (separatorY - (transportImageView.height / 2)).roundToInt()
            // Reassigning the layout params makes the new top margin take effect at the next
            // layout.
            transportImageView.layoutParams =
                (transportImageView.layoutParams as? FrameLayout.LayoutParams)
                    ?.apply { setMargins(transportMarginX, markerViewY, 0, 0) }
            transportImageView.visibility = View.VISIBLE
        } else {
            transportImageView.visibility = View.INVISIBLE
        }
    }

    /**
     * Old rows are removed here; an old button is removed later by updateFindJourneyButton during
     * render.
     */
    fun setup(journey: SingleJourneyDetailItem) {
        rowViews.forEach { ui.rowContainer.removeView(it) }
        rowViews = emptyList()
        // The previous selection is matched by isSameAs against the new stops and dropped when
        // none matches.
        val selectedStop = state?.selectedStop?.let { s -> journey.stops.find { it.isSameAs(s) } }
        val state = VerticalSingleJourneyDetailWidgetState(journey, selectedStop)
        render(state)
        // Stored after render, which works from its parameter rather than this field.
        this.state = state
    }

}

/**
 * Both times are converted with UTC, so the offset cancels; integer division truncates toward
 * zero. Example: scheduled 10:30:00, now 10:21:30 give 510 s / 60 = 8, plus an adjustment of 2
 * makes 10.
 */
private fun getDifMinutes(scheduledTime: LocalDateTime?, timeAdjustment: Long? = 0): Int {
    val now = LocalDateTime.now()
    val nowSeconds = now.toEpochSecond(ZoneOffset.UTC)

    // Without a scheduled time there is no difference to report
    val minutes = scheduledTime?.let {
        (it.toEpochSecond(ZoneOffset.UTC) - nowSeconds) / 60 + (timeAdjustment ?: 0L)
    } ?: 0L
    return minutes.toInt()
}

/**
 * Writes an explicit sign before the magnitude: -3 becomes "-3", 4 becomes "+4", 0 becomes "+0".
 */
internal fun Long.getFormatAdjustmentString(): String {
    val abs = abs(this)
    val operatorString = if (this < 0) '-' else '+'
    return "$operatorString$abs"

}

/**
 * The selection anchor is checked first, so it gets DARK even when it is also the next stop or
 * later.
 */
internal fun VerticalSingleJourneyDetailWidgetState.getRowTextStyle(index: Int): TextStyle {
    return when {
        isSelectionAnchor(index) -> {
            TextStyle.DARK
        }

        isNextStopOrLater(index) -> {
            TextStyle.NORMAL
        }

        else -> {
            TextStyle.LIGHT
        }
    }
}
