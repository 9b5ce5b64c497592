/*
 * A dashboard widget that shows how many tickets can be transferred and lets the user start or
 * dismiss the transfer. During construction it inflates its layout into itself once and fills the
 * text through TransferTextFormatter. Its transfer button starts TransferActivity with the counts
 * passed as an array extra, and its hide button forwards to the callback.
 */
package dk.valviza.nda.core.transfer

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetTransferDashboardBinding
import dk.valviza.nda.core.feature.main.overview.data.TicketCount

class DashboardTransferWidget @JvmOverloads constructor(
    context: Context,
    ticketsCount: List<TicketCount>,
    callback: DashboardTransferCallback
) : ConstraintLayout(context) {

    private var _ui: WidgetTransferDashboardBinding? = null
    /**
     * A non-null view of the binding; it is valid because initializeView runs in init, before any
     * other member can use it.
     */
    private val ui
        get() = _ui!!

    private var transferableTicketsCount: List<TicketCount> = ticketsCount
    private var callback: DashboardTransferCallback? = callback

    init {
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        val view =  LayoutInflater.from(context).inflate(R.layout.widget_transfer_dashboard, this)
        _ui = WidgetTransferDashboardBinding.bind(view).apply {
            transferInfoTv.text = TransferTextFormatter.format(context, transferableTicketsCount)
            btnTransferTicket.setOnClickListener {
                // The cast means the widget must be built with an AppCompatActivity context; any
                // other context throws ClassCastException on click.
                val intent = Intent(context, TransferActivity::class.java)
                // The counts go out as an array under this key, so whatever reads them has to use
                // the same key and type.
                intent.putExtra("dk.valviza.nda.core.TicketsCount", transferableTicketsCount.toTypedArray())
                (context as AppCompatActivity).startActivity(intent)
            }
            btnHideWidget.setOnClickListener {
                callback?.hideWidget()
            }
        }
    }

    interface DashboardTransferCallback {
        fun hideWidget()
    }

}
