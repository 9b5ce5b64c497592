/*
 * Renders the main purchase menu as a stack of button rows built from MainPurchaseFragment.Item
 * entries. setData replaces the items and redraws every row. Each row shows the item's text,
 * description and icon, and a tap passes the item's nav value to that item's own listener. When
 * there are several items, the first row gets rounded top corners, the last gets rounded bottom
 * corners and the rows between get none.
 */
package dk.valviza.nda.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.RecyclerviewMainPurchaseButtonBinding
import dk.valviza.nda.core.extension.getId
import dk.valviza.nda.core.fragment.MainPurchaseFragment

class MainPurchaseAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<MainPurchaseFragment.Item> = listOf()

    inner class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ui = RecyclerviewMainPurchaseButtonBinding.bind(view)

        // If getId finds an id for the given name, that id is assigned to the view. Otherwise the
        // view's id is left unchanged.
        private fun setTestId(view: View, testIdName: String) {
            view.context.getId(testIdName)?.let { view.id = it }
        }

        // Position 0 is checked first. With three items, row 0 gets top corners, row 1 gets none
        // and row 2 gets bottom corners.
        private fun updateBackground(view: View, position: Int) {
            val cornersResource = when(position) {
                0 -> R.drawable.beginpurchase_rounded_corners_top
                items.size - 1 -> R.drawable.beginpurchase_rounded_corners_bottom
                else -> R.drawable.beginpurchase_no_corners
            }
            view.setBackgroundResource(cornersResource)
        }

        fun bind(position: Int) {
            val item = items[position]
            ui.buttonText.setText(item.text)
            ui.buttonDesc.setText(item.desc)
            // Checks the text after setText has resolved the resource, so a description whose text
            // is "-" hides the description view.
            if (ui.buttonDesc.text == "-") {
                ui.buttonDesc.visibility = View.GONE
            }
            ui.buttonIcon.setImageResource(item.icon)
            ui.buttonContainer.setOnClickListener {
                item.listener.onItemClickListener(item.nav)
            }
            setTestId(ui.buttonContainer, item.nav.name)
            // With a single item, no corner drawable is set and the layout's own background stays.
            if (items.size > 1) updateBackground(ui.buttonContainer, position)
        }
    }

    /**
     * Only one row type exists, and the cast in onBindViewHolder depends on that.
     */
    override fun getItemViewType(position: Int): Int = 0

    private fun createButtonViewHolder(parent: ViewGroup): ButtonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recyclerview_main_purchase_button, parent, false)
        return ButtonViewHolder(view)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = createButtonViewHolder(parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = (holder as ButtonViewHolder).bind(position)

    override fun getItemCount(): Int = items.size

    fun setData(list: List<MainPurchaseFragment.Item>) {
        items = list
        notifyDataSetChanged()
    }
}
