package dk.valviza.nda.core.checkin.purchasetabcheckin

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.valviza.nda.all
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.latepayment.SwipeLatePaymentActivity
import dk.valviza.nda.core.checkin.latepayment.SwipePaymentPreviewActivity
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import dk.valviza.nda.roots
import java.time.Duration
import java.time.OffsetDateTime
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import dk.valviza.nda.frame
import dk.valviza.nda.until

/**
 * The purchase tab's check-in widget as the tab hosts it, following its view model: an unpaid
 * check-in offers its payment (the tab opens the payment preview, whose pay button goes on to the
 * late payment, whose payment step is empty), one made on this phone its check-out.
 */
@RunWith(RobolectricTestRunner::class)
class CheckinWidgetTest {
    private val app = NdaApplication.getInstance()
    private lateinit var activity: ComponentActivity
    private lateinit var screen: ComponentActivity
    private lateinit var host: ActivityController<ComponentActivity>

    /** The checked-in card's animation would ask for frames in later tests: the tab's host goes away. */
    @After
    fun closeHost() {
        host.destroy()
    }

    @Test
    fun anUnpaidCheckInOffersItsPaymentAndAnOngoingOneItsCheckOut() {
        // The checked-in card keeps an animation running: frames run as the clock moves on.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val clicked = mutableListOf<String>()
        val model = CheckinWidgetViewModel()
        host = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = host.get()
        screen = activity
        activity.setContent {
            DsbM3Theme {
                CheckinWidget(
                    ClickActions(onPayMissingPayment = { SwipePaymentPreviewActivity.start(activity) }, onCheckoutSameDevice = { clicked += "check out" }),
                    model
                )
            }
        }
        model.handleIsLoggedInEvent(true)
        val checkInId = UUID.randomUUID().toString()
        model.handleDeliveryEvent(CheckInDelivery(CheckInDelivery.Status.PENDING, checkInId = checkInId, receivedDate = OffsetDateTime.now()))
        click(app.getString(R.string.js_action_beginpurchase_transport_missing_payment_title))
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(SwipePaymentPreviewActivity::class.java.name, preview.component!!.className)
        val previewScreen = Robolectric.buildActivity(SwipePaymentPreviewActivity::class.java, preview).setup()
        screen = previewScreen.get()
        click(app.getString(R.string.bt_action_pay_title))
        val latePayment = shadowOf(screen).nextStartedActivity
        assertEquals(SwipeLatePaymentActivity::class.java.name, latePayment.component!!.className)
        assertTrue(screen.isFinishing)
        previewScreen.destroy()
        // The late payment's step is empty in the first commit: the screen shows its title over the loading view, and pays nothing.
        val latePaymentScreen = Robolectric.buildActivity(SwipeLatePaymentActivity::class.java, latePayment).setup()
        val late = latePaymentScreen.get()
        assertEquals(app.getString(R.string.js_action_beginpurchase_transport_missing_payment_title), late.findViewById<TextView>(R.id.title)!!.text)
        assertTrue(late.findViewById<View>(R.id.loadingProgressBar)!!.isShown)
        latePaymentScreen.destroy()
        screen = activity

        model.handleDeliveryEvent(
            CheckInDelivery(
                CheckInDelivery.Status.INITIALIZED, checkInId = checkInId, installationId = app.installationId,
                receivedDate = OffsetDateTime.now()
            )
        )
        click(app.getString(R.string.js_output_beginpurchase_already_checkedin_title))
        assertEquals(listOf("check out"), clicked)
    }

    /** Clicks the clickable node that holds the label (a card's whole surface is its click target). */
    private fun click(label: String) {
        fun target() = nodes().firstOrNull { SemanticsActions.OnClick in it.config && texts(it).contains(label) }
        until("the button $label", frameOf = { listOf(screen.window.decorView) }) { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        frame(screen.window.decorView)
    }

    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }) + node.children.flatMap { texts(it) }

    private fun nodes(): List<SemanticsNode> = roots(screen.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}
