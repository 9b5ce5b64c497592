/*
 * Parcelable, Moshi-mapped record of one payment method: a name and enabled flag, optional
 * contexts, and one nullable slot per method kind (card, single, invoice, Apple Pay, MobilePay),
 * each defaulting to null.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so every property type used here must itself be
 * parcelable.
 */
@Parcelize
public data class PaymentMethodItem(
        @Json(name = "name")
        public var name: String,
        @Json(name = "enabled")
        public var enabled: Boolean,
        @Json(name = "paymentContexts")
        public var paymentContexts: List<PaymentContext>? = null,
        @Json(name = "cardPaymentMethod")
        public var cardPaymentMethod: CardPaymentMethod? = null,
        @Json(name = "singlePaymentMethod")
        public var singlePaymentMethod: SinglePaymentMethod? = null,
        @Json(name = "invoicePaymentMethod")
        public var invoicePaymentMethod: InvoicePaymentMethod? = null,
        @Json(name = "applePayPaymentMethod")
        public var applePayPaymentMethod: ApplePayPaymentMethod? = null,
        @Json(name = "mobilePayPaymentMethod")
        public var mobilePayPaymentMethod: MobilePayPaymentMethod? = null
) : Parcelable
