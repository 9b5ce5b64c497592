package dk.valviza.nda.core.checkin.latepayment

import androidx.lifecycle.ViewModel

import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.SwipeRepo

/**
 * Both fields are taken from the RepoManager singleton when the view model is constructed.
 */
class SwipeLatePaymentViewModel : ViewModel() {
    private val swipeRepo: SwipeRepo = RepoManager.getInstance().swipeRepo
    val database = RepoManager.getInstance().database
}
