/*
 * Carries one order payment of a given PaymentRequestType across Android parcels, together with
 * the matching request object. The primary constructor stores type, id and amount. Each secondary
 * constructor checks its type and builds exactly one of the four requests, leaving the rest unset.
 * writeToParcel emits type, id, amount and then that request, and the parcel constructor reads
 * them back in the same order, using the type to pick which request to restore.
 */
package dk.valviza.nda.core.payment

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.payment.mobilepay.adapter.MobilePayPayload
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
import dk.valviza.nda.repo.model.order.InvoicePaymentRequest
import dk.valviza.nda.repo.model.order.MobilePaymentRequest
import dk.valviza.nda.repo.model.order.SavedCreditCardPaymentRequest

/**
 * Sets only type, id and amount; every secondary constructor delegates here first and then assigns
 * the one request its type needs.
 */
class JourneyOrderPayment(
        val type: PaymentRequestType,
        private val id: String,
        private val amount: Int) : Parcelable {

    /**
     * These are lateinit fields: per instance only the one matching type gets assigned, and
     * reading any other throws UninitializedPropertyAccessException.
     */
    private lateinit var invoicePaymentRequest: InvoicePaymentRequest
    private lateinit var creditCardPaymentRequest: CreditCardPaymentRequest
    private lateinit var savedCreditCardPaymentRequest: SavedCreditCardPaymentRequest
    private lateinit var mobilePaymentRequest: MobilePaymentRequest

    /**
     * Differs from the saved-card constructor only in where the Int sits (String, String, Int
     * versus String, Int, String), so argument order selects the overload.
     */
    constructor(orderId: String,
                paymentReference: String,
                amount: Int,
                type: PaymentRequestType) : this(type, orderId, amount) {
        // Any type other than CREDIT_CARD, for example INVOICE, throws IllegalArgumentException
        // before a request is built.
        if (type != PaymentRequestType.CREDIT_CARD)
            throw IllegalArgumentException("Only PaymentRequestType.CREDIT_CARD allowed for CardPaymentRequests")

        // id here is the orderId stored by the primary constructor; amount is widened to Long
        // unchanged, so 12500 becomes 12500L.
        creditCardPaymentRequest = CreditCardPaymentRequest(
                id,
                amount.toLong(),
                paymentReference)
    }

    constructor(id: String,
                amount: Int,
                cardReference: String,
                type: PaymentRequestType) : this(type, id, amount) {
        if (type != PaymentRequestType.SAVED_CREDIT_CARD)
            throw IllegalArgumentException("Only PaymentRequestType.SAVED_CREDIT_CARD allowed for SavedCardPaymentRequests")

        savedCreditCardPaymentRequest = SavedCreditCardPaymentRequest(
                id,
                amount.toLong(),
                cardReference)
    }

    constructor(type: PaymentRequestType,
                id: String,
                amount: Int,
                mobilePayPayload: MobilePayPayload) : this(type, id, amount) {
        if (type != PaymentRequestType.MOBILE_PAY)
            throw IllegalArgumentException("Only PaymentRequestType.MOBILE_PAY allowed for MobilePaymentRequests")

        // Payment id and signature come from the MobilePay payload, and the status is always set
        // to RESERVED.
        mobilePaymentRequest = MobilePaymentRequest(
                id,
                amount.toLong(),
                mobilePayPayload.paymentId,
                mobilePayPayload.signature,
                MobilePaymentRequest.Status.RESERVED)
    }

    constructor(type: PaymentRequestType,
                id: String,
                amount: Int,
                comment: String?) : this(type, id, amount) {
        if (type != PaymentRequestType.INVOICE)
            throw IllegalArgumentException("Only PaymentRequestType.INVOICE allowed for InvoicePaymentRequests")

        // comment is nullable and is passed through as given.
        invoicePaymentRequest = InvoicePaymentRequest(
                id,
                amount.toLong(),
                comment)
    }

    /**
     * Reads the type, id and amount, then the type's request, the order writeToParcel writes them
     * in.
     */
    constructor(parcel: Parcel) : this(
            PaymentRequestType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readInt()) {
        // Must mirror writeToParcel: the nested request starts right after the amount, and the
        // type read first decides which CREATOR parses it.
        when (type) {
            PaymentRequestType.CREDIT_CARD -> creditCardPaymentRequest = CreditCardPaymentRequest.CREATOR.createFromParcel(parcel)
            PaymentRequestType.SAVED_CREDIT_CARD -> savedCreditCardPaymentRequest = SavedCreditCardPaymentRequest.CREATOR.createFromParcel(parcel)
            PaymentRequestType.MOBILE_PAY -> mobilePaymentRequest = MobilePaymentRequest.CREATOR.createFromParcel(parcel)
            PaymentRequestType.INVOICE -> invoicePaymentRequest = InvoicePaymentRequest.CREATOR.createFromParcel(parcel)
        }
    }

    /**
     * Writes the type, id and amount, then the request that the type's constructor built.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written by name and read back with valueOf, which throws if the name matches no
        // constant.
        parcel.writeString(type.name)
        parcel.writeString(id)
        parcel.writeInt(amount)
        // The nested request carries no marker of its own, so reading it back depends entirely on
        // the type written above.
        when (type) {
            PaymentRequestType.CREDIT_CARD -> creditCardPaymentRequest.writeToParcel(parcel, flags)
            PaymentRequestType.SAVED_CREDIT_CARD -> savedCreditCardPaymentRequest.writeToParcel(parcel, flags)
            PaymentRequestType.MOBILE_PAY -> mobilePaymentRequest.writeToParcel(parcel, flags)
            PaymentRequestType.INVOICE -> invoicePaymentRequest.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Valid only when type is MOBILE_PAY; each getter below likewise throws unless the instance
     * was built for its type.
     */
    fun returnMobilePaymentRequest(): MobilePaymentRequest {
        return mobilePaymentRequest
    }

    fun returnCreditCardPaymentRequest(): CreditCardPaymentRequest {
        return creditCardPaymentRequest
    }

    fun returnSavedCreditCardPaymentRequest(): SavedCreditCardPaymentRequest {
        return savedCreditCardPaymentRequest
    }

    fun returnInvoicePaymentRequest(): InvoicePaymentRequest {
        return invoicePaymentRequest
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<JourneyOrderPayment> {
        override fun createFromParcel(parcel: Parcel): JourneyOrderPayment {
            return JourneyOrderPayment(parcel)
        }

        override fun newArray(size: Int): Array<JourneyOrderPayment?> {
            return arrayOfNulls(size)
        }
    }
}
