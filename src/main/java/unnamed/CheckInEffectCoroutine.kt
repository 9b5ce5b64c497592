/*
 * Runs the effect chosen by `state`. State 0 animates the departure color, 1 animates the size
 * between its min and max, and any other value waits for an update. Each animation uses the motion
 * spec only when `isAnimated` is set, and the instant spec otherwise.
 */
package unnamed

suspend fun SearchViewModel.runSearchEffect(state: Int) {
    when (state) {
        0 -> {
            // Without a departure animation, state 0 does nothing.
            val ro = this.departureAnimation ?: return
            // Uses `sizeAnimation` if set; otherwise the colors are built from the local color and
            // selection values.
            val animatable = ColorValue((
                this.sizeAnimation
                    ?: PackedColor.fromSelection(
                        LocalReader.read(this, ColorsLocal.key),
                        LocalReader.read(this, SelectionColors.default)
                    )
                ).colorFor(
                this.isAnimated,
                false, this.maxSizeFlag
            ))
            val animationSpec = if (this.isAnimated)
                Mapper.specFor(LocalReader.read(this, MotionLocal.key), SearchMode.FastEffects)
            else SpecDefaults.instant()

            ro.animateTo(animatable, animationSpec)
        }
        1 -> {
            val ro = this.nextAnimation
            // Animates to the max value only when both `maxSizeFlag` and `isAnimated` are true.
            val animatable = SizeValue(
                if (this.maxSizeFlag && this.isAnimated) this.maxValue
                else this.minValue
            )
            val animationSpec = if (this.isAnimated)
                 Mapper.specFor(LocalReader.read(this, MotionLocal.key), SearchMode.FastSpatial)
            else SpecDefaults.instant()

            ro.animateTo(animatable, animationSpec)
        }
        2 -> {

            SearchViewModel.awaitUpdate(this)
        }
        else -> {
            SearchViewModel.awaitUpdate(this)
        }
    }
}
