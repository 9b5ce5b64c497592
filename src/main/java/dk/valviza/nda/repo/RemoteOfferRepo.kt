package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BookingApi
import dk.valviza.nda.repo.api.client.OfferApi
import dk.valviza.nda.repo.model.offer.CreateBookingRequest
import dk.valviza.nda.repo.model.offer.CreateBookingResponse
import dk.valviza.nda.repo.model.offer.FulfillmentRequest
import dk.valviza.nda.repo.model.offer.FulfillmentResponse
import dk.valviza.nda.repo.model.offer.OfferRequest
import dk.valviza.nda.repo.model.offer.OfferResponse
import dk.valviza.nda.repo.model.offer.RegisterPaymentRequest
import dk.valviza.nda.repo.model.offer.RegisterPaymentResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Offer and booking calls; unlike the location repo, every call runs on the fixed Dispatchers.IO dispatcher
 * rather than an injected one.
 */
class RemoteOfferRepo(
    val httpClientParams: HttpClientParams
) : RemoteRepo(httpClientParams), OfferRepo {

    // A fresh id for every request
    internal val correlationId: UUID
        get() = UUID.randomUUID()

    /**
     * Each request reads correlationId once, so it gets its own random UUID and two calls never
     * share an id. installationId must parse as a UUID or UUID.fromString throws before any
     * request is sent.
     */
    override suspend fun createBooking(request: CreateBookingRequest): MiddlewareResult<CreateBookingResponse> = withContext(Dispatchers.IO) {
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.createBooking(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    /**
     * bookingId is passed unchecked as the first argument to finalizeBooking.
     */
    override suspend fun finalizeBooking(bookingId: String, request: FulfillmentRequest): MiddlewareResult<FulfillmentResponse> = withContext(Dispatchers.IO) {
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.finalizeBooking(
                bookingId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun getOffers(request: OfferRequest): MiddlewareResult<OfferResponse> = withContext(Dispatchers.IO) {
        val api = OfferApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.getOffers(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                request,
                currentLocale,
                correlationId
            )
        }
    }

    /**
     * Uses the same base address and BookingApi as createBooking, so both calls share its client
     * settings.
     */
    override suspend fun registerPayment(
        bookingId: String,
        registerPaymentRequest: RegisterPaymentRequest
    ): MiddlewareResult<RegisterPaymentResponse> = withContext(Dispatchers.IO) {
        val api = BookingApi(BuildConfig.BASE_URL_OFFER, newClient(true))
        call {
            api.registerBookingPayment(
                bookingId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                registerPaymentRequest,
                currentLocale,
                correlationId
            )
        }
    }
}
