/*
 * A vertical LinearLayout that shows a List<OrderDetail> as one inflated row per detail, in list
 * order. Each call to setup first removes all child views and then inflates, binds and adds fresh
 * rows, so a second call replaces the rows rather than adding to them. Each row's icon, texts,
 * value style and content descriptions come from its OrderDetail.
 */
package dk.valviza.nda.core.feature.order.common.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.ViewOrderDetailItemBinding
import dk.valviza.nda.core.utils.LayoutParamsFactory

class OrderDetailsWidget : LinearLayout {

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView()
    }

    private fun initializeView() {
        orientation = VERTICAL
    }

    /**
     * An empty list leaves the widget with no children.
     */
    fun setup(details: List<OrderDetail>) {
        removeAllViews()

        val inflater = LayoutInflater.from(context)
        details.forEach { detail ->
            val itemView = createItemView(inflater)
            configure(getBinding(itemView), detail)
            addItemView(itemView)
        }
    }

    private fun createItemView(inflater: LayoutInflater): View =
        inflater.inflate(R.layout.view_order_detail_item, this, false)

    private fun getBinding(itemView: View): ViewOrderDetailItemBinding =
        ViewOrderDetailItemBinding.bind(itemView)

    private fun configure(binding: ViewOrderDetailItemBinding, detail: OrderDetail) {
        // With a null iconRes no image is set, and the icon keeps whatever the layout defines.
        detail.iconRes?.let { res -> binding.icon.setImageResource(res) }
        binding.title.text = detail.title
        binding.value.text = detail.value

        // NORMAL gives null, so the text appearance from the layout stays in place.
        getStyleOverride(detail.valueStyle)?.let { style ->
            binding.value.setTextAppearance(style)
        }

        binding.icon.contentDescription = detail.iconDescription
        binding.title.contentDescription = detail.titleDescription
        binding.value.contentDescription = detail.valueDescription
    }

    private fun addItemView(itemView: View) {
        addView(itemView, LayoutParamsFactory.create(
            container = this,
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        ))
    }

    /**
     * Maps a value style to a text appearance: STRONG and WEAK each get a style, and NORMAL gets
     * no override.
     */
    private fun getStyleOverride(valueStyle: OrderDetail.ValueStyle) = when (valueStyle) {
        OrderDetail.ValueStyle.STRONG -> R.style.bodySmallStrongPrimary
        OrderDetail.ValueStyle.WEAK -> R.style.bodySmallRegularSecondary
        OrderDetail.ValueStyle.NORMAL -> null
    }
}
