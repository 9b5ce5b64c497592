package unnamed

import dk.valviza.nda.repo.model.checkin.Position
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The check-in state that the tracking service's beacon scan keeps: the beacon it chose last, the
 * position taken from that beacon, and the events the scan raises (a new major on the same
 * beacon UUID).
 */
object BeaconScanState {
    @JvmField
    val currentBeacon = MutableStateFlow<BeaconReading?>(null)

    @JvmField
    val checkInPositionState = MutableStateFlow<Position?>(null)

    private val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val events: SharedFlow<Any> = eventFlow

    @JvmStatic
    fun emit(event: Any) {
        eventFlow.tryEmit(event)
    }
}
