/*
 * Turns the order's payment method options into NdaPaymentMethod entries, pairing each known code
 * with a name, an icon and the view that takes that payment. Every view gets the same listener.
 * Options are walked in list order, and any code outside the four constants produces no entry.
 */
package dk.valviza.nda.core.payment

import android.content.Context
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.order.getPaymentIconResource
import dk.valviza.nda.core.payment.invoice.InvoicePaymentView
import dk.valviza.nda.core.payment.mobilepay.MobilePayPaymentView
import dk.valviza.nda.core.payment.reepay.ReepayPaymentView
import dk.valviza.nda.core.payment.savedcard.SavedCreditCardPaymentView
import dk.valviza.nda.repo.model.order.OrderDraft

class PaymentMethodFactory(private val order: OrderDraft, private val listener: PaymentListener) {
    companion object {
        const val MOBILE_PAY_CODE = "MOBILE_PAY"
        const val SAVED_CREDIT_CARD_CODE = "SAVED_CREDIT_CARD"
        const val INVOICE_CODE = "INVOICE"
        const val CREDIT_CARD_CODE = "CREDIT_CARD"
    }

    fun build(context: Context): List<NdaPaymentMethod> {
        val methods = mutableListOf<NdaPaymentMethod>()

        // No sorting happens here: the options are used in the order the draft holds them.
        val sortedOptions = order
                .paymentMethodOptions

        // idx counts every option, including skipped ones: for [MOBILE_PAY, OTHER, INVOICE], the
        // invoice entry is second in the result but its view gets idx 2.
        sortedOptions.forEachIndexed { idx, option ->
            when(option.code) {
                // This view gets only the option's active flag and its index, not the option
                // itself.
                MOBILE_PAY_CODE -> {
                    methods.add(
                        NdaPaymentMethod(
                            code = option.code,
                            name = option.name,
                            icon = R.drawable.icon_payment_methods_mobile_pay,
                            view = MobilePayPaymentView(context, order, listener, option.active, idx),
                            displayPaymentSumContainer = true
                        )
                    )
                }

                // The icon comes from the option's getPaymentIconResource extension instead of a
                // fixed drawable.
                SAVED_CREDIT_CARD_CODE -> {
                    methods.add(
                        NdaPaymentMethod(
                            code = option.code,
                            name = option.name,
                            icon = option.getPaymentIconResource(),
                            view = SavedCreditCardPaymentView(context, order, listener, option, idx),
                            displayPaymentSumContainer = true
                        )
                    )
                }

                INVOICE_CODE -> {
                    methods.add(
                        NdaPaymentMethod(
                            code = option.code,
                            name = option.name,
                            icon = R.drawable.icon_payment_methods_invoice,
                            view = InvoicePaymentView(context, order, listener, option, idx),
                            displayPaymentSumContainer = true
                        )
                    )
                }

                // This is the only entry built with displayPaymentSumContainer false, and its view
                // gets neither the option nor an index.
                CREDIT_CARD_CODE -> {
                    methods.add(
                        NdaPaymentMethod(
                            code = option.code,
                            name = option.name,
                            icon = R.drawable.icon_payment_methods_other,
                            view = ReepayPaymentView(context, order, listener),
                            displayPaymentSumContainer = false
                        )
                    )
                }
            }
        }

        return methods
    }
}
