package dk.valviza.nda.core.checkin.start

/**
 * No-op callback used by the start check-in view.
 */
internal object StartCheckInViewEmptyAction : () -> Unit {
    /**
     * Returning Unit keeps the callback side-effect free; a tap wired to it does nothing.
     */
    override fun invoke() = Unit
}
