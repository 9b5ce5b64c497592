/*
 * When run, publishes these relations to the shared MutableLiveData so its observers receive them;
 * assigning value must happen on the main thread.
 */
package dk.valviza.nda.core.search.components

import androidx.lifecycle.MutableLiveData
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations

internal class SavedJourneyRowUpdateJourney(
    private val updatableJourney: MutableLiveData<JourneySearchWithRelations>,
    private val relations: JourneySearchWithRelations
) : () -> Unit {
    override fun invoke() {
        updatableJourney.value = relations
    }
}
