/*
 * Adapts a list of TransportationType into rows that show each name, with a check icon visible
 * only when the entry is selected. Rows are recycled through a ViewHolder kept in each view's tag.
 * An optional listener gets the index of a clicked row.
 */
package dk.valviza.nda.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import dk.valviza.nda.core.R

class TransportationTypeListArrayAdapter(private val activity: Activity, private var list: List<TransportationType>,
                                         private val listener: TransportTypeChangedListener? = null) : ArrayAdapter<TransportationType>(activity, R.layout.dialog_choose_transportation_type_row, list)  {
    open class ViewHolder(var name: TextView, var selected: ImageView)

    /**
     * Swaps only the list that getView reads. The ArrayAdapter base keeps the list passed at
     * construction, and that list still sets the row count.
     */
    fun setList(list: List<TransportationType>) {
        this.list = list
    }

    interface TransportTypeChangedListener {
        fun onChanged(index: Int)
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var rowView = view
        // A new row is inflated, and its views cached in the tag, only when there is no recycled
        // view to reuse.
        if (rowView == null) {
            val inflater = activity.layoutInflater
            rowView = inflater.inflate(R.layout.dialog_choose_transportation_type_row, null)
            val viewHolder = ViewHolder(rowView.findViewById<View>(R.id.name) as TextView,
                    rowView.findViewById<View>(R.id.selected) as ImageView)
            rowView.tag = viewHolder
        }
        val holder = rowView.tag as ViewHolder
        holder.name.text = list[position].name
        holder.selected.visibility = if (list[position].selected) View.VISIBLE else View.INVISIBLE
        // The click handler is set again on every bind, so a recycled row reports its current
        // position rather than an old one.
        listener?.let { rowView.setOnClickListener { listener.onChanged(position) } }
        return rowView
    }

}
