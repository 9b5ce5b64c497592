/*
 * Calls t0_2.b with 60_000 and then recomputes the traffic pair for one saved location, storing
 * the result in trafficData.
 */
package dk.valviza.nda.core.compose.widget

import android.content.Context
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.LocationRepo
import m0.e1_2
import ue.t0_2

/**
 * After a 1-minute delay, re-fetches and updates [trafficData].
 */
private suspend fun refreshTrafficDataAfterDelay(
    trafficData: e1_2<Pair<TrafficItemState?, TrafficItemState?>>,
    context: Context,
    record: PersistedLocationRecord,
    repo: LocationRepo,
    trainSelected: e1_2<Boolean>,
    busSelected: e1_2<Boolean>,
    metroSelected: e1_2<Boolean>,
) {
    // The selection flags are read only after this call returns, so a toggle made during the wait
    // still applies to this refresh.
    t0_2.b(60_000)
    trafficData.value = updateTrafficData(
        context = context,
        favorite = record,
        repo = repo,
        isTrainSelected = trainSelected.value,
        isBusSelected = busSelected.value,
        isMetroSelected = metroSelected.value,
    )
}
