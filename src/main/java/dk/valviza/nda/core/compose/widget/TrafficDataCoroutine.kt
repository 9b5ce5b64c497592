/*
 * Loads traffic data for one location record and stores the result in trafficData. The train, bus
 * and metro choices are read once, when invoked, and passed to updateTrafficData as plain
 * booleans, so later toggles need another call.
 */
package dk.valviza.nda.core.compose.widget

import android.content.Context

import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.LocationRepo

import m0.e1_2

internal class TrafficDataCoroutine(
    private val trafficData: e1_2<Any?>,
    private val context: Context,
    private val locationRecord: PersistedLocationRecord,
    private val locationRepo: LocationRepo,
    private val trainSelected: e1_2<Boolean>,
    private val busSelected: e1_2<Boolean>,
    private val metroSelected: e1_2<Boolean>,
) {
    suspend operator fun invoke() {
        trafficData.value = updateTrafficData(
            context,
            locationRecord,
            locationRepo,
            trainSelected.value,
            busSelected.value,
            metroSelected.value,
        )
    }
}
