package dk.valviza.nda.core.savedcreditcard

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.payment.RegisterPaymentCardViewModel
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.order.CreateRecurringSessionResponse
import dk.valviza.nda.repo.model.order.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A payment card registered through the provider's recurring session, then listed and deleted
 * through the saved cards' view model, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class SavedCreditCardsTest {
    private val backend = StandIn.backend
    private val cards = SavedCreditCardViewModel(ApplicationProvider.getApplicationContext<Application>())

    /** The first value of a LiveData, running the main looper while its block calls the backend. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<*>.await(): T {
        var value: Any? = null
        observeForever { value = it }
        val until = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value as T
    }

    private fun savedCards(): List<PaymentMethod> = cards.getSavedCreditCards().await<MiddlewareResult<List<PaymentMethod>>>().data!!

    private fun registerCard(): String =
        RegisterPaymentCardViewModel().registerCreditCardResponse.await<MiddlewareResult<CreateRecurringSessionResponse>>().data!!.id

    @Test
    fun aRegisteredCardIsListedOnceTheProviderAcceptsItAndCanBeDeleted() {
        val before = savedCards()
        val session = registerCard()
        assertEquals("the provider has not accepted the session yet", before, savedCards())

        backend.acceptRecurringSession(session)
        val card = (savedCards() - before.toSet()).single()
        assertEquals("SAVED_CREDIT_CARD", card.code)
        assertTrue(card.cardNoMask!!.startsWith("XXXX"))

        val deleted = cards.deleteSavedCreditCard(card.cardReference!!).await<MiddlewareResult<*>>()
        assertNull(deleted.middlewareError)
        assertEquals(before, savedCards())

        val again = cards.deleteSavedCreditCard(card.cardReference!!).await<MiddlewareResult<*>>()
        assertEquals(404, again.middlewareError!!.status)
    }
}
