/*
 * Reports elapsed time and offsets taken from a SliderController, and reports zero while enabled
 * is false.
 */
package unnamed

internal class ElapsedTimeSource(
    val source: SliderController,
    var enabled: Boolean,
) : PositionalSource {
    override suspend fun delayRange(start: Long, duration: Long): Elapsed {
        var elapsed = 0L

        if (enabled) {
            // A fixed source skips awaitStep, so Elapsed.delta gets the duration and an elapsed
            // value of 0.
            if (!source.isFixed) {
                val nextStep = source.awaitStep(duration)
                elapsed = nextStep.value
            }
            elapsed = Elapsed.delta(duration, elapsed)
        }

        return Elapsed(elapsed)
    }

    override fun getOffsetRange(index: Int, start: Long, end: Long): Long {
        // An empty track also gives 0. Otherwise end goes through toFraction, toStep,
        // track.toValue, toStep and then toOffset.
        if (enabled && !source.track.isEmpty()) {
            with(source) {
                return toOffset(
                    toStep(
                        track.toValue(
                            toStep(
                                toFraction(end)
                            )
                        )
                    )
                )
            }
        }

        return 0L
    }
}
