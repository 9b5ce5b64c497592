/*
 * Holds the screen state for choosing immediate ticket activation, kept in the saved state under
 * "state" so it survives process recreation. loadSharedState must run first, with the order flow's
 * shared state: it keeps that shared state and, unless a restored state exists, seeds defaults
 * from the default product and journey. setIsImmediateActivationChosen only updates an existing
 * state.
 */
package dk.valviza.nda.core.feature.order.single.activate

import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dk.valviza.nda.core.extension.journey.startsAt
import dk.valviza.nda.core.feature.order.single.OrderFlowViewModel

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

class ImmediateActivationViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    @Parcelize
    data class State(
        val ticketValidityTime: Int?,
        val journeyStartsAt: OffsetDateTime?,
        val isImmediateActivationChosen: Boolean,
    ) : Parcelable

    val state = savedStateHandle.getLiveData<State?>("state")

    fun setIsImmediateActivationChosen(isImmediateActivationChosen: Boolean) {
        // No-op while state is null, e.g. before loadSharedState's posted value has been
        // delivered, since postValue applies it later on the main thread.
        state.value?.let {
            state.postValue(it.copy(isImmediateActivationChosen = isImmediateActivationChosen))
        }
    }

    lateinit var orderState: OrderFlowViewModel.State
    fun loadSharedState(sharedState: OrderFlowViewModel.State) {
        // Only the first call per ViewModel instance takes effect; later shared states are
        // ignored.
        if (this::orderState.isInitialized) {
            return
        }

        orderState = sharedState
        // A state restored from the saved state keeps the user's earlier choice instead of being
        // reset to the defaults, though orderState is still set above.
        if (state.value != null) {
            return
        }

        val defaultProduct = sharedState.defaultProduct
        val ticketValidityDuration = defaultProduct?.validityTime
        val startsAt = sharedState.journey.startsAt
        state.postValue(
            State(
                ticketValidityDuration, startsAt, isImmediateActivationChosen = false
            )
        )
    }
}
