/*
 * Asks the check-in repository for transport types at a position for one journey, stamped with the
 * current instant in UTC, and reports the outcome to the callback. A middleware error is checked
 * first, then data with a non-empty category list (TransportsLoaded), and otherwise NoTransports.
 * fetch suspends, so it must run in a coroutine.
 */
package unnamed

import android.util.Log
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.checkin.Position
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID

class FetchTransportTypesJob(
    private val position: Position,
    private val request: PriceInfo,
    private val callback: TransportCallback,
) {
    suspend fun fetch() {
        val checkInRepo = RepoManager.instance.checkInRepo

        val response = checkInRepo.fetchTransportTypes(
            position = position,
            journeyId = UUID.fromString(request.journeyId),
            timeStamp = OffsetDateTime.ofInstant(
                Unsupported.now(),
                ZoneOffset.UTC
            ),
        )

        response.middlewareError?.let {
            val tag ="BUSINESS"
            logMessage(
                Log.INFO,
                tag,"${TransportCallback::class.java.simpleName} Network problem trying to get transport types !")
            // If the error has no message, the literal "Error" is delivered instead.
            callback.deliver(TransportError(response.middlewareError?.message ?: "Error"))
        } ?: response.data?.takeIf { it.categories?.isNotEmpty() == true }?.let { transportResponse ->
            logMessage(
                Log.INFO,
                "BUSINESS",
                "${TransportCallback::class.java.simpleName} Nearest stops returned from backend!"
            )
            // data is non-null here because the takeIf chain reached this block.
            callback.deliver(
                TransportsLoaded(
                    response = response.data!!,
                    request = null,
                    passengers = null,
                )
            )
        } ?: run {
            // Reached when data is null or its categories are null or empty.
            logForClass(
                Log.INFO,
                TransportCallback::class.java,
                " No transport types returned from backend!",
                "BUSINESS"
            )
            callback.deliver(NoTransports)
        }
    }
}
