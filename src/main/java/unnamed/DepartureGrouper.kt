/*
 * Groups each emitted list of departures by transport group, sorts the group keys with an
 * OrderComparator chosen by kind, and emits the sorted keys downstream.
 */
package unnamed

import dk.valviza.nda.repo.model.search.Departure
import kotlinx.coroutines.flow.FlowCollector

class DepartureGrouper(
    val downstream: FlowCollector<Any?>,
    val owner: TransportGroupSelector,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mutState = owner.selectedGroup

        val map = (value as List<*>).groupBy { dep ->
            (dep as Departure).transport.meansOfTransportationGroup
        }

        val sortedGroups = map.keys.sortedWith(OrderComparator(if (kind == 0) 10 else 9))

        // Only an unset selection is filled, with the first sorted group, or null when the list is
        // empty.
        if (mutState.value == null) {
            mutState.value = sortedGroups.firstOrNull()
        }

        downstream.emit(sortedGroups)
    }
}
