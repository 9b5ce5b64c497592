/*
 * Clears errorState and raises isLoading, then sends one subscription request per journey that is
 * selected and not yet subscribed, in list order. Each request combines the trip's reconstruction
 * context with day settings, the selected monitor flags and remote-config thresholds. A successful
 * response marks that journey subscribed in place. errorState takes each response's error, and the
 * loop ends at the first non-null one, leaving later journeys untouched.
 */
package unnamed

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.Hysteresis
import dk.valviza.nda.repo.model.subscription.ServiceDays
import dk.valviza.nda.repo.model.subscription.ServiceSubscription
import kotlinx.coroutines.flow.update

import java.time.OffsetDateTime

/**
 * Creates a traffic info subscription for each selected journey that hasn't been
 * subscribed yet. Stops on the first API error and exposes it via [errorState].
 */
suspend fun TrafficInfoViewModel.subscribeSingleJourneys() {
        errorState.update { null }
        isLoading.value = true

        val selectedJourneys = journeys.value.filter { it.isSelected && !it.isSubscribed }

        selectedJourneys.forEach { scoredTrip ->
            val trip = scoredTrip.trip
            // A null departureMode counts as departure mode; only an explicit false selects a
            // single date.
            val isDepartureMode = departureMode.value != false
            val selectedDayFilters = dayFilters.value.filter { it.isSelected }
            // ORs the selected day bitmasks; for example, masks 1 and 4 give 5, whose binary
            // string "101" is passed to padLeft(7).
            val maskBits = selectedDayFilters.fold(0) { acc, dayFilter ->
                acc or dayFilter.days.dayOfWeekBitmask
            }
            val dayMaskBinary = maskBits.toString(2).padLeft(7)
            val monitorFlags = monitorItems.value
                .filter { it.isSelected }
                .map { it.monitorFlag }

            // Exactly one of singleDate and dayMask is set. A missing first departure becomes
            // OffsetDateTime.MAX, and a missing last arrival becomes OffsetDateTime.MIN; to is
            // null in departure mode.
            val days = ServiceDays(
                from = trip.tripLegs?.firstOrNull()
                    ?.stops?.firstOrNull()
                    ?.departureTimeInfo?.plannedTime ?: OffsetDateTime.MAX,
                to = if (isDepartureMode) null else trip.tripLegs?.lastOrNull()
                    ?.stops?.lastOrNull()
                    ?.arrivalTimeInfo?.plannedTime ?: OffsetDateTime.MIN,
                singleDate = "1".takeIf { !isDepartureMode },
                dayMask = dayMaskBinary.takeIf { isDepartureMode }
            )

            // The remote-config longs are narrowed with toInt.
            val hysteresis = NdaApplication.instance.let {
                Hysteresis(
                    it.remoteConfigManager.getLong("SINGLE_JOURNEY_SUBSCRIPTION_MIN_DEVIATION_INTERVAL").toInt(),
                    it.remoteConfigManager.getLong("SINGLE_JOURNEY_SUBSCRIPTION_MIN_DEVIATION_FOLLOWING").toInt(),
                    it.remoteConfigManager.getLong("SINGLE_JOURNEY_SUBSCRIPTION_NOTIFICATION_START").toInt()
                )
            }

            val result = subscriptionsRepo.createTrafficInfoSubscription(
                CreateTrafficInfoSubscriptionRequest(
                    subscription = ServiceSubscription(
                        reconstructionContext = trip.reconstructionContext,
                        serviceDays = days,
                        hysteresis = hysteresis,
                        trafficInfoKinds = ArrayList(monitorFlags)
                    )
                )
            )

            if (result.data != null) {
                scoredTrip.isSubscribed = true
            }

            // A success writes null here, so errorState reflects only the latest response.
            errorState.update { result.middlewareError }
            if (errorState.value != null) return
        }
    }
