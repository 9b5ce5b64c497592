/*
 * Shows transport line labels grouped by transport type: a collapsed row with a type icon followed
 * by that type's labels, and, when the etw_expandable attribute is true, an expanded list with one
 * item per type. init inflates the layout, reads the attribute once and shows or hides the expand
 * control to match, so expandability is fixed at construction. The Context-only constructor passes
 * null attributes and therefore always stays non-expandable. setData clears both content
 * containers and rebuilds them from parseData's grouping, so later calls replace earlier data.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.FlexboxLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TransportIconMapper
import dk.valviza.nda.core.databinding.ViewTransportTypeItemBinding
import dk.valviza.nda.core.databinding.WidgetExpandableTransportWidgetBinding
import dk.valviza.nda.core.extension.setTextSizeSp
import dk.valviza.nda.repo.model.location.Icon
import dk.valviza.nda.utils.DisplayUtils

class ExpandableTransportWidget : RelativeLayout {

    private lateinit var ui: WidgetExpandableTransportWidgetBinding
    private lateinit var uiTransport: ViewTransportTypeItemBinding

    private var isExpandable: Boolean = false

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_expandable_transport_widget, this, true)
        ui = WidgetExpandableTransportWidgetBinding.bind(view)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTransportWidget)
            isExpandable = typedArray.getBoolean(R.styleable.ExpandableTransportWidget_etw_expandable, false)
            typedArray.recycle()
        }
        if (isExpandable) {
            ui.expand.visibility = View.VISIBLE
        } else {
            ui.expand.visibility = View.GONE
        }
    }

    // Groups icons by their type; icons without a type are left out.
    private fun parseData(iconList: List<Icon>): Map<String, List<Icon>> {
        // mutableMapOf keeps insertion order, so types appear in the order they first occur; for
        // example, [bus A, train B, bus C] gives {bus: [A, C], train: [B]}.
        val iconMap = mutableMapOf<String, MutableList<Icon>>()
        iconList.forEach {
            val typeList = iconMap[it.type] ?: mutableListOf()
            typeList.add(it)
            it.type?.let { type ->
                iconMap[type] = typeList
            }
        }
        return iconMap
    }

    /**
     * Turns each icon into a bold, single-line, 10sp TextView showing its label with 3dp padding,
     * and appends it to the given container.
     */
    private fun addIconsToLayout(list: List<Icon>, layout: ViewGroup) {
        val padding = DisplayUtils.convertDpToPx(3f, context)
        list.forEach {
            val view = TextView(context)
            view.text = it.label
            view.setPadding(padding, padding, padding, padding)
            view.typeface = ResourcesCompat.getFont(context, R.font.via_office_bold)
            view.setTextSizeSp(10.0f)
            view.isSingleLine = true

            // Flexbox containers need their own LayoutParams, so those are used for the expanded
            // flexbox rows and LinearLayout params for every other container.
            val params = if (layout is FlexboxLayout) FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams
                .WRAP_CONTENT) else LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT)
            // These margins are plain pixel values and are not converted from dp like the padding.
            params.rightMargin = 4
            params.topMargin = 2
            params.bottomMargin = 2
            view.layoutParams = params

            // Colors are applied only when present. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (it.backgroundColor != null) {
                val bgColor = Color.parseColor(it.backgroundColor)
                view.setBackgroundColor(bgColor)
            }

            if (it.textColor != null) {
                val textColor = Color.parseColor(it.textColor)
                view.setTextColor(textColor)
            }
            layout.addView(view)
        }
    }

    /**
     * For each type, the collapsed row gets a 24dp type icon described by TransportIconMapper,
     * followed by that type's labels. The expand and collapse descriptions are set inside the
     * loop, so they are only set when at least one icon has a type.
     */
    fun setData(iconList: List<Icon>) {
        ui.collapsedContent.removeAllViews()
        ui.expandedContent.removeAllViews()
        val iconMap = parseData(iconList)
        iconMap.forEach {
            val icon = ImageView(context)
            icon.setImageDrawable(TransportIconMapper.getTransportDrawable(context, it.key, null))
            // Despite its name, this value is the icon's width and height in pixels, not padding.
            val padding = DisplayUtils.convertDpToPx(24f, context)
            val params = LinearLayout.LayoutParams(padding, padding)
            params.rightMargin = 4
            params.leftMargin = 6
            icon.layoutParams = params
            ui.collapsedContent.addView(icon)
            icon.contentDescription = TransportIconMapper.getTransportIconText(context, it.key, true)
            val itemList = it.value
            addIconsToLayout(itemList, ui.collapsedContent)
            ui.collapse.contentDescription = resources.getString(R.string.ge_action_expanded_desc)
            ui.expand.contentDescription = resources.getString(R.string.ge_action_collapsed_desc)
        }

        // Tapping a wrapper hides it and shows the other one. The starting visibility of the two
        // wrappers comes from the layout.
        if (isExpandable) {
            ui.collapsedWrapper.setOnClickListener {
                ui.collapsedWrapper.visibility = View.GONE
                ui.expandedWrapper.visibility = View.VISIBLE
            }

            ui.expandedWrapper.setOnClickListener {
                ui.collapsedWrapper.visibility = View.VISIBLE
                ui.expandedWrapper.visibility = View.GONE
            }
            val inflater = LayoutInflater.from(context)
            iconMap.forEach {
                // Inflating with a null parent ignores the item root's layout attributes; addView
                // then gives the item expandedContent's default layout params.
                val view = inflater.inflate(R.layout.view_transport_type_item, null, false)
                // uiTransport is replaced on each pass, so after the loop it refers only to the
                // last item built.
                uiTransport = ViewTransportTypeItemBinding.bind(view)
                uiTransport.transportIcon.setImageDrawable(TransportIconMapper.getTransportDrawable(context, it.key, null))
                uiTransport.transportText.text = TransportIconMapper.getTransportIconText(context, it.key)
                val itemList = it.value
                addIconsToLayout(itemList, uiTransport.transportFlexboxLayout)
                ui.expandedContent.addView(view)
            }
        }
    }
}
