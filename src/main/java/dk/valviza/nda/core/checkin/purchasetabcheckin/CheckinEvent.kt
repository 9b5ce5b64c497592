/*
 * Lists the events of the purchase-tab check-in flow as a sealed hierarchy, so a when over
 * CheckinEvent can be exhaustive. Events without data are singletons, and the others carry
 * location fixes, delivery details or the transport result.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.model.order.CheckInTransportResponse

sealed class CheckinEvent {
    object AllRequirementsMetEvent: CheckinEvent()
    object AwaitingGpsFixEvent: CheckinEvent()
    object AwaitingGpsFixTimeoutEvent: CheckinEvent()
    data class BackendErrorEvent(val error: String): CheckinEvent()
    object EmptyResultEvent: CheckinEvent()
    /**
     * The location may be null here, unlike the later events, which all require a LocationFix.
     */
    data class GpsFixEvent(val location: LocationFix?) : CheckinEvent()
    object GpsFixTimeoutEvent : CheckinEvent()
    object IoErrorEvent: CheckinEvent()
    data class ReadyToCallTransportEvent(
        val location: LocationFix,
        val checkinDelivery: CheckInDelivery
    ): CheckinEvent()
    /**
     * Holds the wrapped MiddlewareResult, while ResultEvent holds the bare response.
     */
    data class ResponseEvent(
        val response: MiddlewareResult<CheckInTransportResponse>,
        val location: LocationFix
    ) : CheckinEvent()
    data class ResultEvent(
        val transportResponse: CheckInTransportResponse,
        val location: LocationFix
    ) : CheckinEvent()
}
