/*
 * Looks up transport types for a check-in: the location fix becomes a position, the request id is
 * parsed as a UUID, and the check-in repository is queried with both plus the app's current time
 * in UTC.
 */
package unnamed

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.extension.toPosition

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID

suspend fun fetchTransportTypesAction(
    location: LocationFix,
    request: PriceInfo,
    viewModel: CheckInTransportPresenter
) {
    val position = location.androidLocation.toPosition(location.accuracy, location.timestamp)
    val repo = RepoManager.getInstance().checkInRepo
    val result = repo.fetchTransportTypes(
        position,
        UUID.fromString(request.id),
        OffsetDateTime.ofInstant(NdaApplication.instance.currentTime(), ZoneOffset.UTC)
    )
    StringConcat.log(4, CheckInTransportPresenter::class.java, " handleResponseEvent", "BUSINESS")
    // The result, paired with the original fix, is dropped when the view is inactive.
    if (viewModel.view.isActive())
        viewModel.handleEvent(LocationResponseEvent(result, location))
}
