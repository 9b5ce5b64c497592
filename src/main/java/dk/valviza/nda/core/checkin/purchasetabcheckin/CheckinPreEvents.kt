/*
 * Collects the latest pre-check-in inputs in nullable slots and works out from them whether
 * check-in may start or one is already under way. Each query treats a missing slot as false, so no
 * requirement passes until its event has been stored.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.checkin.model.CheckInDelivery

class CheckinPreEvents {
    var permissionEvent: CheckinPreEvent.PermissionEvent? = null
    var onboardedEvent: CheckinPreEvent.OnboardedEvent? = null
    var deliveryEvent: CheckinPreEvent.DeliveryEvent? = null
    var featureEnabledEvent: CheckinPreEvent.FeatureEnabledEvent? = null
    var isLoggedIn: CheckinPreEvent.IsLoggedInEvent? = null

    fun hasFeatureEnabled(): Boolean {
        return featureEnabledEvent?.enabled ?: false
    }

    fun hasPermissions(): Boolean {
        return permissionEvent?.hasPermissions ?: false
    }

    fun hasOnboardingShown(): Boolean {
        return onboardedEvent?.isOnboarded ?: false
    }

    /**
     * Only READY or WAITING pass; a null event, a null delivery or any other status gives false.
     */
    fun hasReadyDelivery(): Boolean {
        return deliveryEvent?.delivery?.status == CheckInDelivery.Status.READY || deliveryEvent?.delivery?.status == CheckInDelivery.Status.WAITING
    }

    fun hasAllPreRequirements(): Boolean {
        // Also requires the age check from NdaApplication, which is not held in any slot here.
        return hasFeatureEnabled() && hasReadyDelivery() && hasOnboardingShown() && hasPermissions() && NdaApplication.isAge18OrOlder()
    }

    fun hasCheckedInDelivery(): Boolean {
        return deliveryEvent != null && isDeliveryCheckedIn()
    }

    // Statuses that count as an ongoing check-in
    private fun isDeliveryCheckedIn(): Boolean {
        // EXPIRED counts as ongoing here; a null delivery reaches the elvis and gives false.
        return deliveryEvent?.delivery?.let {
            it.status in listOf(
                CheckInDelivery.Status.INITIALIZED,
                CheckInDelivery.Status.PENDING,
                CheckInDelivery.Status.EXPIRED,
                CheckInDelivery.Status.PROCESSING_CHECK_OUT,
                CheckInDelivery.Status.PROCESSING_CHECK_OUT_ERROR,
                CheckInDelivery.Status.PROCESSING_FORCED_CHECK_OUT
            )
        } ?: false
     }
}
