/*
 * Creates a MapController from the context, settings, launch scope, dependencies and seven state
 * holders, publishes it through controllerState, then calls awaitForever; each run publishes a new
 * controller in place of any earlier one.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class StateInitCoroutine(private val context: Context, private val settings: MapSettings, private val firstState: StateHolder, private val secondState: StateHolder, private val thirdState: StateHolder, private val fourthState: StateHolder, private val fifthState: StateHolder, private val sixthState: StateHolder, private val seventhState: StateHolder, private val controllerState: MutableState<MapController?>) {
    suspend fun run(scope: LaunchScope, dependencies: ModuleConfigRepo) {
        val mapController = MapController(context, scope, dependencies, settings, firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState)
        controllerState.value = mapController
        awaitForever()
    }
}
