/*
 * Passes saved-search reads, journey-record trimming and saved-search updates straight through to
 * the shared database repository, holding no state beyond that repository reference.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.RepoManager

class SavedJourneyViewModel(application:Application) : AndroidViewModel(application) {

    private var databaseRepo = RepoManager.getInstance().databaseRepo

    /**
     * Returns whatever the repository returns; nothing is cached here.
     */
    fun getSavedJourneysList() = databaseRepo.getSavedJourneySearches()

    fun trimJourneyRecords(offset: Int) {
        databaseRepo.trimJourneyRecords(offset)
    }

    fun updateSavedJourneySearch(journeyToSave: JourneySearchWithRelations) {
        databaseRepo.updateSavedJourneySearch(journeyToSave)
    }
}
