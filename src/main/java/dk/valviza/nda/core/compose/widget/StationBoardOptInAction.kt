/*
 * A no-argument callback that records the station board opt-in by logging the event, persisting
 * true, setting the shared flag and then calling requestLocationPermissionIfAppropriate on the
 * context, in that order.
 */
package dk.valviza.nda.core.compose.widget

import android.content.Context
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import m0.e1_2

private class StationBoardOptInAction(
    private val preferences: PersistedPreferencesStore,
    private val context: Context,
    private val isOptedIn: e1_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        Logger.logEventStationBoardOptIn(true)
        preferences.setStationBoardOptIn(true)
        isOptedIn.value = true
        context.requestLocationPermissionIfAppropriate()
    }
}
