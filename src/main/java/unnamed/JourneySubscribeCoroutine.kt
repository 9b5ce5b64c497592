/*
 * Reads or creates the traffic-info subscription for a trip, both keyed by the trip's
 * reconstruction context. subscribeToJourney builds a request from the trip's legs and three
 * remote config numbers, sends it through repository, logs the outcome and stores the returned
 * subscription id on the matching journey record.
 */
package unnamed

import dk.valviza.nda.repo.model.offer.Trip
import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.Hysteresis
import dk.valviza.nda.repo.model.subscription.ServiceDays
import dk.valviza.nda.repo.model.subscription.ServiceSubscription
import java.time.OffsetDateTime

// Collects the stored journey that matches the trip's reconstruction context

suspend fun JourneyUnsubscribeViewModel.collectJourneyContext(trip: Trip) {
    database.getJourneyFromContextAsFlow(trip.reconstructionContext)
        .collect(bk(16, this))
}

// Subscribes to traffic info for the trip and stores the subscription id on the matching journey record

suspend fun JourneyUnsubscribeViewModel.subscribeToJourney(trip: Trip) {

    val dbReference = database
    val appWorker = AppSession.getApplication()
    val serviceJourneyContext = trip.reconstructionContext
    // With null or empty tripLegs, the start falls back to OffsetDateTime.MAX and the end to
    // OffsetDateTime.MIN.
    val serviceStartTime =
        trip.tripLegs?.firstOrNull()?.startDateTime ?: OffsetDateTime.MAX
    val serviceEndTime =
        trip.tripLegs?.lastOrNull()?.startDateTime ?: OffsetDateTime.MIN

    val serviceDays = ServiceDays(serviceStartTime, serviceEndTime, "1")


    // The three config numbers are passed to Hysteresis positionally, in the order shown, each
    // narrowed with toInt.
    val serviceHysteresis = appWorker.remoteConfigManager.getNumber(
        "SINGLE_JOURNEY_SUBSCRIPTION_MIN_DEVIATION_INTERVAL"
    ).let {
        Hysteresis(
            it.toInt(),
            appWorker.remoteConfigManager.getNumber(
                "SINGLE_JOURNEY_SUBSCRIPTION_MIN_DEVIATION_FOLLOWING"
            ).toInt(),
            appWorker.remoteConfigManager.getNumber(
                "SINGLE_JOURNEY_SUBSCRIPTION_NOTIFICATION_START"
            ).toInt()
        )
    }

    val subscriptionRequest = ServiceSubscription(
        serviceJourneyContext,
        serviceDays,
        serviceHysteresis
    ).let {
        CreateTrafficInfoSubscriptionRequest(it)
    }
    val subStatus = repository.createTrafficInfoSubscription(subscriptionRequest)

    // Success is judged only by the absence of a middlewareError, and it is logged before the
    // journey record is touched.
    Logger.log(2, "BUSINESS", "Successfully subscribed to journey: ${subStatus.middlewareError == null}")

    val journeyRecord =
        dbReference.journeyRecordDao().getFromContextStringBlocking(trip.reconstructionContext)
            ?.journeyRecord


    // This is null when the response carries no data.
    val subscriptionId = subStatus.data?.let { it.id.toString() }

    // If either the record or the id is missing, nothing is written, so a failed subscription
    // leaves the stored record unchanged.
    if (journeyRecord != null && subscriptionId != null) {
        Logger.log(2, "BUSINESS", "Updating journeyrecord with subscriptionid $subscriptionId")
        journeyRecord.subscriptionId = subscriptionId
        dbReference.updateJourneyRecord(journeyRecord)
    }

}
