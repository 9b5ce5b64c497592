/*
 * Keeps one nullable slot per check-in event kind, so a caller can hold the latest event of each
 * kind; a null slot means none has been stored yet.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

class CheckinEvents {
    var responseEvent: CheckinEvent.ResponseEvent? = null
    var readyToCallTransportEvent: CheckinEvent.ReadyToCallTransportEvent? = null
    var awaitingGpsFixEvent: CheckinEvent.AwaitingGpsFixEvent? = null
    var gpsFixEvent: CheckinEvent.GpsFixEvent? = null
    var allRequirementsMetEvent: CheckinEvent.AllRequirementsMetEvent? = null
    var gpsFixTimeoutEvent: CheckinEvent.GpsFixTimeoutEvent? = null
    var awaitingGpsFixTimeoutEvent: CheckinEvent.AwaitingGpsFixTimeoutEvent? = null
}
