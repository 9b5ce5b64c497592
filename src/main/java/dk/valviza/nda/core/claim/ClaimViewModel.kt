/*
 * Tells whether any ticket is stored in the database repository, exposed as LiveData.
 */
package dk.valviza.nda.core.claim

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import dk.valviza.nda.repo.RepoManager

class ClaimViewModel(application: Application) : AndroidViewModel(application) {
    private val databaseRepo = RepoManager.getInstance().databaseRepo

    fun anyGuestUserTickets(): LiveData<Boolean> {
        // A non-empty ticket list emits true, and an empty one emits false.
        return databaseRepo.getAllTickets().map { it.isNotEmpty() }
    }

}
