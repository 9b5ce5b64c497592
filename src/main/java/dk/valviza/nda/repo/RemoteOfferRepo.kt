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
import gr.d_2
import java.util.UUID
import zq.x_2

/**
 * Offer and booking calls; unlike the location repo, every call runs on the fixed d_2.w dispatcher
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
    override suspend fun createBooking(request: CreateBookingRequest): CreateBookingResponse = x_2.H(d_2.w) {
        val api = BookingApi("https://api.transit.example/offer", newClient(true))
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
    override suspend fun finalizeBooking(bookingId: String, request: FulfillmentRequest): FulfillmentResponse = x_2.H(d_2.w) {
        val api = BookingApi("https://api.transit.example/offer", newClient(true))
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

    override suspend fun getOffers(request: OfferRequest): OfferResponse = x_2.H(d_2.w) {
        val api = OfferApi("https://api.transit.example/offer", newClient(true))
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
    ): RegisterPaymentResponse = x_2.H(d_2.w) {
        val api = BookingApi("https://api.transit.example/offer", newClient(true))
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
