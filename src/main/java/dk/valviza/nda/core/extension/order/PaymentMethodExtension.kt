package dk.valviza.nda.core.extension.order

import dk.valviza.nda.core.R
import dk.valviza.nda.core.payment.CardType
import dk.valviza.nda.repo.model.order.Card
import dk.valviza.nda.repo.model.order.Invoice
import dk.valviza.nda.repo.model.order.PaymentChoice
import dk.valviza.nda.repo.model.order.PaymentMethod
import dk.valviza.nda.repo.model.order.PaymentMethodItem
import dk.valviza.nda.repo.model.order.PaymentType

/**
 * The icon of a payment method: MobilePay and invoice by their code, a card by its card type; any
 * other card shows the general card icon.
 */
fun PaymentMethod.getPaymentIconResource(): Int = when {
    code.startsWith("MOBILE_PAY") -> R.drawable.icon_payment_methods_mobile_pay
    code == "INVOICE" -> R.drawable.icon_payment_methods_invoice
    else -> when (CardType.fromCardTypeName(cardType)) {
        CardType.VISA, CardType.VISA_ELECTRON, CardType.VISA_DK -> R.drawable.icon_payment_methods_visa
        else -> R.drawable.icon_payment_methods_other
    }
}

/** The key of a check-in payment method: its card's id, or the invoice's debtor number. */
val PaymentMethodItem.key: String?
    get() = cardPaymentMethod?.id ?: invoicePaymentMethod?.debtorNumber

/** The check-in's payment choice: the business invoice, or else the private payment card. */
fun PaymentMethodItem.mapToPaymentChoice(): PaymentChoice = invoicePaymentMethod?.let {
    PaymentChoice(PaymentType.BUSINESS_INVOICE, invoice = Invoice(it.debtorNumber, it.debtorName))
} ?: PaymentChoice(
    PaymentType.PRIVATE_PAYMENT_CARD,
    card = cardPaymentMethod?.let { Card(it.id, it.type.toString(), it.maskedCardNumber) },
)
