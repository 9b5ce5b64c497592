/*
 * Backs the commuter order flow's zone-choosing screen. loadInitialSharedState is expected to run
 * first: it takes a ChooseJourney step, builds one list item per journey, collects every zone code
 * and publishes an initial State. Later selections replace that State with the picked journey and
 * the next step derived from the stored ChooseJourney. Each update also stores only the journey id
 * in the SavedStateHandle, which initialState uses to find the journey again after the process is
 * recreated.
 */
package dk.valviza.nda.core.feature.order.commuter.zones

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import dk.valviza.nda.core.extension.takeFirstIfOnlyOne
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.model.CommuterJourney
import dk.valviza.nda.core.feature.order.commuter.zones.ChooseZonesAdapter.ZoneItem
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.GisZoneDatabase

import kotlinx.parcelize.Parcelize

class ChooseZonesViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    val state: LiveData<State> = MutableLiveData()

    var zoneItems: List<ZoneItem> = emptyList()
        private set

    var allZoneCodes: Set<String> = emptySet()

    private var flowState: CommuterFlowStep.ChooseJourney? = null

    // Restores the saved journey, or falls back to the only journey if there is just one.
    private fun initialState(flowState: CommuterFlowStep.ChooseJourney): State {
        val savedState = loadSavedState()
        // The elvis fallback is used both when nothing was saved and when the saved id matches no
        // journey in the category.
        val selectedJourney = savedState?.journeyId?.let { id ->
            flowState.category.journeys.firstOrNull { journey -> journey.id == id }
        } ?: flowState.category.journeys.takeFirstIfOnlyOne()
        return State(
            journey = selectedJourney,
            nextFlowStep = selectedJourney?.let(flowState::selectJourney),
        )
    }

    private fun loadSavedState(): SavedState? {
        return savedStateHandle.get<SavedState>(KEY_STATE)
    }

    private fun save(state: State) {
        val savedState = SavedState(
            journeyId = state.journey?.id,
        )
        savedStateHandle[KEY_STATE] = savedState
    }

    private fun updateState(state: State) {
        save(state)
        (this.state as MutableLiveData).postValue(state)
    }

    /**
     * The liveData builder runs the DAO call in a coroutine once the result is observed, and emits
     * a single value.
     */
    fun getGisData(database: GisZoneDatabase, zoneCodes: Set<String>) = liveData {
        emit(database.gisZoneDao().getGisZonesWithCoordinatesAsync(zoneCodes))
    }

    fun loadInitialSharedState(sharedState: CommuterFlowStep) {
        (sharedState as? CommuterFlowStep.ChooseJourney ?: run {
            Logger.logError(
                "STATE",
                "ChooseZonesViewModel expected ChooseJourney instead of $sharedState",
            )
            // With any other step type, the error is logged and no fields or state are touched.
            return
        }).let { flowState ->
            this.flowState = flowState
            zoneItems = flowState.category.journeys.map { journey ->
                ZoneItem(
                    price = journey.displayedProduct.price,
                    description = journey.description,
                    journey = journey,
                )
            }

            zoneItems.forEach {
                // Because allZoneCodes is a Set, a zone shared by several journeys is kept once.
                allZoneCodes += it.journey.zoneIds
            }

            updateState(initialState(flowState))
        }
    }

    fun selectJourney(journey: CommuterJourney) {
        updateState(
            (state.value ?: State(null, null))
                .copy(
                    journey = journey,
                    nextFlowStep = flowState?.selectJourney(journey),
                )
        )
    }

    fun setFlowState(flowState: CommuterFlowStep.ChooseJourney?) {
        this.flowState = flowState
    }
    fun getFlowState(): CommuterFlowStep.ChooseJourney? = this.flowState

    data class State(
        val journey: CommuterJourney?,
        val nextFlowStep: CommuterFlowStep?,
    )

    /**
     * Only the id is parcelled, and the full journey is looked up again from flowState on restore.
     */
    @Parcelize
    private data class SavedState(
        val journeyId: String?,
    ) : Parcelable

    companion object {
        private const val KEY_STATE = "STATE"
    }
}
