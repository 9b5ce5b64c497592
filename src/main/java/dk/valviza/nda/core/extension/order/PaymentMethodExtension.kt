package dk.valviza.nda.core.extension.order

import dk.valviza.nda.core.R
import dk.valviza.nda.core.payment.CardType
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
