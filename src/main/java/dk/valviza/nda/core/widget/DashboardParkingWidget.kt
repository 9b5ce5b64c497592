/*
 * Shows a collapsible dashboard card that offers a parking code for a station and hands it to a
 * parking app. Each constructor inflates the binding, fills the texts from code and station,
 * collapses the card and wires the click handlers, in that order, because every step reads the
 * binding through ui. Tapping the chevron or the title toggles the card, and the ticket button's
 * visibility is the only record of that state. Each toggle logs an interaction and is announced
 * for accessibility. The ticket button copies the code and opens the app when it is installed, and
 * opens the store page otherwise.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetParkingDashboardBinding
import dk.valviza.nda.core.extension.copyToClipboard
import dk.valviza.nda.core.extension.isAppInstalled
import dk.valviza.nda.core.extension.launchGooglePlay
import dk.valviza.nda.logging.Logger

class DashboardParkingWidget : ConstraintLayout {
    private var code: String = ""
    private var station: String = ""
    /**
     * Null until initializeView runs. ui dereferences it with !!, so any access before inflation
     * throws.
     */
    private var _ui: WidgetParkingDashboardBinding? = null

    /**
     * Only the code-and-station constructor assigns code and station, so the inflation path here
     * reaches updateTexts with them empty.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }


    /**
     * Assigns code and station before initializeView, because updateTexts reads them during
     * inflation.
     */
    constructor(context: Context, code: String, station: String) : super(context) {
        this.code = code
        this.station = station
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeView(context)
    }


    private val ui get() = _ui!!

    /**
     * Passing true shows the button and the usage text, and shows the download hint only if the
     * parking app is missing at that moment. Passing false hides all three.
     */
    private fun expandChevron(show: Boolean) {
        if (show) {
            ui.btnParkingTicket.visibility = View.VISIBLE
            ui.parkingUsageTv.visibility = View.VISIBLE
            ui.parkingDownloadTv.visibility =
                if (!isParkingAppInstalled(context)) View.VISIBLE else View.GONE
            ui.btnExpandWidget.setImageResource(R.drawable.ic_chevron_up)
            Logger.logEventParkingInteraction(
                Logger.ActionType.EXPAND,
                Logger.Screen.DASHBOARD,
                isParkingAppInstalled(context),
                station
            )
            ui.btnExpandWidget.announceForAccessibility(resources.getString(R.string.ge_action_expanded_desc))
            // Built from the title's text rather than its previous description, so repeated
            // toggles replace the suffix instead of stacking it.
            ui.dashboardParkingTitle.contentDescription =
                "${ui.dashboardParkingTitle.text}, ${resources.getString(R.string.ge_action_expanded_desc)}"
        } else {
            ui.btnParkingTicket.visibility = View.GONE
            ui.parkingUsageTv.visibility = View.GONE
            ui.parkingDownloadTv.visibility = View.GONE
            ui.btnExpandWidget.setImageResource(R.drawable.ic_chevron_down)

            Logger.logEventParkingInteraction(
                Logger.ActionType.COLLAPSE,
                Logger.Screen.DASHBOARD,
                isParkingAppInstalled(context),
                station
            )
            ui.btnExpandWidget.announceForAccessibility(resources.getString(R.string.ge_action_collapsed_desc))
            ui.dashboardParkingTitle.contentDescription =
                "${ui.dashboardParkingTitle.text}, ${resources.getString(R.string.ge_action_collapsed_desc)}"
        }
    }

    private fun initEventHandling() {
        // Installation is checked again at click time, so the right branch is taken even if the
        // state changed after updateTexts chose the label.
        ui.btnParkingTicket.setOnClickListener {
            Logger.logEventParkingInteraction(
                Logger.ActionType.FOLLOW_LINK,
                Logger.Screen.DASHBOARD,
                isParkingAppInstalled(context),
                station
            )
            if (isParkingAppInstalled(context)) {
                Toast.makeText(
                    context,
                    resources.getText(R.string.jo_output_apcoawidgetcodecopied_title),
                    Toast.LENGTH_LONG
                ).show()
                // The code goes both to the clipboard and into the launch intent's extra, so the
                // parking app can read it either way.
                context.copyToClipboard(
                    PARKING_APP_CLIPBOARD_LABEL,
                    code
                )

                // getLaunchIntentForPackage returns null when the package has no launch intent,
                // hence the safe calls for the flag and the extra.
                val appIntent = context.packageManager
                    .getLaunchIntentForPackage(PARKING_APP_PACKAGE)

                appIntent?.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                appIntent?.putExtra(
                    PARKING_APP_DISCOUNT_CODE,
                    code
                )

                context.startActivity(appIntent)
            } else {
                context.launchGooglePlay(PARKING_APP_PACKAGE)
            }
        }

        // The direction comes from the ticket button's visibility: a visible button means the card
        // is expanded, so the click collapses it, and the reverse. The title click shares this
        // rule.
        ui.btnExpandWidget.setOnClickListener {
            expandChevron(ui.btnParkingTicket.visibility != View.VISIBLE)
        }

        ui.dashboardParkingTitle.setOnClickListener {
            expandChevron(ui.btnParkingTicket.visibility != View.VISIBLE)
        }
    }

    private fun initializeView(context: Context) {
        _ui = WidgetParkingDashboardBinding.inflate(LayoutInflater.from(context), this, true)
        updateTexts(context)
        expandChevron(false)
        initEventHandling()
    }

    /**
     * Queried through the application context on every call, so each result reflects the install
     * state at that moment.
     */
    fun isParkingAppInstalled(context: Context): Boolean =
        context.applicationContext.isAppInstalled(PARKING_APP_PACKAGE)

    fun updateTexts(context: Context) {
        val text = resources.getString(
            R.string.jo_output_apcoawidget_usage_desc,
            code,
            station
        )

        // indexOf returns the first match, so an earlier occurrence of the code (for example
        // inside the station name) is the one made bold. For a text "Code AB12 at Central", start
        // is 5 and end is 9.
        val start = text.indexOf(code)
        val end = start + code.length
        val bold = StyleSpan(Typeface.BOLD)

        val str = SpannableStringBuilder(text)
        str.setSpan(bold, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ui.parkingUsageTv.text = str
        ui.parkingDownloadTv.text = resources.getString(
            R.string.jo_output_apcoawidget_installation_desc,
            "Google Play"
        )
        // The label is chosen only here, so installing or removing the app later does not relabel
        // the button until updateTexts runs again.
        if (isParkingAppInstalled(context)) {
            ui.btnParkingTicket.text =
                resources.getText(R.string.jo_action_apcoawidgetopenapp_title)
        } else {
            ui.btnParkingTicket.text =
                resources.getText(R.string.jo_action_apcoawidgetdownloadapp_title)
        }
    }

    /**
     * The package name, intent extra key and clipboard label used when handing the code to the
     * parking app.
     */
    companion object {
        const val PARKING_APP_CLIPBOARD_LABEL = "APCOA"
        const val PARKING_APP_ID = "APCOA"
        const val PARKING_APP_DISCOUNT_CODE = "DISCOUNT_CODE"
        const val PARKING_APP_PACKAGE = "com.apcoaflow.consumer"
    }
}
