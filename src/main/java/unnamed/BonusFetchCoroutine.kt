/*
 * Read bonus data from the repository, cast to BonusRepo, and emit a non-null value to the
 * collector; consent is true only when active.
 */
package unnamed

import dk.valviza.nda.repo.BonusRepo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BonusConsentJob.fetchBonusConsent(
  flow: FlowCollector<Boolean?>
) {
  (repository as BonusRepo).getBonusConsent().data.let {
    flow.emit(it?.active == true)
  }
}

internal suspend fun BonusConsentJob.fetchBonusPoints(
  flow: FlowCollector<Int?>
) {
  (repository as BonusRepo).getBonusPoints().data.let {
    // Missing points data emits 0.
    flow.emit(it?.creditedPoints ?: 0)
  }
}
