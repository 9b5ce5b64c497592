/*
 * Builds CommuterFlowViewModel instances with a fixed flow type and the SavedStateHandle supplied
 * by the owner's saved-state registry, with no default arguments.
 */
package dk.valviza.nda.core.feature.order.commuter

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType

class CommuterFlowViewModelFactory(
    private val flowType: CommuterFlowType,
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Accepts only requests for CommuterFlowViewModel or one of its supertypes; any other
        // class fails with IllegalArgumentException.
        if (!modelClass.isAssignableFrom(CommuterFlowViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return CommuterFlowViewModel(flowType, handle) as T
    }
}
