package unnamed

/**
 * The tracker of check-outs (written from MainCheckInActivity's call): keeps the check-in of the
 * last check-out it was given as its reference.
 */
class CheckOutTracker(context: TrackerContext) : BaseTracker(context) {
    fun track(event: CheckOutEvent) {
        referenceId = event.checkInId
    }
}
