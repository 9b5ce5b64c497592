package dk.valviza.nda.core.savedcreditcard

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.order.PaymentContext
import dk.valviza.nda.repo.model.order.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A saved card's row opens its sheet, which shows the card and hands it on for deletion only once
 * the user confirms.
 */
@RunWith(RobolectricTestRunner::class)
class EditCreditCardDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    private val card = PaymentMethod(
        index = 0, code = "SAVED_CREDIT_CARD", name = "Visa ****4211", active = true,
        paymentContexts = listOf(PaymentContext.PRIVATE), cardReference = "card-1", cardType = "VISA",
        cardExpiryMonth = "3", cardExpiryYear = "29", cardNoMask = "XXXXXXXXXXXX4211"
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theSheetShowsTheCardAndDeletesItOnlyOnceConfirmed() {
        var clicked: PaymentMethod? = null
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = CreditCardAdapter(object : CreditCardAdapter.CreditCardListener {
            override fun onPaymentMethodClick(paymentMethod: PaymentMethod) {
                clicked = paymentMethod
            }
        })
        adapter.setPaymentMethodList(listOf(card))
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }
        assertEquals("Visa ****4211", row.view.findViewById<TextView>(R.id.credit_card_text)!!.text.toString())
        row.view.performClick()

        val deleted = mutableListOf<PaymentMethod>()
        val sheet = EditCreditCardDialog.newInstance(clicked!!)
        sheet.setListener(object : EditCreditCardDialog.EditCreditCardListener {
            override fun onDelete(paymentMethod: PaymentMethod) {
                deleted += paymentMethod
            }
        })
        sheet.show(activity.supportFragmentManager, null)
        idle()
        val view = sheet.requireView()
        assertEquals("XXXXXXXXXXXX4211", view.findViewById<TextView>(R.id.edit_credit_card_number)!!.text.toString())
        assertEquals("3/29", view.findViewById<TextView>(R.id.edit_credit_card_expdate)!!.text.toString())

        view.findViewById<TextView>(R.id.edit_credit_card_delete)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(deleted.isEmpty())
        assertTrue(sheet.isAdded)

        view.findViewById<TextView>(R.id.edit_credit_card_delete)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(card), deleted)
        assertFalse(sheet.isAdded)
    }
}
