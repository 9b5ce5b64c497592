/*
 * A Robolectric test of the saved cards screen opened through
 * GenericActivity.newInstanceForCreditCards. Before each test StandIn.backend is read, the auth
 * state and repositories are reset, and a session is signed in; afterwards the auth state is reset
 * again. A card is first saved through the order repository and the backend's
 * acceptRecurringSession. The screen's list is then polled until the card's name appears, the
 * card's sheet and its confirmation dialog are driven through Robolectric's latest dialog, and the
 * add button's started activity is checked.
 */
package dk.valviza.nda.core.savedcreditcard

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.payment.reepay.RegisterPaymentCardActivity
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.repo.model.order.CreateRecurringSessionRequest
import dk.valviza.nda.repo.model.order.CreateRecurringSessionResponse
import dk.valviza.nda.repo.model.order.PaymentMethod
import dk.valviza.nda.texts
import dk.valviza.nda.until
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The saved cards' screen as the settings' row opens it (GenericActivity's CREDIT_CARDS): the
 * signed-in account's cards at the backend stand-in are listed; a card's sheet deletes it only
 * once the user confirms; the add button opens the card registration.
 */
@RunWith(RobolectricTestRunner::class)
class SavedCreditCardFragmentTest {
    /**
     * This is the application object, used to build the screen's intent.
     */
    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()

    @Before
    fun signInAnna() {
        StandIn.backend
        // The reset comes first and the sign-in last, so each test starts from the same signed-in
        // state whatever an earlier test left behind.
        AuthStateManager.resetState()
        forgetRepositories()
        signIn("standin-token-anna")
    }

    @After
    fun signOut() = AuthStateManager.resetState()

    /** A card that the account saved at the provider, by its name. */
    @Suppress("UNCHECKED_CAST")
    private fun saveCard(): String = runBlocking {
        val orders = RepoManager.getInstance().orderRepo
        // These are the methods saved before, so the new card can be found by set difference. A
        // result of another type throws ClassCastException, and null data fails at !!.
        val before = (orders.getSavedPaymentMethods() as MiddlewareResult<List<PaymentMethod>>).data!!
        val session = orders.registerRecurringPayment(CreateRecurringSessionRequest()) as MiddlewareResult<CreateRecurringSessionResponse>
        // Accepting the session's id at StandIn.backend adds one saved method. The next line's
        // single() requires exactly one new method and returns its name.
        StandIn.backend.acceptRecurringSession(session.data!!.id)
        ((orders.getSavedPaymentMethods() as MiddlewareResult<List<PaymentMethod>>).data!! - before.toSet()).single().name
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theAccountsCardsAreListedAndACardIsDeletedOnceConfirmed() {
        val card = saveCard()
        val controller = Robolectric.buildActivity(GenericActivity::class.java, GenericActivity.newInstanceForCreditCards(app)).setup()
        val activity = controller.get()
        val list = activity.requireViewById<RecyclerView>(R.id.credit_card_recyclerview)
        // The list fills asynchronously, so the test polls until the card's name is among its
        // texts.
        until("the card listed") { list.texts().contains(card) }
        // The info layout stays hidden once a card is listed.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.credit_card_info_layout).visibility)

        // This opens the row that holds the card, taps delete in its sheet, then presses the given
        // button of the confirmation dialog. It idles after each step so that each new dialog is
        // the latest one when it is looked up.
        fun delete(button: Int) {
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.texts().contains(card) }.performClick()
            idle()
            ShadowDialog.getLatestDialog().requireViewById<View>(R.id.edit_credit_card_delete).performClick()
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            idle()
        }
        // The negative answer comes first, and the card must still be listed afterwards.
        delete(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(list.texts().contains(card))
        delete(DialogInterface.BUTTON_POSITIVE)
        // The positive answer removes the card later, not at once, so the test polls until the
        // name is gone.
        until("the card gone") { !list.texts().contains(card) }

        activity.requireViewById<View>(R.id.addPaymentMethodButton).performClick()
        assertEquals(RegisterPaymentCardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The activity is taken through pause, stop and destroy at the end.
        controller.pause().stop().destroy()
    }
}
