/*
 * Backs the confirm step of a commuter ticket renewal. It keeps one parcelable State in the
 * SavedStateHandle so it survives process recreation. loadInitialSharedState seeds that State once
 * from the shared flow state, and it keeps the bonus only if the user has given bonus consent.
 * getGisData separately loads zone geometry for the map as LiveData.
 */
package dk.valviza.nda.core.feature.order.commuter.renew.confirm

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowState
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.GisZoneDatabase
import kotlinx.parcelize.Parcelize

class CommuterRenewConfirmViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Each call returns a new LiveData that runs the DAO query only once it is observed, then
     * emits the zones with coordinates for the given codes.
     */
    fun getGisData(database: GisZoneDatabase, zoneCodes: Set<String>) = liveData {
        val data = database.gisZoneDao().getGisZonesWithCoordinatesAsync(zoneCodes)
        emit(data)
    }

    val state: LiveData<State> = savedStateHandle.getLiveData("state")

    fun loadInitialSharedState(state: CommuterRenewFlowState?) {
        // Seeds the state only once, so a restored or already-set value is never overwritten by a
        // later call.
        if (this.state.value != null) return

        if (state !is CommuterRenewFlowState.Confirm) {
            Logger.logError("STATE", "CommuterRenewConfirmViewModel: $state is not Confirm")
            return
        }

        updateState(
            State(
                flowState = state,
                bonus = state.bonus?.takeIf { isBonusEnabledForUser() },
            ),
        )
    }

    /**
     * postValue sets the value asynchronously, so state.value can still be null right after this
     * call.
     */
    private fun updateState(state: State) {
        (this.state as MutableLiveData).postValue(state)
    }

    // Check if bonus is enabled from the consent manager
    private fun isBonusEnabledForUser(): Boolean {
        return ConsentStateManager.getInstance().readConsentBonusState(NdaApplication.getInstance())
    }

    @Parcelize
    class State(
        val flowState: CommuterRenewFlowState.Confirm,
        val bonus: Int?,
    ): Parcelable
}
