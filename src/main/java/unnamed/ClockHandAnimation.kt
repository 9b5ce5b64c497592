/*
 * Turns a hand angle in radians into a stored hour or minute selection and then moves the hand's
 * rotation there. The rotation is animated with the given interpolator or snapped at once.
 * Selection mode 0 takes the hour path and any other mode takes the minute path.
 */
package unnamed

class ClockHandAnimation(
	private val clockHand: ViewConfig,
	private val angleRadians: Float,
	private val animate: Boolean,
	private val interpolator: Mapper
) {

	suspend fun invoke(): Any? {
		val state = clockHand.selection
		if (state.selectionMode() == 0) {
			// Snap to one of 12 hour steps of 30 degrees
			val rawHour = ((angleRadians + 1.8325957218792777) / 0.5235987901687622).toInt() % 12
			clockHand.hourAngle = (rawHour % 12) * 0.5235988f
			// The hour is read back from the stored snapped angle. For an angle of 0, (0 + 1.8326)
			// / 0.5236 truncates to step 3.
			val adjustedHour = ((clockHand.hourAngle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12
			// Adds 12 when StateMapper.isSecondHalf reports the second half.
			val expectedHour = adjustedHour % 12 + if (!StateMapper.isSecondHalf(clockHand)) 0 else 12
			state.setHour(expectedHour)
		} else {
			// Snap to one of 60 minute steps of 6 degrees
			clockHand.minuteAngle = ((angleRadians + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
			val adjustedMinute = ((clockHand.minuteAngle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60
			state.setMinute(adjustedMinute)
		}

		if (animate) {
			val shifted = angleRadians + 1.5707964f
			// The target is the raw angle shifted by π/2 and raised by 2π when negative; only this
			// animated path also passes it through targetAngle.
			val target = clockHand.targetAngle(if (shifted < 0.0f) shifted + 6.2831855f else shifted)
			return clockHand.rotation.animateTo(target, interpolator)
		}

		val shiftedAngle = angleRadians + 1.5707964f
		val immediateTarget = if (shiftedAngle < 0.0f) shiftedAngle + 6.2831855f else shiftedAngle
		clockHand.rotation.snapTo(immediateTarget)
		return Unit
	}
}
