/*
 * Keeps the onboarding screen's state: which prerequisites are missing or done, and the title and
 * subtitle that follow from that. Permission results arrive from outside through the update calls,
 * each carrying any earlier denial flag set through the userDenied calls. The payment step is
 * looked up from the swipe repository when the view model is created. Every change goes through
 * updatePrerequisiteVisibility, which moves the step between two Compose snapshot lists and
 * recomputes the titles, so the UI recomposes from the public read-only views.
 */
package dk.valviza.nda.core.checkin.onboarding

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.SwipeRepo
import dk.valviza.nda.repo.model.checkin.ListPaymentMethodsResponse
import kotlinx.coroutines.launch

class SwipeOnboardingPermissionViewModel : ViewModel() {
    /**
     * Only ever set to true in this class. A userDenied call must come before the matching update
     * call for the denial to show.
     */
    private var locationPermissionDeniedByUser = false
    private var activityPermissionDeniedByUser = false
    private var notificationsPermissionDeniedByUser = false

    private val swipeRepo: SwipeRepo = RepoManager.getInstance().swipeRepo

    /**
     * A step sits in at most one of these lists, and only after it was first reported. Order is
     * the order in which steps were added, not displayIndex.
     */
    private val mutableMissingPrerequisites = listOf<OnboardingPrerequisite>().toMutableStateList()
    private val mutableCompletedPrerequisites = listOf<OnboardingPrerequisite>().toMutableStateList()
    private val mutableScreenTitle = mutableIntStateOf(R.string.ge_output_permissions_incomplete_navigation_title)
    private val mutableScreenSubtitle =
        mutableIntStateOf(R.string.ge_output_permissions_incomplete_explanation_title)

    var paymentMethodState = PaymentMethodState.UNKNOWN
        private set

    init {
        // Puts the payment step into the missing list with its loading flag on before the
        // asynchronous lookup runs.
        refreshPaymentMethodPrerequisite(PaymentMethodState.UNKNOWN)
        viewModelScope.launch {
            // A failed lookup yields null, so it lands in NONE just like having no enabled method.
            // Example: methods with enabled false and true give true, so the state becomes ADDED.
            if (hasActivePaymentMethod() == true) {
                refreshPaymentMethodPrerequisite(PaymentMethodState.ADDED)
            } else {
                refreshPaymentMethodPrerequisite(PaymentMethodState.NONE)
            }
        }
    }

    private fun <T> MutableList<T>.addIfAbsent(item: T) {
        if (!contains(item)) {
            add(item)
        }
    }

    // Null when the payment methods could not be loaded
    private suspend fun hasActivePaymentMethod(): Boolean? {
        // any over an empty list is false, so an account with no methods counts as NONE.
        return ((swipeRepo.listPaymentMethods() as MiddlewareResult<*>).data as ListPaymentMethodsResponse?)
            ?.paymentMethods?.any {
                it.enabled
            }
    }

    private fun refreshTitles() {
        // Only reported steps count. For example, after init with payment ADDED and no permission
        // updates yet, the missing list is empty and the complete titles show.
        if (missingPrerequisites.isEmpty()) {
            mutableScreenTitle.intValue = R.string.ge_output_permissions_complete_navigation_title
            mutableScreenSubtitle.intValue =
                R.string.ge_output_permissions_complete_explanation_title
        } else {
            mutableScreenTitle.intValue = R.string.ge_output_permissions_incomplete_navigation_title
            mutableScreenSubtitle.intValue =
                R.string.ge_output_permissions_incomplete_explanation_title
        }
    }

    private fun showPrerequisiteAsComplete(prerequisite: OnboardingPrerequisite) {
        mutableMissingPrerequisites.remove(prerequisite)
        mutableCompletedPrerequisites.addIfAbsent(prerequisite)
    }

    private fun showPrerequisiteAsMissing(prerequisite: OnboardingPrerequisite) {
        mutableCompletedPrerequisites.remove(prerequisite)
        mutableMissingPrerequisites.addIfAbsent(prerequisite)
    }

    private fun updatePrerequisiteVisibility(
        prerequisite: OnboardingPrerequisite,
        complete: Boolean,
        wasDeniedByUser: Boolean = false,
    ) {
        // A completed deniable step keeps its last denial flag; the flag is only rewritten when
        // the step goes missing.
        if (complete) {
            showPrerequisiteAsComplete(prerequisite)
        } else {
            (prerequisite as? OnboardingPrerequisite.DeniableOnboardingPrerequisite)?.wasDeniedByUser?.let {
                it.value = wasDeniedByUser
            }
            showPrerequisiteAsMissing(prerequisite)
        }
        refreshTitles()
    }

    fun refreshPaymentMethodPrerequisite(state: PaymentMethodState) {
        paymentMethodState = state
        val prerequisite = OnboardingPrerequisite.LoadableOnboardingPrerequisite.AddPaymentMethod
        // Loading shows only for UNKNOWN; NONE and ADDED both clear it.
        prerequisite.isLoading.value = paymentMethodState == PaymentMethodState.UNKNOWN
        updatePrerequisiteVisibility(prerequisite, state == PaymentMethodState.ADDED)
    }

    val completedPrerequisites: List<OnboardingPrerequisite> get() = mutableCompletedPrerequisites

    val missingPrerequisites: List<OnboardingPrerequisite> get() = mutableMissingPrerequisites

    fun updateLocationPermission(granted: Boolean) {
        updatePrerequisiteVisibility(
            OnboardingPrerequisite.DeniableOnboardingPrerequisite.LocationPermission,
            granted,
            locationPermissionDeniedByUser,
        )
    }

    fun updateActivityPermission(granted: Boolean) {
        updatePrerequisiteVisibility(
            OnboardingPrerequisite.DeniableOnboardingPrerequisite.ActivityPermission,
            granted,
            activityPermissionDeniedByUser,
        )
    }

    fun updateNotificationPermission(granted: Boolean) {
        updatePrerequisiteVisibility(
            OnboardingPrerequisite.DeniableOnboardingPrerequisite.NotificationsPermission,
            granted,
            notificationsPermissionDeniedByUser,
        )
    }

    fun userDeniedLocationPermission() {
        locationPermissionDeniedByUser = true
    }

    fun userDeniedActivityPermission() {
        activityPermissionDeniedByUser = true
    }

    fun userDeniedNotificationsPermission() {
        notificationsPermissionDeniedByUser = true
    }

    val screenTitle: Int
        get() = mutableScreenTitle.intValue

    val screenSubtitle: Int
        get() = mutableScreenSubtitle.intValue
}
