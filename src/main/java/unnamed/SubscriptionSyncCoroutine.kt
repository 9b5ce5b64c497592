/*
 * Runs one sync of traffic-info subscriptions into the repository's state flows. When a user token
 * exists, it first updates the user record. It then fetches the subscription list and, for each
 * subscription, loads its details and reconstructs its trip. The resulting entries are split into
 * a sorted active list and an inactive list. Most failures write the error to middlewareError and
 * stop the sync early, but a 404 on a subscription and a 400 on a trip are tolerated. isLoading is
 * cleared after the labeled block on every return@sync path.
 */
package unnamed

import com.emarsys.di.isEmarsysComponentSetup
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.model.search.TripReconstruct
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class SubscriptionSyncCoroutine(
    private val repository: TrafficInfoRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val isLoading = repository.isLoading
        val middlewareError = repository.middlewareError
        run sync@{
            // The loading flag is raised only when retrying after a pending error, so a normal
            // refresh shows no loading state.
            if (middlewareError.value != null) {
                isLoading.update { true }
            }
            // The old error is cleared before the new attempt, so a stale error does not remain
            // after a successful run.
            middlewareError.update { null }
            val userToken = repository.userStore.userToken()
            // Without a token the user update is skipped, and the subscription fetch still runs.
            if (userToken != null) {
                val userResult = repository.subscriptionsRepo.updateTrafficInfoUser(
                    NdaApplication.instance.installationId,
                    userToken,
                    NdaApplication.instance.currentLanguage,
                    isEmarsysComponentSetup(),
                )
                if (userResult.middlewareError != null) {
                    middlewareError.update { userResult.middlewareError }
                    // return@sync leaves only the labeled run block, so isLoading is still reset
                    // afterwards.
                    return@sync
                }
            }
            val result = repository.subscriptionsRepo.getTrafficInfoSubscriptions()
            val data = result.data
            if (data != null) {
                // Holds one entry per listed subscription, in the order the list returns them.
                val entries = ArrayList<SubscriptionEntry>()
                val serviceSubscriptions = data.serviceSubscriptions
                if (serviceSubscriptions != null) {
                    for (element in serviceSubscriptions) {
                        val subscriptionResult = repository.subscriptionsRepo.getTrafficInfoSubscription(
                            element.subscriptionId.toString()
                        )
                        // A missing subscription (404) does not abort the sync
                        if (subscriptionResult.middlewareError != null &&
                            subscriptionResult.middlewareError?.status != 404
                        ) {
                            middlewareError.update { subscriptionResult.middlewareError }
                            return@sync
                        }
                        // This also runs after a tolerated 404, and the entry is then built with
                        // whatever data that result carries.
                        val tripResult = repository.tripRepo.searchTripByContext(TripReconstruct(element.reconCtx))
                        // A trip that cannot be reconstructed (400) does not abort the sync
                        if (tripResult.middlewareError != null &&
                            tripResult.middlewareError?.status != 400
                        ) {
                            middlewareError.update { tripResult.middlewareError }
                            return@sync
                        }
                        // Only the first returned trip is kept; it is null when the search
                        // returned no trips or failed with a tolerated 400.
                        val trip = tripResult.data?.trips?.firstOrNull()
                        // Falls back to the subscription's begin date, or now, when the trip has no planned departure
                        val plannedTime = trip?.tripLegs?.firstOrNull()?.stops?.firstOrNull()
                            ?.departureTimeInfo?.plannedTime
                            ?: run {
                                val serviceDays = subscriptionResult.data?.serviceSubscription?.serviceDays
                                if (serviceDays != null) serviceDays.beginDate else OffsetDateTime.now()
                            }
                        entries.add(
                            SubscriptionEntry(
                                element.subscriptionId,
                                element.reconCtx,
                                plannedTime!!,
                                subscriptionResult.data,
                                trip
                            )
                        )
                    }
                }
                // Active entries are those SubscriptionChecks does not mark inactive, ordered with
                // SortComparator(5).
                repository.activeSubscriptions.update {
                    entries.filter { !SubscriptionChecks.isInactive(it.subscription) }.sortedWith(SortComparator(5))
                }
                // Inactive entries keep the original list order.
                repository.inactiveSubscriptions.update {
                    entries.filter { SubscriptionChecks.isInactive(it.subscription) }
                }
            }
            // A list-fetch error is reported even when data arrived. When data is null, both lists
            // keep their previous values.
            if (result.middlewareError != null) {
                middlewareError.update { result.middlewareError }
            }
        }
        // Reached after a normal finish and after every early return@sync.
        isLoading.update { false }
    }
}
