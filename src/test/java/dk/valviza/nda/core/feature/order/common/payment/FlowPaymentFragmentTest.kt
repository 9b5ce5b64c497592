package dk.valviza.nda.core.feature.order.common.payment

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.payment.mobilepay.MobilePayPaymentView
import dk.valviza.nda.core.search.TicketFlowPaymentActivity
import dk.valviza.nda.core.widget.NdaSwipeButton
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.order.CreateRecurringSessionRequest
import dk.valviza.nda.repo.model.order.CreateRecurringSessionResponse
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.OrderDraftRequest
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import dk.valviza.nda.tap
import dk.valviza.nda.until

/**
 * The payment step as the ticket flow's payment screen shows it for an order draft of the backend
 * stand-in: the methods offered are the draft's (card and MobilePay; a signed-in account's saved
 * cards too, and a business account's invoice); a saved card's payment that the provider has not
 * made is refused with the backend's error and the swipe can be tried again, and once paid the
 * screen ends with the delivered ticket, as an invoice does once the invoice is paid;
 * MobilePay opens the app, and its answer completes the order once the provider has the payment;
 * without the app on the phone, MobilePay's choice says so and offers the store's page, and the app
 * installed meanwhile is found when the screen shows again; a draft that offers no method the app
 * knows shows the step, and its swipe pays nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FlowPaymentFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    /** Signed out, on repositories of this test's application (an earlier test's may send its user's token). */
    @Before
    fun signOut() {
        AuthStateManager.resetState()
        forgetRepositories()
    }

    @After
    fun signOutAfter() {
        AuthStateManager.resetState()
    }

    /** An order draft of tomorrow's journey from Lyngby to Roskilde, made as the confirmation makes it. */
    @Suppress("UNCHECKED_CAST")
    private fun draft(): OrderDraft = runBlocking {
        val request = JourneySearchRequest(
            LocationRequest(id = "8600664"), LocationRequest(id = "8600617"),
            ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).plusDays(1).with(LocalTime.parse("09:00")).toOffsetDateTime(), true
        )
        val journey = (RepoManager.getInstance().journeyRepo.searchForOneTimeJourneys(request) as MiddlewareResult<JourneysResult>).data!!.journeys.first()
        val product = journey.productCategories.first().products.first { it.defaultInCategory }
        RepoManager.getInstance().orderRepo.createOrderDraft(
            OrderDraftMultiJourneyRequest(listOf(OrderDraftRequest(product.searchResultId, product.marketingProductId, false)))
        ).data!!
    }

    /** A card that the signed-in account saved at the provider. */
    @Suppress("UNCHECKED_CAST")
    private fun saveCard() = runBlocking {
        val session = RepoManager.getInstance().orderRepo.registerRecurringPayment(CreateRecurringSessionRequest())
            as MiddlewareResult<CreateRecurringSessionResponse>
        StandIn.backend.acceptRecurringSession(session.data!!.id)
    }

    private fun pay(draft: OrderDraft): TicketFlowPaymentActivity {
        val intent = TicketFlowPaymentActivity.newInstance(ApplicationProvider.getApplicationContext(), draft)
        return Robolectric.buildActivity(TicketFlowPaymentActivity::class.java, intent).setup().get()
    }

    /** The methods that the chooser's list offers. */
    private fun TicketFlowPaymentActivity.methods(): AlertDialog {
        findViewById<android.view.View>(R.id.spinner)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.names() = (0 until listView.adapter.count).map {
        listView.adapter.getView(it, null, listView).findViewById<TextView>(R.id.name)!!.text.toString()
    }

    /** MobilePay chosen as a finger does: the chooser touched, then MobilePay's row in its list. */
    private fun TicketFlowPaymentActivity.chooseMobilePay() {
        tap(findViewById(R.id.spinner)!!)
        val methods = ShadowDialog.getLatestDialog() as AlertDialog
        tap(methods.listView.getChildAt(methods.names().indexOf("MobilePay") - methods.listView.firstVisiblePosition))
        // The list takes the row's touch once its pressed state has shown.
        until("the methods closed", frameOf = { emptyList() }) { !methods.isShowing }
    }

    @Test
    fun aGuestPaysByCardOrMobilePayAndAnAccountAlsoByItsSavedCard() {
        val guest = pay(draft())
        assertEquals(listOf("Betalingskort", "MobilePay"), guest.methods().names())

        signIn("standin-token-anna")
        saveCard()
        val names = pay(draft()).methods().names()
        assertEquals(listOf("Betalingskort", "MobilePay"), names.take(2))
        assertTrue(names.drop(2).isNotEmpty() && names.drop(2).all { it.startsWith("Visa ****") })
    }

    @Test
    fun anUnpaidSavedCardPaymentIsRefusedUntilTheProviderHasPaidIt() {
        signIn("standin-token-anna")
        saveCard()
        val draft = draft()
        val activity = pay(draft)
        val methods = activity.methods()
        val saved = methods.names().indexOfLast { it.startsWith("Visa ****") }
        methods.listView.performItemClick(null, saved, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val swipe = activity.findViewById<NdaSwipeButton>(R.id.payButton)!!
        assertTrue(swipe.isEnabled)

        swipe.sliderFullDelegate!!.onSliderFull()
        until("the payment methods closed") { ShadowDialog.getLatestDialog() !== methods }
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(refusal.isShowing)
        assertTrue(swipe.isEnabled)
        assertFalse(activity.isFinishing)

        refusal.dismiss()
        StandIn.backend.payCharge(StandIn.backend.savedCardCharges(draft.orderId).single())
        swipe.sliderFullDelegate!!.onSliderFull()
        until("the flow finished") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aBusinessAccountPaysByInvoiceOnceTheInvoiceIsPaid() {
        signIn("standin-token-carl")
        val draft = draft()
        val activity = pay(draft)
        val methods = activity.methods()
        assertEquals(listOf("Betalingskort", "MobilePay", "Faktura"), methods.names())
        methods.listView.performItemClick(null, 2, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<TextView>(R.id.textInvoiceDescription)!!.text.contains("Madsen Rådgivning ApS"))
        activity.findViewById<TextView>(R.id.invoiceComment)!!.text = "Kundemøde i Roskilde"

        // The invoice that the backend raised is unpaid: refused, and the swipe may be tried again.
        val swipe = activity.findViewById<NdaSwipeButton>(R.id.payButton)!!
        swipe.sliderFullDelegate!!.onSliderFull()
        until("the refusal") { ShadowDialog.getLatestDialog() !== methods }
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        assertFalse(activity.isFinishing)

        StandIn.backend.payCharge(StandIn.backend.invoiceCharges(draft.orderId).single())
        swipe.sliderFullDelegate!!.onSliderFull()
        until("the flow finished") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun mobilePayPaysInTheAppOnceTheProviderHasThePayment() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
            .installPackage(PackageInfo().apply { packageName = "dk.danskebank.mobilepay" })
        val draft = draft()
        val activity = pay(draft)
        val methods = activity.methods()
        methods.listView.performItemClick(null, methods.names().indexOf("MobilePay"), 0)
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<NdaSwipeButton>(R.id.payButton)!!.sliderFullDelegate!!.onSliderFull()
        until("the provider's page opened") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val app = shadowOf(activity).nextStartedActivityForResult.intent
        // The app is opened on the payment's page at the provider, which the test pays.
        StandIn.backend.payCharge(app.data!!.lastPathSegment!!)
        shadowOf(activity).receiveResult(app, Activity.RESULT_OK, null)
        until("the flow finished") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withoutTheAppMobilePaySaysSoAndGetMobilePayOpensTheStoresPage() {
        val activity = pay(draft())
        activity.chooseMobilePay()
        val notInstalled = activity.findViewById<TextView>(R.id.textMobilePayNotInstalled)!!
        assertTrue(notInstalled.isShown)
        assertEquals(activity.getString(R.string.bt_output_mobilepaynotinstalled_desc), notInstalled.text.toString())

        tap(activity.findViewById(R.id.getMobilePay)!!)
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("details?id=dk.danskebank.mobilepay"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mobilePayInstalledWhileAwayCanBePaidWithOnTheReturn() {
        // An earlier test's MobilePay payment leaves the swipe to itself for the rest of the process.
        MobilePayPaymentView.mobilePaySuccessCallback = false
        val payment = Robolectric.buildActivity(TicketFlowPaymentActivity::class.java,
            TicketFlowPaymentActivity.newInstance(ApplicationProvider.getApplicationContext(), draft())).setup()
        val activity = payment.get()
        activity.chooseMobilePay()
        val swipe = activity.findViewById<NdaSwipeButton>(R.id.payButton)!!
        assertFalse(swipe.isEnabled)

        // Away in the store, where the app is installed, and back.
        payment.pause().stop()
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
            .installPackage(PackageInfo().apply { packageName = "dk.danskebank.mobilepay" })
        payment.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<TextView>(R.id.textMobilePayDescription)!!.isShown)
        assertTrue(swipe.isEnabled)
    }

    @Test
    fun aDraftWithoutAKnownMethodShowsTheStepAndItsSwipePaysNothing() {
        val activity = pay(draft().copy(paymentMethodOptions = emptyList()))
        activity.findViewById<NdaSwipeButton>(R.id.payButton)!!.sliderFullDelegate!!.onSliderFull()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }
}
