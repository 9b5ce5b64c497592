/*
 * Closed set of inputs that gate a check-in, each wrapping one latest value.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

import dk.valviza.nda.core.checkin.model.CheckInDelivery

/**
 * Sealed, so a when over its cases needs no else branch.
 */
sealed class CheckinPreEvent {
    data class FeatureEnabledEvent(val enabled: Boolean) : CheckinPreEvent()
    data class DeliveryEvent(val delivery: CheckInDelivery) : CheckinPreEvent()
    data class PermissionEvent(val hasPermissions: Boolean) : CheckinPreEvent()
    data class OnboardedEvent(val isOnboarded: Boolean) : CheckinPreEvent()
    data class IsLoggedInEvent(val value: Boolean) : CheckinPreEvent()
}
