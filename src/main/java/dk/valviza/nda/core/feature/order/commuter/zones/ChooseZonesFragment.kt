package dk.valviza.nda.core.feature.order.commuter.zones

import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.repo.model.journey.LocationRequest

// Steps before the zone choice have no onward navigation from this screen
internal fun directions(state: CommuterFlowStep): NavDirections? = when (state) {
    is CommuterFlowStep.Search,
    is CommuterFlowStep.ChooseCategory,
    is CommuterFlowStep.ChooseJourney -> null
    is CommuterFlowStep.ChooseServiceLevel -> ChooseZonesFragmentDirections.navigateToChooseSupplement()
    is CommuterFlowStep.ChooseUpgrade -> ChooseZonesFragmentDirections.navigateToChooseMetro()
    is CommuterFlowStep.Confirm -> ChooseZonesFragmentDirections.navigateToConfirm()
}

/**
 * Coordinates arrive as strings, e.g. "55.67" and "12.56" become LatLng(55.67, 12.56).
 */
internal fun LocationRequest.toLatLng(): LatLng? {
    // Either coordinate missing or not parseable as a Double yields null rather than a partial
    // location.
    val latitude = latitude?.toDoubleOrNull() ?: return null
    val longitude = longitude?.toDoubleOrNull() ?: return null
    return LatLng(latitude, longitude)
}
