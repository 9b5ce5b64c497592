/*
 * Shows transfer information with a button that opens TransferActivity. Each constructor inflates
 * the layout into this view and binds it. setText then stores the texts, renders them through
 * TransferTextFormatter and attaches the click listener, which forwards the stored texts to
 * TransferActivity.
 */
package dk.valviza.nda.core.transfer

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetTransferTicketBinding

class TicketTransferWidget : ConstraintLayout {
    constructor(context: Context) : super(context) { initializeView(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initializeView(context) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initializeView(context) }

    private var _ui: WidgetTransferTicketBinding? = null
    /**
     * Every constructor sets the binding through initializeView, so this is non-null once
     * construction finishes.
     */
    private val ui get() = _ui!!
    private var transferableTicketTexts: List<String> = emptyList()

    private fun initializeView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_transfer_ticket, this, true)
        _ui = WidgetTransferTicketBinding.bind(view)

    }

    fun setText(list: List<String>) {
        transferableTicketTexts = list
        ui.transferInfoTv.text = TransferTextFormatter.format(context, transferableTicketTexts)
        // The button has no listener from this class until setText runs.
        ui.btnTransferTicket.setOnClickListener(clickListener)
    }

    private val clickListener = OnClickListener {
        val intent = Intent(context, TransferActivity::class.java)
        // Sends the list held at click time as a String array under TEXT_ARRAY. The cast on the
        // next line requires the widget's own context to be an AppCompatActivity.
        intent.putExtra("TEXT_ARRAY", transferableTicketTexts.toTypedArray())
        (context as AppCompatActivity).startActivity(intent)
    }
}
