/*
 * Describes each onboarding step that the check-in flow can show. The steps form a sealed
 * hierarchy of singleton objects, and each carries Android resource ids for its icon, title,
 * description and button text. There are two kinds of step. Deniable steps also carry the text,
 * icon and recovery action to use once a request was refused. Loadable steps carry a loading flag.
 * The mutable flags are Compose state held on the objects themselves, so every reader in the
 * process sees the same values and recomposes when they change.
 */
package dk.valviza.nda.core.checkin.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import dk.valviza.nda.core.R

sealed class OnboardingPrerequisite(
    val icon: Int,
    val name: Int,
    val description: Int,
    val primaryActionText: Int,
) {
    /**
     * Fixed position of each step, 0 to 3 across the four objects. The view model's lists do not
     * use it for ordering.
     */
    abstract val displayIndex: Int

    sealed class DeniableOnboardingPrerequisite(
        icon: Int,
        name: Int,
        description: Int,

        // Initial action
        primaryActionText: Int = R.string.ge_action_permissions_location_request_android,

        // If action is denied
        val rejectedDescription: Int,
        val rejectedIcon: Int = R.drawable.ic_close_circle_secondary,
        val fallbackActionText: Int = R.string.ge_action_permissions_location_recovery,
    ) : OnboardingPrerequisite(icon, name, description, primaryActionText) {

        /**
         * The view model writes this only when the step is reported missing, using the denial flag
         * it tracks. A later grant leaves the last value in place.
         */
        var wasDeniedByUser: MutableState<Boolean> = mutableStateOf(false)

        object LocationPermission :
            DeniableOnboardingPrerequisite(
                icon = R.drawable.ic_navigation_circle_secondary,
                name = R.string.ge_output_permissions_location_request_title_android,
                description = R.string.ge_output_permissions_location_request_desc_android,
                rejectedDescription = R.string.ge_output_permissions_location_recovery_desc_android,
            ) {
            override val displayIndex: Int = 0
        }

        object ActivityPermission :
            DeniableOnboardingPrerequisite(
                icon = R.drawable.ic_walk_circle_secondary,
                name = R.string.ge_output_permissions_motion_request_title_android,
                description = R.string.ge_output_permissions_motion_request_desc_android,
                rejectedDescription = R.string.ge_output_permissions_motion_recovery_desc,
            ) {
            override val displayIndex: Int = 1
        }

        object NotificationsPermission :
            DeniableOnboardingPrerequisite(
                icon = R.drawable.ic_notification_circle_secondary,
                name = R.string.ge_output_permissions_notifications_request_title_android,
                description = R.string.ge_output_permissions_notifications_request_desc_android,
                rejectedDescription = R.string.ge_output_permissions_notifications_recovery_desc_android,
            ) {
            override val displayIndex: Int = 2
        }
    }

    sealed class LoadableOnboardingPrerequisite(
        icon: Int,
        name: Int,
        description: Int,
        primaryActionText: Int,
    ) : OnboardingPrerequisite(icon, name, description, primaryActionText) {

        /**
         * True while the view model's payment-method state is UNKNOWN, that is, from view model
         * creation until the repository lookup returns.
         */
        var isLoading: MutableState<Boolean> = mutableStateOf(false)

        object AddPaymentMethod : LoadableOnboardingPrerequisite(
            icon = R.drawable.ic_payment_circle_secondary,
            name = R.string.ge_output_permissions_payment_request_title,
            description = R.string.ge_output_permissions_payment_request_desc,
            primaryActionText = R.string.ge_action_permissions_payment_request,
        ) {
            override val displayIndex: Int = 3
        }
    }
}
