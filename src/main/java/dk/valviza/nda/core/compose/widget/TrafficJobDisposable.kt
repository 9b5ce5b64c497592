/*
 * Disposal hook that calls a(null) on the stored traffic job, when present.
 */
package dk.valviza.nda.core.compose.widget

import m0.d0_2
import m0.e1_2

import ue.t1_2

class TrafficJobDisposable(private val trafficJob: e1_2<t1_2?>) : d0_2 {
    override fun dispose() {
        trafficJob.value?.a(null)
    }
}
