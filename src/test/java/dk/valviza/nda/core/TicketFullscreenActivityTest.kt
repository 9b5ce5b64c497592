/*
 * Tests TicketFullscreenActivity under Robolectric with the StandIn backend. fullscreen builds the
 * activity for a Delivery, runs pending main-looper work and checks that TicketFullscreenFragment
 * fills contentContainer. It then returns a picker that finds a menu option's view by its tag.
 * Tests click options or swipe buttons and check which fragment replaces contentContainer, polling
 * with until wherever data loads asynchronously. They confirm stored results through
 * ticketRecordDao. After each test, auth state is reset and repositories are forgotten, so
 * sign-ins and cached repositories don't leak between tests.
 */
package dk.valviza.nda.core

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.order.isActivatable
import dk.valviza.nda.core.extension.order.remainingActivations
import dk.valviza.nda.core.feature.delivery.DeliveryRepository
import dk.valviza.nda.core.fragment.CommuterDeliveryFragment
import dk.valviza.nda.core.fragment.ReceiptFragment
import dk.valviza.nda.core.fragment.RefundFragment
import dk.valviza.nda.core.feature.order.commuter.paidCommuterCard
import dk.valviza.nda.core.fragment.TicketFullscreenFragment
import dk.valviza.nda.core.rtgp.RTGP_REF_NO
import dk.valviza.nda.core.rtgp.RtgpActivity
import dk.valviza.nda.core.synchronization.DeliveryWorker
import dk.valviza.nda.core.viewmodel.TicketFullscreenViewModel
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.widget.CprInputWidget
import dk.valviza.nda.core.widget.NdaSwipeButton
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import dk.valviza.nda.until
import dk.valviza.nda.startAnalytics
import dk.valviza.nda.views

/**
 * A bought ticket full-screen, as the trips tab and the assistants open it: its header and its way,
 * its menu opens the receipt and the ticket's zones on the map in place, and refunds a ticket not
 * yet valid; a signed-in user's commuter card, valid today, offers the forgotten-card service's
 * page and registers the card for the travel-time guarantee; an account's 20-ride card, synced to
 * the phone, is activated by its swipe, and refused with none left.
 */
@RunWith(RobolectricTestRunner::class)
class TicketFullscreenActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()

    @After
    fun forgetRepositories() {
        AuthStateManager.resetState()
        // The member is itself named forgetRepositories, so the top-level function is called by
        // its full name. Unqualified, the call would resolve to this method and recurse.
        dk.valviza.nda.repo.forgetRepositories()
    }

    /** The ticket full-screen, and a function that picks one of its menu's options. */
    private fun fullscreen(ticket: Delivery): Pair<TicketFullscreenActivity, (ProductDescription.MenuOptions) -> View> {
        startAnalytics(app)
        val activity = Robolectric.buildActivity(TicketFullscreenActivity::class.java,
            TicketFullscreenActivity.createIntent(app, ticket)).setup().get()
        // Pending main-looper work, such as adding the fragment to contentContainer, runs before
        // the fragment and the menu are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentContainer) is TicketFullscreenFragment)
        val menu = activity.requireViewById<LinearLayout>(R.id.fullscreen_menu_items_layout)
        // single throws unless exactly one menu child carries the option as its tag, so an option
        // that is missing or shown twice fails the test.
        return activity to { option -> (0 until menu.childCount).map { menu.getChildAt(it) }.single { it.tag == option } }
    }

    @Test
    fun aTicketsMenuOpensItsReceiptAndItsJourney() {
        val ticket = Tickets.buy()
        val (activity, option) = fullscreen(ticket)
        // Only the header's prefix is checked, so any text after it may vary.
        assertTrue(activity.requireViewById<TextView>(R.id.ticket_thumb_header_tv).text.startsWith("Billet   Billet"))
        assertEquals("Roskilde St.", activity.requireViewById<TextView>(R.id.ticket_fullscreen_main_two).text.toString())
        assertTrue(activity.requireViewById<TextView>(R.id.ticket_detail_destination).text.endsWith(" Roskilde St."))
        // Its price, number and date of sale, and none of the rows or headers that other tickets' paths turn on.
        assertEquals(ticket.ticket!!.price!!.formatAsAmountWithCurrency(), activity.requireViewById<TextView>(R.id.ticket_detail_paid).text.toString())
        assertEquals(ticket.ticketNumber, activity.requireViewById<TextView>(R.id.ticket_detail_ticketnumber).text.toString())
        assertTrue(activity.requireViewById<TextView>(R.id.ticket_detail_dateOfSale_value).text.isNotEmpty())
        // isShown requires the view and all its ancestors to be visible. The first list must all
        // be shown, and none of the second list's rows or headers may be.
        val shown = views(activity.window.decorView).filter { it.isShown }.map { it.id }
        assertTrue(listOf(R.id.ticket_detail_paid, R.id.ticket_detail_ticketnumber, R.id.ticket_detail_dateOfSale_value).all { it in shown })
        assertTrue(listOf(R.id.ticket_detail_ordernumber_title, R.id.ticket_detail_dateOfExpire_title, R.id.ticket_detail_activated_from_title,
            R.id.ticket_detail_activated_to_title, R.id.ticket_detail_refunded_title, R.id.ticket_detail_stamkort_title, R.id.ticket_detail_bought_zones,
            R.id.ticket_detail_activations_title, R.id.ticket_detail_see_last_activation, R.id.ticket_via, R.id.ticket_detail_addons_header, R.id.ticket_detail_icon).none { it in shown })

        // MAP swaps CommuterDeliveryFragment into contentContainer in place. Back is pressed
        // before the next option, so the receipt opens from the ticket's own screen.
        option(ProductDescription.MenuOptions.MAP).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentContainer) is CommuterDeliveryFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        option(ProductDescription.MenuOptions.RECEIPT).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentContainer) is ReceiptFragment)
        // The receipt's order number is the ticket's orderId.
        assertEquals(ticket.orderId, activity.requireViewById<TextView>(R.id.receipt_ordernumber).text.toString())
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.receipts_container).visibility)
    }

    @Test
    fun aStoredTicketIsObservedBeforeItHasLoaded() {
        val ticket = Tickets.buy()
        // The ticket is saved on the IO dispatcher before it is observed, and until then waits for
        // the LiveData to deliver the stored row.
        runBlocking(Dispatchers.IO) { RepoManager.getInstance().databaseRepo.saveDelivery(ticket) }
        var observed: Delivery? = null
        TicketFullscreenViewModel(app).observeTicket(ticket.deliveryId!!)!!.observeForever { observed = it }
        until("the stored ticket") { observed != null }
        assertEquals(ticket.ticketNumber, observed!!.ticketNumber)
    }

    @Test
    fun aCommuterCardsTicketOffersTheForgottenCardServiceAndTheTravelTimeGuaranteeWhichRegistersTheCard() {
        signIn("standin-token-anna")
        // Repositories are forgotten after the sign-in, so those used by the activity are built
        // while signed in.
        dk.valviza.nda.repo.forgetRepositories()
        val card = paidCommuterCard(LocalDate.now())
        val (activity, _) = fullscreen(card)
        // The account has registered no card at the forgotten-card service: its page opens with the card's number copied.
        val forgotten = activity.requireViewById<TextView>(R.id.ticket_fullscreen_forgottencard_text)
        // The forgotten-card text fills in asynchronously, so the test waits for it and then
        // expects the not-registered title.
        until("the forgotten-card service") { forgotten.text.isNotEmpty() }
        assertEquals(app.getString(R.string.tc_output_forgottencardservicenotregistred_title), forgotten.text.toString())
        val register = activity.requireViewById<TextView>(R.id.ticket_fullscreen_forgottencard_link)
        assertEquals(View.VISIBLE, register.visibility)
        assertEquals(app.getString(R.string.tc_action_forgottencardlink_title), register.text.toString())
        register.performClick()
        // A single click starts the page at the URL string resource and puts the card's reference
        // number on the clipboard.
        assertEquals(app.getString(R.string.tc_action_forgottencardurl_title), shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(card.ticket!!.referenceCardNumber, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())

        val link = activity.requireViewById<TextView>(R.id.ticket_fullscreen_rtgp_link)
        // The link is awaited both visible and with a click listener, since clicking earlier would
        // start nothing.
        until("the guarantee's link") { link.visibility == View.VISIBLE && link.hasOnClickListeners() }
        link.performClick()

        // The lines that ride within the card's zones, of which one is chosen, then the holder's personal number.
        val lines = shadowOf(activity).nextStartedActivity
        // The RTGP_REF_NO extra carries the card's reference number into the line list.
        assertEquals(card.ticket!!.referenceCardNumber, lines.getStringExtra(RTGP_REF_NO))
        val lineList = Robolectric.buildActivity(RtgpActivity::class.java, lines).setup().get()
        // Picking the first line starts another RtgpActivity, for the personal-number step, and
        // that activity is built from the intent the line list started.
        lineList.requireViewById<LinearLayout>(R.id.lineOptionsElementContainer).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val personalNumber = Robolectric.buildActivity(RtgpActivity::class.java, shadowOf(lineList).nextStartedActivity).setup().get()
        personalNumber.requireViewById<CprInputWidget>(R.id.textCprNumber).input.setText("0101901234")
        // Idling lets the input's text handling run before Next is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        personalNumber.requireViewById<Button>(R.id.btnNext).performClick()
        // The registration is finished once the title reads the done header.
        until("the registration") { personalNumber.findViewById<View>(R.id.title)?.let { (it as TextView).text == app.getString(R.string.rtgp_done_header_title) } == true }

        // A new fullscreen for the same card must show the registered row, which is read back
        // after the registration.
        val (again, _) = fullscreen(card)
        val registered = again.requireViewById<View>(R.id.ticket_fullscreen_rtgp_registred)
        until("the registration shown") { registered.visibility == View.VISIBLE }
    }

    @Test
    fun aTicketsMenuRefundsIt() {
        // A fresh database, with the ticket saved before opening, gives the refund a stored row to
        // update.
        Tickets.freshDatabase(app)
        val ticket = Tickets.buy()
        runBlocking(Dispatchers.IO) { RepoManager.getInstance().databaseRepo.saveDelivery(ticket) }
        val (activity, option) = fullscreen(ticket)

        option(ProductDescription.MenuOptions.REFUND).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentContainer) is RefundFragment)
        val amount = activity.requireViewById<TextView>(R.id.refund_amount_text)
        // The amount loads asynchronously and must equal the ticket's formatted price.
        until("the amount") { amount.text.isNotEmpty() }
        assertEquals(ticket.ticket!!.price!!.formatAsAmountWithCurrency(), amount.text.toString())

        // A full swipe confirms the refund. Success shows the done layout with the same amount and
        // stores the row's status as REFUNDED.
        activity.requireViewById<NdaSwipeButton>(R.id.refund_swipe_button).sliderFullDelegate!!.onSliderFull()
        val done = activity.requireViewById<View>(R.id.refund_complete_layout)
        until("the done view") { done.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, done.visibility)
        assertEquals(amount.text.toString(), activity.requireViewById<TextView>(R.id.refund_payback_registered_amount).text.toString())
        val stored = runBlocking(Dispatchers.IO) { RepoManager.getInstance().database.ticketRecordDao().getTicketByDeliveryId(ticket.deliveryId!!) }
        assertEquals("REFUNDED", stored!!.ticketRecord.status)
    }

    @Test
    fun aRideCardSyncedToThePhoneIsActivatedBySwipingAndRefusedWithNoneLeft() {
        Tickets.freshDatabase(app)
        signIn("standin-token-gustav")
        dk.valviza.nda.repo.forgetRepositories()
        val database = RepoManager.getInstance().database
        // update() is collected for its first emission, and single requires exactly one
        // activatable delivery in it, the synced ride card.
        val card = runBlocking { DeliveryRepository(database.ticketRecordDao(), database.journeyRecordDao(), DeliveryWorker(app)).update().first() }
            .single { it.isActivatable }
        val (activity, _) = fullscreen(card)
        // Before the swipe, the card shows one activation left.
        assertEquals(app.getString(R.string.tc_output_activates_left_title, "1"), activity.requireViewById<TextView>(R.id.aztec_code_validity_tv).text.toString())

        activity.requireViewById<NdaSwipeButton>(R.id.activateButton).sliderFullDelegate!!.onSliderFull()
        until("the activation") { activity.findViewById<View>(R.id.ticket_detail_activated_to)?.visibility == View.VISIBLE }
        // The fragment's DELIVERY_OBJECT argument holds the activated delivery, whose remaining
        // activations must now be 0.
        val activated = activity.supportFragmentManager.findFragmentById(R.id.contentContainer)!!.requireArguments().getParcelable<Delivery>("DELIVERY_OBJECT")!!
        assertEquals(0, activated.remainingActivations)
        // Formatting the string with an empty argument gives the text before the time, so only
        // that prefix is compared.
        assertTrue(activity.requireViewById<TextView>(R.id.aztec_code_validity_tv).text.startsWith(app.getString(R.string.tc_output_activated_until_time_title, "")))

        // The card as shown before that activation (a phone not synced since): the backend has none left.
        val (stale, _) = fullscreen(card)
        stale.requireViewById<NdaSwipeButton>(R.id.activateButton).sliderFullDelegate!!.onSliderFull()
        until("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("No activations left", ShadowDialog.getLatestDialog().requireViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }
}
