package unnamed

import dk.valviza.nda.core.checkin.MainCheckInActivity
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * The check-in screen's start (written from MainCheckInActivity's call, kind 1): opened on a
 * departure of the purchase tab's transport search, it starts a check-in session of its own, ready
 * for the swipe; the screen then takes the search from its extras.
 */
class CheckInSuspendBlock(val activity: MainCheckInActivity, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        if (activity.intent.hasExtra("TRANSPORT_STOP") && viewModel.getDelivery() == null) {
            viewModel.initDelivery(
                CheckInDelivery(CheckInDelivery.Status.READY, checkInId = UUID.randomUUID().toString(), receivedDate = null)
            )
        }
    }
}
