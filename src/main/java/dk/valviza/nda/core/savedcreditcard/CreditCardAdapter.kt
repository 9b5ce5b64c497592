/*
 * Shows saved payment methods in a RecyclerView, one row per method with its name and icon. A tap
 * on a row passes that method to the CreditCardListener given to the adapter. setPaymentMethodList
 * and clear each replace the whole list and redraw every row.
 */
package dk.valviza.nda.core.savedcreditcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.RecyclerviewSavedCreditCardItemBinding
import dk.valviza.nda.core.extension.order.getPaymentIconResource
import dk.valviza.nda.repo.model.order.PaymentMethod

class CreditCardAdapter(private val creditCardListener: CreditCardListener) :
    RecyclerView.Adapter<CreditCardAdapter.ViewHolder>() {
    /**
     * Holds the caller's list itself, so getItemCount and onBindViewHolder read whatever that list
     * contains.
     */
    private var paymentMethodList: List<PaymentMethod> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(paymentMethodList[position], creditCardListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recyclerview_saved_credit_card_item, parent, false)
        return ViewHolder(view)
    }

    fun clear() {
        paymentMethodList = emptyList()
        // No per-item change is worked out, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return paymentMethodList.size
    }

    fun setPaymentMethodList(paymentMethodList: List<PaymentMethod>) {
        this.paymentMethodList = paymentMethodList
        notifyDataSetChanged()
    }

    interface CreditCardListener {
        fun onPaymentMethodClick(paymentMethod: PaymentMethod)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is lazy, but init forces it at once, so each holder binds its view one time.
         */
        private val ui : RecyclerviewSavedCreditCardItemBinding by lazy {
            RecyclerviewSavedCreditCardItemBinding.bind(view)
        }

        private var paymentMethodText: TextView? = null
        private var paymentMethodImg: ImageView? = null

        init {
            paymentMethodText = ui.creditCardText
            paymentMethodImg = ui.creditCardImg
        }

        /**
         * Holders are recycled, so this runs on every bind. The click listener is set again each
         * time so that it points at this row's method and not one the holder showed before.
         */
        fun setData(paymentMethod: PaymentMethod, creditCardListener: CreditCardListener) {
            paymentMethodText?.text = paymentMethod.name
            paymentMethodImg?.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    paymentMethod.getPaymentIconResource()
                )
            )

            view.setOnClickListener {
                creditCardListener.onPaymentMethodClick(paymentMethod)
            }
        }
    }
}
