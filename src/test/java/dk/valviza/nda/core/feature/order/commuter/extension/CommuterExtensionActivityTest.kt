/*
 * Buys an extension ticket for a paid commuter card through the extension activity's screens, each
 * step read from the navigation host's primary fragment. The card is bought first through
 * paidCommuterCard, and the offers depend on it. The product step's view model holds the chosen
 * start, so the date picker and its reset are checked through that view model. Payment goes
 * through swipeToMobilePay: the charge is paid at the backend before the app's result returns, so
 * the flow moves straight on to the done screen, and the delivered ticket is read from the payment
 * view model.
 */
package dk.valviza.nda.core.feature.order.commuter.extension

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.dialog.DateTimePickerDialog
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.feature.order.common.done.FlowPurchaseDoneFragment
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.core.feature.order.common.receipt.FlowReceiptFragment
import dk.valviza.nda.core.feature.order.commuter.paidCommuterCard
import dk.valviza.nda.core.feature.order.commuter.swipeToMobilePay
import dk.valviza.nda.core.feature.order.commuter.extension.confirm.CommuterExtensionConfirmFragment
import dk.valviza.nda.core.feature.order.commuter.extension.ticket.ChooseExtensionProductViewModel
import dk.valviza.nda.core.feature.order.single.confirm.SwitchButtonWidget
import dk.valviza.nda.core.widget.DatePickerSingleLineWidget
import dk.valviza.nda.repo.StandIn
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import dk.valviza.nda.tap
import dk.valviza.nda.until

/**
 * A commuter card's extension ticket, bought through CommuterExtensionActivity's screens as the
 * purchase menu starts it: with a card from Nørreport to Lyngby (zones 1 to 4) valid today, the
 * stand-in offers the network's other six zones for 90 minutes, one offer per passenger type;
 * a later start picked in the date picker goes back to now by "Now"; the adult's is confirmed and
 * paid by MobilePay, and the ticket delivered covers those zones; the done screen shows its
 * receipt, whose travel regulations' link opens their page. Touched at their drawn places on a
 * phone-size screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommuterExtensionActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Only reads StandIn.backend, so whatever its first access sets up happens before the
            // test.
            StandIn.backend
        }
    }

    @Test
    fun aCardsExtensionBeyondItsZonesIsChosenPaidAndDelivered() {
        // The payment app's package is installed so that the app can be resolved and opened from
        // the payment screen.
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
            .installPackage(PackageInfo().apply { packageName = "dk.danskebank.mobilepay" })
        // The card starts today, so it is valid when the extension offers are asked for.
        paidCommuterCard(LocalDate.now())
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(CommuterExtensionActivity::class.java, Intent(menu, CommuterExtensionActivity::class.java)).setup().get()
        fun step() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val products = step().requireView().findViewById<LinearLayout>(R.id.products)!!
        until("the products") { products.childCount > 0 }
        // There are four offers, one per passenger type, and the first one is selected from the
        // start.
        assertEquals(4, products.childCount)
        assertTrue(products.getChildAt(0).isSelected)
        assertEquals("6 zones", step().requireView().findViewById<View>(R.id.details)!!.findViewById<TextView>(R.id.text_price)!!.text.toString())

        // Valid from the next day, picked in the date picker; "Now" sets it back to now.
        val picker = step().requireView().findViewById<DatePickerSingleLineWidget>(R.id.validityTimeDatePicker)!!
        // Read from the step's own view model, which holds the chosen start.
        fun validFrom() = ViewModelProvider(step())[ChooseExtensionProductViewModel::class.java].state.value!!.validFrom
        tap(picker.dateContainer)
        val dialog = (step().parentFragmentManager.findFragmentByTag("dateTimeDialog") as DateTimePickerDialog).requireDialog() as androidx.appcompat.app.AlertDialog
        // Moves the dialog on by one date, then confirms it with the positive button.
        dialog.findViewById<View>(R.id.btn_next_date)!!.performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // More than 12 hours ahead shows that the next date was taken, not just a later time
        // today.
        assertTrue(validFrom().isAfter(OffsetDateTime.now().plusHours(12)))
        tap(picker.resetContainer)
        // After the reset, the start lies within a minute of the current time, whichever way the
        // clocks differ.
        assertTrue(Duration.between(validFrom(), OffsetDateTime.now()).abs() < Duration.ofMinutes(1))

        step().requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        until("the confirmation step") { step() is CommuterExtensionConfirmFragment }
        val confirm = step().requireView()
        val details = confirm.findViewById<LinearLayout>(R.id.widget_order_overview)!!
        val total = details.getChildAt(details.childCount - 1).findViewById<TextView>(R.id.value)!!.text.toString()
        // Six zones × 600 = 3,600 is the total expected on the confirmation.
        assertTrue(total, total.contains((6 * 600).formatAsAmountWithCurrency()))
        confirm.findViewById<SwitchButtonWidget>(R.id.termsSwitch)!!.setState(true)
        confirm.findViewById<View>(R.id.btn_submit)!!.performClick()
        // The payment step is recognised by its method spinner, since its fragment class is not
        // checked here.
        until("the payment step") { step().view?.findViewById<View>(R.id.spinner) != null }

        val app = activity.swipeToMobilePay(step())
        // The charge id is the last path segment of the page the app was opened on. Paying it
        // before the result returns lets the flow finish at once.
        StandIn.backend.payCharge(app.data!!.lastPathSegment!!)
        shadowOf(activity).receiveResult(app, Activity.RESULT_OK, null)
        until("the purchase done step") { step() is FlowPurchaseDoneFragment }

        val ticket = ViewModelProvider(activity)[FlowPaymentViewModel::class.java].deliveryList!!.single().ticket!!
        // The ticket covers the six zones outside the card's zones 1 to 4.
        assertEquals(listOf("5", "6", "8", "9", "12", "20"), ticket.zones!!.map { it.number })
        // The validity window is exactly 90 minutes long.
        assertEquals(Duration.ofMinutes(90), Duration.between(ticket.validFrom, ticket.validTo))

        step().requireView().findViewById<View>(R.id.showReceiptButton)!!.performClick()
        until("the receipt") { step() is FlowReceiptFragment }
        assertEquals(1, step().requireView().findViewById<LinearLayout>(R.id.receipts_container)!!.childCount)
        tap(step().requireView().findViewById<View>(R.id.receipt_legal_link)!!)
        // The receipt's legal link opens the travel regulations' address held in the string
        // resource.
        assertEquals(activity.getString(R.string.http_joint_national_travel_regulations), shadowOf(activity).nextStartedActivity.dataString)
    }
}
