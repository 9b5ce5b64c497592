package dk.valviza.nda.core.feature.order.common

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetCardListItemBinding
import dk.valviza.nda.core.extension.textOrGone

class CardListItemWidget : FrameLayout {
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

	interface DataItem {
		fun getFormattedTitle(resources: Resources): String?
		fun getFormattedDescription(resources: Resources): String?
		fun getFormattedValue(resources: Resources): String

	}

	private var _ui: WidgetCardListItemBinding? = null
	/**
	 * Valid from construction onward, because every constructor calls initializeView before any
	 * setup or setEnabled call can reach it.
	 */
	private val ui get() = _ui!!

	/** Root view. Contains all other views. */
	private lateinit var container: View

	/**
	 * Setup widget with the provided data item.
	 *
	 * @param item Data to setup widget with.
	 */
	fun setup(item: DataItem) {
		// Resources are read once and shared by all three formatters.
		val res = resources
		setup(
			name = item.getFormattedTitle(res),
			description = item.getFormattedDescription(res),
			price = item.getFormattedValue(res),
		)
	}

	/**
	 * Setup widget.
	 *
	 * @param name Text to display in name view.
	 * @param description Text to display in description view.
	 * @param price Text to display in price view.
	 */
	fun setup(
		name: String?,
		description: String?,
		price: String?,
	) {
		with(ui.content) {
			// A null or empty text hides its view, so a missing description leaves no blank gap.
			textName.textOrGone = name
			textDescription.textOrGone = description
			textPrice.textOrGone = price
		}

	}

	private fun initializeView(context: Context) {
		val inflater = LayoutInflater.from(context)
		// Inflated without attaching so the binding can be bound to the returned root, which is
		// then added explicitly below.
		container = inflater.inflate(R.layout.widget_card_list_item, this, false)
		_ui = WidgetCardListItemBinding.bind(container)
		addView(container)
	}

	/**
	 * The child views keep their own enabled state, so each is toggled here to make the whole item
	 * look disabled, including the radio button.
	 */
	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		ui.root.isEnabled = enabled
		ui.content.imgRadioButton.isEnabled = enabled
		ui.content.textName.isEnabled = enabled
		ui.content.textDescription.isEnabled = enabled
		ui.content.textPrice.isEnabled = enabled
	}
}
