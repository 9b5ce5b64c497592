/*
 * Bundles the callbacks that a prerequisite row's buttons invoke: one for each of the four
 * requests, plus two settings-opening actions.
 */
package dk.valviza.nda.core.checkin.onboarding

class PrerequisiteClickActions(
    val requestLocationPermission: () -> Unit,
    val requestActivityPermission: () -> Unit,
    val requestNotificationsPermission: () -> Unit,
    val addPaymentMethod: () -> Unit,
    val openSettings: () -> Unit,
    val openNotificationSettings: () -> Unit,
)
