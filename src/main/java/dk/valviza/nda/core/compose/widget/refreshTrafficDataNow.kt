/*
 * Recomputes the traffic pair for one saved location with no waiting step and writes it into
 * trafficData.
 */
package dk.valviza.nda.core.compose.widget

import android.content.Context
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.LocationRepo
import m0.e1_2

/**
 * Immediately re-fetches and updates [trafficData].
 */
private suspend fun refreshTrafficDataNow(
    trafficData: e1_2<Pair<TrafficItemState?, TrafficItemState?>>,
    context: Context,
    record: PersistedLocationRecord,
    repo: LocationRepo,
    trainSelected: e1_2<Boolean>,
    busSelected: e1_2<Boolean>,
    metroSelected: e1_2<Boolean>,
) {
    // Each of the three flags is read once, here; the returned pair is assigned as it comes, and
    // either position may hold null.
    trafficData.value = updateTrafficData(
        context = context,
        favorite = record,
        repo = repo,
        isTrainSelected = trainSelected.value,
        isBusSelected = busSelected.value,
        isMetroSelected = metroSelected.value,
    )
}
