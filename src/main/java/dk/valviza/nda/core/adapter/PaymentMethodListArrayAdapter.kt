/*
 * Fills a payment method chooser with one row per NdaPaymentMethod, showing its name and icon,
 * plus a check mark when it is selected. A row is inflated only when no convertView is passed in.
 * Its three child views are cached in a ViewHolder stored as the view's tag, so reused rows skip
 * findViewById and only have their contents rebound.
 */
package dk.valviza.nda.core.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.R
import dk.valviza.nda.core.payment.NdaPaymentMethod

class PaymentMethodListArrayAdapter(private val activity: Activity,
                                    private val list: List<NdaPaymentMethod>) :
    ArrayAdapter<NdaPaymentMethod>(activity, R.layout.dialog_choose_payment_method_row, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val layoutInflater = activity.layoutInflater
            view = layoutInflater.inflate(R.layout.dialog_choose_payment_method_row, null)
            val name = view.findViewById<TextView>(R.id.name)
            val flag = view.findViewById<ImageView>(R.id.icon)
            val selected = view.findViewById<ImageView>(R.id.selected)

            // Each !! throws if the row layout lacks that id.
            view.tag = ViewHolder(name!!, flag!!, selected!!)
        }

        // Works for reused views only if they were first created by this method, since only those
        // carry the ViewHolder tag.
        val viewHolder = view?.tag as ViewHolder
        viewHolder.name.text = list[position].name
        viewHolder.flag.setImageDrawable(ContextCompat.getDrawable(activity, list[position].icon))

        // GONE removes the check mark and its space for methods that are not selected.
        viewHolder.selected.visibility = if (list[position].selected) View.VISIBLE else View.GONE

        return view
    }

    open class ViewHolder(var name: TextView, var flag: ImageView, var selected: ImageView)
}
