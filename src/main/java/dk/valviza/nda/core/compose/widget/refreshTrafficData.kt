/*
 * Recomputes the traffic pair for one saved location and stores it in trafficData, reading the
 * train, bus and metro selection flags as they stand when the call is made.
 */
package dk.valviza.nda.core.compose.widget

import android.content.Context
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.LocationRepo
import m0.e1_2

private suspend fun refreshTrafficData(
    trafficData: e1_2<Pair<TrafficItemState?, TrafficItemState?>>,
    context: Context,
    record: PersistedLocationRecord,
    repo: LocationRepo,
    trainSelected: e1_2<Boolean>,
    busSelected: e1_2<Boolean>,
    metroSelected: e1_2<Boolean>,
) {
    // The old value stays in place until updateTrafficData returns; it is then replaced whole, and
    // either half of the new pair may be null.
    trafficData.value = updateTrafficData(
        context = context,
        favorite = record,
        repo = repo,
        isTrainSelected = trainSelected.value,
        isBusSelected = busSelected.value,
        isMetroSelected = metroSelected.value,
    )
}
