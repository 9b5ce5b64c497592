/*
 * Lists the states the check-in widget can render, from hidden, through prerequisite prompts,
 * loading and errors, to a transport result; object states carry no data.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

import androidx.annotation.StringRes
import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.repo.model.order.CheckInTransportResponse
import dk.valviza.nda.repo.model.order.Transport

sealed class CheckinUiState {
    object HideCheckin : CheckinUiState()
    object ShowAgeBlocking : CheckinUiState()
    data class ShowCheckedInOnSameDevice(val transport: Transport) : CheckinUiState()
    data class ShowCheckedInOnOtherDevice(val transport: Transport) : CheckinUiState()
    object ShowPaymentMissing : CheckinUiState()
    object ShowOnboard : CheckinUiState()
    object ShowMissingPermissions : CheckinUiState()
    data class ShowErrorBackend(val error: String) : CheckinUiState()
    object ShowErrorIO : CheckinUiState()
    object ShowErrorGpsFix : CheckinUiState()
    /**
     * Holds a string resource id rather than text, so the view must resolve it.
     */
    data class ShowBackendProcessing(@StringRes val message: Int) : CheckinUiState()
    /**
     * Keeps the fix the request was made with, so the view model can later judge whether the shown
     * result is still fresh.
     */
    data class ShowResult(
        val transportTypesResponse: CheckInTransportResponse,
        val locationFix: LocationFix?,
    ) : CheckinUiState()
    object ShowEmptyResult : CheckinUiState()
    object ShowLoading : CheckinUiState()
    object ShowExpired : CheckinUiState()
}
