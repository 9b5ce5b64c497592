/*
 * Suspends for half a second, then reruns the fragment's layout callback before installing the
 * custom action. If the coroutine is cancelled during the delay, both steps are skipped.
 */
package dk.valviza.nda.core.search.navigation

import dk.valviza.nda.core.feature.journey.JourneyFragment
import kotlinx.coroutines.delay

internal suspend fun showCustomActionAfterDelay(
    fragment: JourneyFragment,
    action: () -> Unit
) {
    delay(500)
    fragment.onGlobalLayout()
    fragment.setCustomAction(action)
}
