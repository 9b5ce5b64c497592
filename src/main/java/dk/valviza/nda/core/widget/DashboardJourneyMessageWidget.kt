/*
 * Shows a list of journey messages as stacked rows inside an orange rounded card. Each row's views
 * are built in code and chained vertically with ConstraintSet. setData picks one of two renderers.
 * When any message has the JOURNEY_CANCELLED code and there is more than one message, only the
 * cancelled messages are drawn, each with a bold title and a count of the other messages;
 * otherwise every message becomes a single-line title row. Both renderers append to the inner
 * layout without clearing it, so rows from an earlier setData stay unless resetView runs first;
 * setMessageData clears first itself. The card shape, rounded on all corners or only at the
 * bottom, is fixed once from a layout attribute at construction.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetJourneyMessageBinding
import dk.valviza.nda.core.extension.setRightIcon
import dk.valviza.nda.core.extension.setTextSizeSp
import dk.valviza.nda.repo.model.journey.JourneyMessage
import dk.valviza.nda.repo.model.location.Message
import dk.valviza.nda.utils.DisplayUtils

class DashboardJourneyMessageWidget : ConstraintLayout {

    /**
     * Margins in pixels for the constraints below, computed once from the view's context: 16dp at
     * the card's sides, 8dp between icon and title and at the top and bottom ends of the chain,
     * and 4dp between title and subtitle.
     */
    private val sixteenDp = DisplayUtils.convertDpToPx(16f, context)
    private val eightDp = DisplayUtils.convertDpToPx(8f, context)
    private val fourDp = DisplayUtils.convertDpToPx(4f, context)

    /**
     * Set in init, which every constructor runs, so ui can be read from any other method; reading
     * it before that throws through the non-null assertion.
     */
    private var _ui: WidgetJourneyMessageBinding? = null
    private val ui: WidgetJourneyMessageBinding
        get() = _ui!!

    /**
     * Read from the first attribute of the JourneyMessageWidget styleable; it chooses between the
     * background rounded only at the bottom and the one rounded on all corners.
     */
    private var bottomCornersOnly: Boolean = false

    private var journeyMessageListener: JourneyMessageListener? = null

    /**
     * Callback for a search button click; setJourneyMessageListener stores an instance of it.
     */
    interface JourneyMessageListener {
        fun onSearchButtonClick()
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Attributes are read before the layout is inflated because the chosen background depends on
     * them; with no attribute set, bottomCornersOnly stays false and all corners are rounded.
     */
    private fun init(set: AttributeSet?) {
        if (set != null) {
            val ta: TypedArray = context.theme.obtainStyledAttributes(
                set,
                R.styleable.JourneyMessageWidget,
                0, 0
            )

            // The typed array is recycled in finally so it is returned even when reading fails; an
            // IllegalStateException leaves the flag at false.
            try {
                bottomCornersOnly = ta.getBoolean(0, false)
            } catch (e: IllegalStateException) {
            } finally {
                ta.recycle()
            }
        }
        // Inflated with attachToRoot true, so the returned view is this widget itself, and the
        // binding is bound to it.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_journey_message, this, true)
        _ui = WidgetJourneyMessageBinding.bind(view)

        background = ContextCompat.getDrawable(
            context,
            if (bottomCornersOnly) R.drawable.background_rounded_bottom_corners_orange else R.drawable.background_rounded_corners_orange
        )
    }

    /**
     * Draws one row per JOURNEY_CANCELLED message: an alert icon, a bold title with a trailing
     * chevron, and a subtitle stating how many other messages there are; other messages get no
     * row. Each title hangs below the divider added after the row before, and only the last
     * cancelled row is tied to the bottom. For example, with codes [JOURNEY_CANCELLED, X,
     * JOURNEY_CANCELLED], lastCancelledIndex is 2, rows come from indices 0 and 2, a divider
     * follows row 0 only, and both subtitles carry 2.
     */
    private fun renderJourneyCancelledOnly(journeyMessageDtos: List<JourneyMessage>) {
        var previousView: View? = null
        // Only setData calls this, and only when at least one message is cancelled, so this is
        // never -1 here.
        val lastCancelledIndex = journeyMessageDtos.indexOfLast { it.code == "JOURNEY_CANCELLED" }
        journeyMessageDtos.forEachIndexed { index, message ->
            if (message.code == "JOURNEY_CANCELLED") {
                val imageView = ImageView(context).apply {
                    // Each view gets a generated id because ConstraintSet keys every constraint by
                    // view id.
                    id = View.generateViewId()
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_attention
                        )
                    )
                    setColorFilter(ContextCompat.getColor(context, R.color.colorAlertPrimary))
                    layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                }
                val titleView = TextView(context).apply {
                    id = View.generateViewId()
                    text = message.title
                    // Zero width lets the constraints stretch the title from the icon's end to
                    // 16dp from the parent's end.
                    layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                    // Kept to a single line and cut with an ellipsis at the end when the title is
                    // too long.
                    isSingleLine = true
                    setLines(1)
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setRightIcon(R.drawable.ic_chevron_forward_red)
                    typeface = ResourcesCompat.getFont(context, R.font.via_office_demi_r)
                    setTextSizeSp(14f)
                    setTextColor(ContextCompat.getColor(context, R.color.colorHeaderPrimary))
                }
                val subtitleView = TextView(context).apply {
                    id = View.generateViewId()
                    // The count is every message but one, whether or not the others are cancelled;
                    // with three messages the argument is the string 2.
                    text = String.format(
                        context.getText(R.string.jo_output_warning_message_moreinfopl_title)
                            .toString(),
                        (journeyMessageDtos.size - 1).toString()
                    )
                    layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                    typeface = ResourcesCompat.getFont(context, R.font.via_office_regular)
                    setTextSizeSp(14f)
                    setTextColor(ContextCompat.getColor(context, R.color.colorBodyPrimary))
                }
                // Views are added before the set is cloned and applied, since clone and applyTo
                // only act on children already in the layout.
                ui.journeyMessageWidgetLayout.addView(imageView)
                ui.journeyMessageWidgetLayout.addView(titleView)
                ui.journeyMessageWidgetLayout.addView(subtitleView)

                // A divider is added after every row except the last drawn one. For that row the
                // result is null, and the next row would fall back to the parent top.
                val orangeDividerItem =
                    if (index != lastCancelledIndex) LayoutInflater.from(context).inflate(
                        R.layout.orange_divider_item,
                        ui.journeyMessageWidgetLayout,
                        false
                    ).also { divider ->
                        divider.id = View.generateViewId()
                        ui.journeyMessageWidgetLayout.addView(divider)
                    } else null
                // Cloned from the layout so the constraints set for earlier rows are kept when
                // this set is applied.
                ConstraintSet().apply {
                    clone(ui.journeyMessageWidgetLayout)
                    // Tying top and bottom to the title centres the icon vertically on the title
                    // line.
                    connect(imageView.id, TOP, titleView.id, TOP)
                    connect(imageView.id, BOTTOM, titleView.id, BOTTOM)
                    connect(imageView.id, START, PARENT_ID, START, sixteenDp)
                    // The first drawn row hangs from the parent top; later rows hang from the
                    // previous row's divider.
                    if (previousView == null) {
                        connect(
                            titleView.id,
                            TOP,
                            PARENT_ID,
                            TOP,
                            eightDp
                        )
                        connect(titleView.id, START, imageView.id, END, eightDp)
                        connect(
                            titleView.id,
                            END,
                            PARENT_ID,
                            END,
                            sixteenDp
                        )
                    } else {
                        // previousView is non-null in this branch, as it only ever holds the
                        // divider of an earlier row.
                        connect(
                            titleView.id,
                            TOP,
                            previousView?.id!!,
                            TOP,
                            eightDp
                        )
                        connect(titleView.id, START, imageView.id, END, eightDp)
                        connect(
                            titleView.id,
                            END,
                            PARENT_ID,
                            END,
                            sixteenDp
                        )
                    }

                    connect(subtitleView.id, START, titleView.id, START)
                    connect(subtitleView.id, END, titleView.id, END)
                    // The subtitle shares the title's start and end, so it takes the title's width
                    // and sits 4dp below it.
                    connect(subtitleView.id, TOP, titleView.id, BOTTOM, fourDp)
                    // Only the last drawn row closes the chain to the parent bottom. This
                    // is what gives the layout its wrap-content height.
                    if (index == lastCancelledIndex) {
                        connect(
                            subtitleView.id,
                            BOTTOM,
                            PARENT_ID,
                            BOTTOM,
                            eightDp
                        )
                    }
                    // The divider spans the full width, 16dp under this row's subtitle;
                    // previousView takes it below so the next row attaches to it.
                    if (orangeDividerItem != null) {
                        connect(orangeDividerItem.id, START, PARENT_ID, START)
                        connect(orangeDividerItem.id, END, PARENT_ID, END)
                        connect(orangeDividerItem.id, TOP, subtitleView.id, BOTTOM, sixteenDp)
                    }

                }.applyTo(ui.journeyMessageWidgetLayout)
                // After the last cancelled row this is null, but no later cancelled row remains to
                // read it.
                previousView = orangeDividerItem
            }
        }
    }

    /**
     * Draws every message as one row of an alert icon and a single-line title, with no subtitle or
     * chevron and in the regular font. Rows chain from the top as in the cancelled renderer. Here
     * a divider is inflated after every row except the final one and hidden, yet it still anchors
     * the next title. The final title closes the chain to the parent bottom, and an empty list
     * adds nothing.
     */
    private fun renderTitleList(journeyMessageDtos: List<JourneyMessage>) {
        var previousView: View? = null
        journeyMessageDtos.forEachIndexed { index, message ->
            if (message.code == "JOURNEY_CANCELLED") {
            }
            val imageView = ImageView(context).apply {
                id = View.generateViewId()
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_attention))
                setColorFilter(ContextCompat.getColor(context, R.color.colorAlertPrimary))
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }
            val titleView = TextView(context).apply {
                id = View.generateViewId()
                text = message.title
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                isSingleLine = true
                setLines(1)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                typeface = ResourcesCompat.getFont(context, R.font.via_office_regular)
                setTextSizeSp(14f)
                setTextColor(ContextCompat.getColor(context, R.color.colorBodyPrimary))
            }

            ui.journeyMessageWidgetLayout.addView(imageView)
            ui.journeyMessageWidgetLayout.addView(titleView)

            val orangeDividerItem =
                if (index != journeyMessageDtos.size - 1) LayoutInflater.from(context).inflate(
                    R.layout.orange_divider_item,
                    ui.journeyMessageWidgetLayout,
                    false
                ).also { divider ->
                    divider.id = View.generateViewId()
                    // Hidden with GONE, so no line shows between rows; the view still exists and
                    // its id still anchors the next row.
                    divider.visibility = View.GONE
                    ui.journeyMessageWidgetLayout.addView(divider)
                } else null
            ConstraintSet().apply {
                clone(ui.journeyMessageWidgetLayout)
                connect(imageView.id, TOP, titleView.id, TOP)
                connect(imageView.id, BOTTOM, titleView.id, BOTTOM)
                connect(imageView.id, START, PARENT_ID, START, sixteenDp)
                if (previousView == null) {
                    connect(
                        titleView.id,
                        TOP,
                        PARENT_ID,
                        TOP,
                        eightDp
                    )
                    connect(titleView.id, START, imageView.id, END, eightDp)
                    connect(
                        titleView.id,
                        END,
                        PARENT_ID,
                        END,
                        sixteenDp
                    )
                } else {
                    connect(
                        titleView.id,
                        TOP,
                        previousView?.id!!,
                        TOP,
                        eightDp
                    )
                    connect(titleView.id, START, imageView.id, END, eightDp)
                    connect(
                        titleView.id,
                        END,
                        PARENT_ID,
                        END,
                        sixteenDp
                    )
                }

                // Only the final message's title reaches the parent bottom; for a single message,
                // its title is tied to both the parent top and bottom.
                if (index == journeyMessageDtos.size - 1) {
                    connect(
                        titleView.id,
                        BOTTOM,
                        PARENT_ID,
                        BOTTOM,
                        eightDp
                    )
                }
                if (orangeDividerItem != null) {
                    connect(orangeDividerItem.id, START, PARENT_ID, START)
                    connect(orangeDividerItem.id, END, PARENT_ID, END)
                    connect(orangeDividerItem.id, TOP, titleView.id, BOTTOM, sixteenDp)
                }

            }.applyTo(ui.journeyMessageWidgetLayout)
            previousView = orangeDividerItem
        }
    }

    /**
     * Removes every row view from the inner layout; both renderers only append, so this is what
     * clears earlier rows.
     */
    fun resetView() {
        ui.journeyMessageWidgetLayout.removeAllViews()
    }

    /**
     * Uses the cancelled-only renderer when some message is JOURNEY_CANCELLED and there are at
     * least two messages. A lone cancelled message is drawn by renderTitleList as a plain title
     * row, and an empty list draws nothing. Rows already shown are not cleared here.
     */
    fun setData(journeyMessages: List<JourneyMessage>) {
        val isCancelledTrip = journeyMessages.any { it.code == "JOURNEY_CANCELLED" }
        if (isCancelledTrip && journeyMessages.size > 1) {
            renderJourneyCancelledOnly(journeyMessages)
        } else {
            renderTitleList(journeyMessages)
        }
    }

    /**
     * A stop's journey detail carries its messages as a header and a text, without a code: each is
     * shown as a row of the title list, headed by its header. Replaces the rows shown before, as the
     * stop details reload. Written from its caller, the stop details.
     */
    fun setMessageData(messages: List<Message>) {
        resetView()
        // The title falls back to the text, then to an empty string, when the header is null;
        // renderTitleList is called directly, so the code plays no part in which renderer runs.
        renderTitleList(messages.map { JourneyMessage(code = "", title = it.header ?: it.text.orEmpty(), message = it.text) })
    }

    fun setJourneyMessageListener(journeyMessageListener: JourneyMessageListener) {
        this.journeyMessageListener = journeyMessageListener
    }
}
