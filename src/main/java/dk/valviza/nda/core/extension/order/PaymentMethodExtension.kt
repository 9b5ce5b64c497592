package dk.valviza.nda.core.extension.order

import dk.valviza.nda.core.R
import dk.valviza.nda.core.payment.CardType
import dk.valviza.nda.repo.model.checkin.Card
import dk.valviza.nda.repo.model.checkin.CardType as CheckInCardType
import dk.valviza.nda.repo.model.checkin.Invoice
import dk.valviza.nda.repo.model.checkin.MobilePay
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem
import dk.valviza.nda.repo.model.checkin.PaymentType
import dk.valviza.nda.repo.model.order.PaymentMethod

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

/** The icon of a check-in payment method: the invoice's, MobilePay's, or a card's by its card type. */
fun PaymentMethodItem.getPaymentIconResource(): Int = when (cardPaymentMethod?.type) {
    null -> if (invoicePaymentMethod != null) R.drawable.icon_payment_methods_invoice
    else if (mobilePayPaymentMethod != null) R.drawable.icon_payment_methods_mobile_pay
    else R.drawable.icon_payment_methods_other
    CheckInCardType.VISA, CheckInCardType.V_DK, CheckInCardType.ELEC -> R.drawable.icon_payment_methods_visa
    else -> R.drawable.icon_payment_methods_other
}

/** The key of a check-in payment method: its card's id, the invoice's debtor number or MobilePay's id. */
val PaymentMethodItem.key: String?
    get() = cardPaymentMethod?.id ?: invoicePaymentMethod?.debtorNumber ?: mobilePayPaymentMethod?.id

/** The check-in's payment choice: the business invoice, MobilePay by its key, or else the private payment card. */
fun PaymentMethodItem.mapToPaymentChoice(): PaymentChoice = invoicePaymentMethod?.let {
    PaymentChoice(PaymentType.BUSINESS_INVOICE, invoice = Invoice(it.debtorNumber, it.debtorName))
} ?: mobilePayPaymentMethod?.let { PaymentChoice(PaymentType.MOBILE_PAY, mobilePay = MobilePay(it.id)) } ?: PaymentChoice(
    PaymentType.PRIVATE_PAYMENT_CARD,
    card = cardPaymentMethod?.let { Card(it.id, it.type.toString(), it.maskedCardNumber) },
)
