/*
 * Exposes the current bonus and marketing consent states to the journey search screen and stores a
 * chosen journey in the local database.
 */
package dk.valviza.nda.core.search.journeysearch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dk.valviza.nda.core.ConsentRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery

class JourneySearchActivityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both consent values are read from ConsentRepo on every access, not cached here.
     */
    val bonusConsent: Boolean
        get() = ConsentRepo.getInstance().getBonusConsentState()

    /**
     * A null journey is ignored, and the other arguments pass unchecked to the database repo.
     */
    fun addJourneyToMyJourneys(journey: Journey?, delivery: Delivery?, fromActualJourney: String?, fromFutureJourney: Boolean) { journey?.let { RepoManager.getInstance().databaseRepo.addJourneyToMyJourneys(it,delivery,fromActualJourney,fromFutureJourney) } }
    val marketingConsent: Boolean
        get() = ConsentRepo.getInstance().getMarketingConsentState()

}
