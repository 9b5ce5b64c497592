/*
 * Implements the order repository by forwarding each operation to a generated HTTP client for the
 * order service at BuildConfig.BASE_URL_ORDER. Every method takes the same path: it switches to
 * Dispatchers.IO, builds a fresh API object around newClient(), then runs the request inside the
 * inherited call block and returns that block's MiddlewareResult. Most requests also carry device
 * and app details from the supertypes: the installation id parsed as a UUID, locale, OS name and
 * version, application name and version name. Three endpoints also take a correlation id, which
 * getCorrelationId creates anew for each call. The five completeOrder overloads choose the payment
 * route by the request type. The only state this class keeps is the base URL.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.DeliveriesAuditinginfoDeliveryIdApi
import dk.valviza.nda.repo.api.client.DeliveriesCompanycardApi
import dk.valviza.nda.repo.api.client.DeliveriesDeliveryIdActivationsApi
import dk.valviza.nda.repo.api.client.DeliveriesTransferApi
import dk.valviza.nda.repo.api.client.DeliveriesYouthcardApi
import dk.valviza.nda.repo.api.client.GetPaymentChargeApi
import dk.valviza.nda.repo.api.client.PaymentFreeTransactionApi
import dk.valviza.nda.repo.api.client.PaymentInitiateApi
import dk.valviza.nda.repo.api.client.PaymentInvoiceApi
import dk.valviza.nda.repo.api.client.PaymentMethodsApi
import dk.valviza.nda.repo.api.client.PaymentMethodsPaymentMethodIdApi
import dk.valviza.nda.repo.api.client.PaymentMobilepayApi
import dk.valviza.nda.repo.api.client.PaymentMobilepayInitiateApi
import dk.valviza.nda.repo.api.client.PaymentRejectedApi
import dk.valviza.nda.repo.api.client.ReceiptSendApi
import dk.valviza.nda.repo.api.client.RefundAcceptRefundIdApi
import dk.valviza.nda.repo.api.client.RefundDraftDeliveryIdApi
import dk.valviza.nda.repo.api.client.RenewDetailsDeliveryIdApi
import dk.valviza.nda.repo.api.client.RenewDraftApi
import dk.valviza.nda.repo.api.client.SessionRecurringApi
import dk.valviza.nda.repo.api.client.V2DeliveriesYouthcardApi
import dk.valviza.nda.repo.api.client.V2OrderDraftApi
import dk.valviza.nda.repo.api.client.V2PaymentCreditcardApi
import dk.valviza.nda.repo.api.client.V2PaymentCreditcardSavedApi
import dk.valviza.nda.repo.model.order.CreateRecurringSessionRequest
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest
import dk.valviza.nda.repo.model.order.EmailSendingRequest
import dk.valviza.nda.repo.model.order.FreeTransactionRequest
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentRequest
import dk.valviza.nda.repo.model.order.InitiatePaymentRequest
import dk.valviza.nda.repo.model.order.InvoicePaymentRequest
import dk.valviza.nda.repo.model.order.MobilePaymentRequest
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.PaymentError
import dk.valviza.nda.repo.model.order.RenewDraftRequest
import dk.valviza.nda.repo.model.order.SavedCreditCardPaymentRequest

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor only passes httpClientParams to RemoteRepo. newClient(), call, installationId
 * and the other device fields used below are not declared in this class; they come from its
 * supertypes.
 */
class RemoteOrderRepo(
    httpClientParams: HttpClientParams
): OrderRepo, RemoteRepo(httpClientParams) {
    /**
     * This is read once, when the object is built. Every client in this class targets this one
     * base URL, so changing it moves all order, payment, refund and delivery calls together.
     */
    private val orderUrl = BuildConfig.BASE_URL_ORDER

    /**
     * Kotlin picks among the five completeOrder overloads by the static type of the request. A
     * SavedCreditCardPaymentRequest therefore reaches the saved-card overload further down, never
     * this one, even though both pay by card.
     */
    override suspend fun completeOrder(request: CreditCardPaymentRequest): MiddlewareResult<List<Delivery>> = withContext(Dispatchers.IO) {
        // A new API object is created on every call, wrapping whatever newClient() returns; this
        // class caches nothing between requests.
        val api = V2PaymentCreditcardApi(orderUrl, newClient())
        call {
            // installationId is parsed inside the call block. A malformed value makes
            // UUID.fromString throw IllegalArgumentException there, not before the request is
            // wrapped. The arguments follow each generated method's positional order, which is not
            // the same for every client.
            api.makeCreditCardPayment(
                request, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * Watch the argument order: refundDelivery takes refundId before deliveryId, the reverse of
     * this method's own parameters.
     */
    override suspend fun completeRefund(deliveryId: String, refundId: String) = withContext(Dispatchers.IO) {
        val api = RefundAcceptRefundIdApi(orderUrl, newClient())
        call {
            api.refundDelivery(
                refundId, deliveryId, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * Unlike the refund and renewal draft methods, this one declares its return type as
     * MiddlewareResult<OrderDraft>. The others infer theirs from the client call.
     */
    override suspend fun createOrderDraft(request: OrderDraftMultiJourneyRequest): MiddlewareResult<OrderDraft> = withContext(Dispatchers.IO) {
        val api = V2OrderDraftApi(orderUrl, newClient())
        call {
            api.getOrderDraftMultiJourney(
                request, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    override suspend fun createRefundDraft(deliveryId: String) = withContext(Dispatchers.IO) {
        val api = RefundDraftDeliveryIdApi(orderUrl, newClient())
        call {
            api.getRefundDraft(
                deliveryId, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    override suspend fun createRenewalOrderDraft(request: RenewDraftRequest) = withContext(Dispatchers.IO) {
        val api = RenewDraftApi(orderUrl, newClient())
        call {
            api.getRenewDraft(
                request, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * The payment method id goes in front of the device fields, the same layout as the other
     * single-id endpoints here.
     */
    override suspend fun deleteSavedPaymentMethod(paymentMethodId: String) = withContext(Dispatchers.IO) {
        val api = PaymentMethodsPaymentMethodIdApi(orderUrl, newClient())
        call {
            api.deleteSpecificPaymentMethod(
                paymentMethodId, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * This endpoint takes no request body or id; the device fields alone make up the request.
     */
    override suspend fun getBusinessCards() = withContext(Dispatchers.IO) {
        val api = DeliveriesCompanycardApi(orderUrl, newClient())
        call {
            api.getCompanyCard(
                UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * getPaymentCharge has a different argument layout from most methods here. It takes no
     * application name, puts the order id and a new correlation id in the middle, and the locale
     * last. Copying a neighbouring argument list would put values in the wrong slots.
     */
    override suspend fun getChargeState(orderId: String) = withContext(Dispatchers.IO) {
        val api = GetPaymentChargeApi(orderUrl, newClient())
        call {
            api.getPaymentCharge(
                UUID.fromString(installationId), osName, osVersion, versionName, orderId, getCorrelationId(), currentLocale
            )
        }
    }

    override suspend fun getRenewalDetails(deliveryId: String) = withContext(Dispatchers.IO) {
        val api = RenewDetailsDeliveryIdApi(orderUrl, newClient())
        call {
            api.getRenewDeliveryDetails(
                deliveryId, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    override suspend fun getSavedPaymentMethods() = withContext(Dispatchers.IO) {
        val api = PaymentMethodsApi(orderUrl, newClient())
        call {
            api.getPaymentMethods(
                UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    override suspend fun getYouthCards() = withContext(Dispatchers.IO) {
        val api = DeliveriesYouthcardApi(orderUrl, newClient())
        call {
            api.getYouthCards(
                UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * Both youth-card methods send the same arguments. Only the client class and the generated
     * method differ, and each method infers its own return type from its client.
     */
    override suspend fun getYouthCardsV2() = withContext(Dispatchers.IO) {
        val api = V2DeliveriesYouthcardApi(orderUrl, newClient())
        call {
            api.getYouthCardsV2(
                UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    override suspend fun initiateCreditCardPayment(initiatePaymentRequest: InitiatePaymentRequest) = withContext(Dispatchers.IO) {
        val api = PaymentInitiateApi(orderUrl, newClient())
        call {
            api.initiatePayment(
                initiatePaymentRequest, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    override suspend fun initiateMobilePayPayment(initiateMobilePaymentRequest: InitiateMobilePaymentRequest) = withContext(Dispatchers.IO) {
        val api = PaymentMobilepayInitiateApi(orderUrl, newClient())
        call {
            api.initiateMobilePayment(
                initiateMobilePaymentRequest, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * This uses the same PaymentMobilepayInitiateApi as initiateMobilePayPayment but calls
     * initiateMobilePaymentV2. That method adds a correlation id, moves the locale to the end and
     * takes no trailing string.
     */
    override suspend fun initiateMobilePayPaymentV2(initiateMobilePaymentRequest: InitiateMobilePaymentRequest) = withContext(Dispatchers.IO) {
        val api = PaymentMobilepayInitiateApi(orderUrl, newClient())
        call {
            api.initiateMobilePaymentV2(
                initiateMobilePaymentRequest, UUID.fromString(installationId), osName, osVersion, applicationName, versionName, getCorrelationId(), currentLocale
            )
        }
    }

    /**
     * Each call gets its own id from getCorrelationId, so calling this method a second time sends
     * a different correlation id than the first.
     */
    override suspend fun registerRecurringPayment(recurringSessionRequest: CreateRecurringSessionRequest) = withContext(Dispatchers.IO) {
        val api = SessionRecurringApi(orderUrl, newClient())
        call {
            api.createRecurringSession(
                recurringSessionRequest, UUID.fromString(installationId), osName, osVersion, applicationName, versionName, getCorrelationId(), currentLocale
            )
        }
    }

    /**
     * The PaymentError is sent as the request body, in first position, like the other
     * body-carrying endpoints.
     */
    override suspend fun reportPaymentError(error: PaymentError) = withContext(Dispatchers.IO) {
        val api = PaymentRejectedApi(orderUrl, newClient())
        call {
            api.paymentRejected(
                error, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    override suspend fun sendReceiptByEmail(request: EmailSendingRequest) = withContext(Dispatchers.IO) {
        val api = ReceiptSendApi(orderUrl, newClient())
        call {
            api.sendReceipt(
                request, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * No list of tickets is passed. The request carries only the installation id and device
     * details.
     */
    override suspend fun transferTickets() = withContext(Dispatchers.IO) {
        val api = DeliveriesTransferApi(orderUrl, newClient())
        call {
            api.transferDeliveriesToCurrentInstallation(
                UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * deliveryId comes first and the audit body second, matching updateAuditInfo's positional
     * order.
     */
    override suspend fun updateAuditInfo(deliveryId: String, auditInfo: DeliveryAuditInfoRequest) = withContext(Dispatchers.IO) {
        val api = DeliveriesAuditinginfoDeliveryIdApi(orderUrl, newClient())
        call {
            api.updateAuditInfo(
                deliveryId, auditInfo, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * This returns a single Delivery, not a list as the completeOrder overloads do.
     */
    override suspend fun activateCommute20(deliveryId: String): MiddlewareResult<Delivery> = withContext(Dispatchers.IO) {
        val transferApi = DeliveriesDeliveryIdActivationsApi(orderUrl, newClient())

        call {
            transferApi.createDeliveryActivation(
                deliveryId, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    override suspend fun completeOrder(request: SavedCreditCardPaymentRequest): MiddlewareResult<List<Delivery>> = withContext(Dispatchers.IO) {
        val api = V2PaymentCreditcardSavedApi(orderUrl, newClient())
        call {
            api.makeSavedCreditCardPayment(
                request, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * Completing a MobilePay order uses PaymentMobilepayApi. The two initiate methods above use
     * PaymentMobilepayInitiateApi.
     */
    override suspend fun completeOrder(request: MobilePaymentRequest): MiddlewareResult<List<Delivery>> = withContext(Dispatchers.IO) {
        val api = PaymentMobilepayApi(orderUrl, newClient())
        call {
            api.createMobilePayment(
                request, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * This overload's return type is inferred from createInvoicePayment through call. The other
     * four completeOrder overloads declare MiddlewareResult<List<Delivery>> explicitly.
     */
    override suspend fun completeOrder(request: InvoicePaymentRequest) = withContext(Dispatchers.IO) {
        val api = PaymentInvoiceApi(orderUrl, newClient())
        call {
            api.createInvoicePayment(
                request, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * Free transactions also return deliveries, so callers can treat them like a paid order.
     * PaymentFreeTransactionApi carries the ExperimentalPathApi marker, so its use opts in.
     */
    @OptIn(kotlin.io.path.ExperimentalPathApi::class)
    override suspend fun completeOrder(request: FreeTransactionRequest): MiddlewareResult<List<Delivery>> = withContext(Dispatchers.IO) {
        val api = PaymentFreeTransactionApi(orderUrl, newClient())

        call {
            api.createFreeTransaction(
                request, UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    /**
     * UUID.randomUUID returns a new random version 4 UUID on each call, so every request that asks
     * gets its own id. Being internal, this is visible to other code in the same module.
     */
    internal fun getCorrelationId(): UUID {
        return UUID.randomUUID()
    }
}
