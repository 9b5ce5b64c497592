/*
 * Hosts the swipe check-in onboarding prerequisites screen, a Compose UI inside a fragment, and
 * connects its buttons to runtime permission prompts, payment card registration and system
 * settings pages. Three permission result launchers are registered as fields, and their callbacks
 * tell the view model only about denials. Grants are picked up in onResume, which re-reads the
 * location, notification and activity recognition status each time the fragment becomes visible
 * again, such as after returning from a prompt or from settings. Continue sets result code 1 on
 * the host activity and finishes it. Exiting from the screen or with system back logs the current
 * prerequisite state and then navigates back.
 */
package dk.valviza.nda.core.checkin.onboarding

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.common.Intents
import dk.valviza.nda.core.extension.navigateBack
import dk.valviza.nda.core.payment.reepay.RegisterPaymentCardActivity
import dk.valviza.nda.core.savedcreditcard.SavedCreditCardViewModel
import dk.valviza.nda.core.utils.PermissionHelper
import dk.valviza.nda.logging.Logger

class SwipeOnboardingPermissionFragment : Fragment() {
    private val swipeOnboardingPermissionViewModel: SwipeOnboardingPermissionViewModel by viewModels()
    private val savedCreditCardViewModel: SavedCreditCardViewModel by viewModels()

    /**
     * The launchers are created as property initializers, so they are registered while the
     * fragment is being constructed, which the Activity Result API requires to happen before the
     * fragment is started.
     */
    private val locationPermissionRequest = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val fineLocationGranted = permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
        // Only the fine entry decides the outcome, so a user who picks approximate location gets a
        // map with fine false and coarse true, and that is reported as a denial.
        if (fineLocationGranted) {
            Logger.logDebug("UI", javaClass.simpleName + ":Permission.ACCESS_FINE_LOCATION = TRUE")
        } else {
            Logger.logDebug("UI", javaClass.simpleName + ":Permission.ACCESS_FINE_LOCATION = FALSE")
            // Only a denial is pushed from here; a grant reaches the view model through the status
            // checks in onResume.
            swipeOnboardingPermissionViewModel.userDeniedLocationPermission()
        }
    }

    private val activityPermissionRequest = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val activityPermissionGranted = permissions.getOrDefault(Manifest.permission.ACTIVITY_RECOGNITION, false)
        if (activityPermissionGranted) {
            Logger.logDebug("UI", javaClass.simpleName + ":Permission.ACTIVITY_RECOGNITION = TRUE")
        } else {
            Logger.logDebug("UI", javaClass.simpleName + ":Permission.ACTIVITY_RECOGNITION = FALSE")
            swipeOnboardingPermissionViewModel.userDeniedActivityPermission()
        }
    }

    private val postNotificationPermissionRequest = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Before API 33, notifications switched off at OS level count as a denial
        if (PermissionHelper.areNotificationsSuppressedByOS() && Build.VERSION.SDK_INT < 33) {
            swipeOnboardingPermissionViewModel.userDeniedNotificationsPermission()
        } else {
            // A result map without this key falls back to false and is treated as a denial.
            val notificationsGranted = permissions.getOrDefault(Manifest.permission.POST_NOTIFICATIONS, false)
            if (notificationsGranted) {
                Logger.logDebug("UI", javaClass.simpleName + ":Permission.POST_NOTIFICATIONS = TRUE")
            } else {
                Logger.logDebug("UI", javaClass.simpleName + ":Permission.POST_NOTIFICATIONS = FALSE")
                swipeOnboardingPermissionViewModel.userDeniedNotificationsPermission()
            }
        }
    }

    fun addPaymentMethod() {
        startActivity(RegisterPaymentCardActivity.createIntent(requireContext()))
    }

    fun requestActivityPermission() {
        // Activity recognition only needs a runtime request from API 29, so on older versions
        // nothing is launched and this callback never runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activityPermissionRequest.launch(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION))
        }
    }

    fun requestFineLocationPermission() {
        // Coarse is requested alongside fine, because from Android 12 the system expects both so
        // it can offer the precise or approximate choice.
        locationPermissionRequest.launch(
                arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                )
        )
    }

    fun requestNotificationsPermission()
    {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on lower versions no
        // prompt appears and no result arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            postNotificationPermissionRequest.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    fun logExitEventAndGoBack() {
        // If the fragment is detached, the exit event is skipped, but navigateBack still runs.
        activity?.let {
            // Payment counts as set up only when paymentMethodState is exactly ADDED; any other
            // state is logged as false.
            Logger.logEventSwipeExitOnboarding(
                    Logger.Screen.SWIPE_ONBOARDING_PREREQUISITES,
                    PermissionHelper.isFineLocationPermissionGranted(it),
                    PermissionHelper.isActivityPermissionGranted(it),
                    PermissionHelper.isPostNotificationsPermissionGranted(it),
                    swipeOnboardingPermissionViewModel.paymentMethodState == PaymentMethodState.ADDED
            )
        }

        navigateBack()
    }

    fun startAppSettingsActivity() {
        // The package URI built from this app's name opens this app's own details page in system
        // settings, where its permissions can be changed.
        val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().packageName, null),
        )
        startActivity(intent)
    }

    fun startNotificationSettingsActivity() {
        startActivity(Intents.systemNotificationSettings(requireActivity()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment's root view is a ComposeView, and the screen reads state from the same view
        // model that the denial callbacks and onResume update, so the UI reflects each change.
        return ComposeView(requireContext()).apply {
            setContent {
                // onContinue returns result code 1 together with the activity's own launching
                // intent and then finishes the whole host activity, not just this fragment.
                CheckInOnboardingPermissionScreen(
                        viewModel = swipeOnboardingPermissionViewModel,
                        clickActions = PrerequisiteClickActions(
                                requestLocationPermission = {
                                    requestFineLocationPermission()
                                },
                                requestActivityPermission = {
                                    requestActivityPermission()
                                },
                                requestNotificationsPermission = {
                                    requestNotificationsPermission()
                                },
                                addPaymentMethod = {
                                    addPaymentMethod()
                                },
                                openSettings = {
                                    startAppSettingsActivity()
                                },
                                openNotificationSettings = {
                                    startNotificationSettingsActivity()
                                },
                        ),
                        onContinue = {
                            requireActivity().setResult(1, requireActivity().intent)
                            requireActivity().finish()
                        },
                        onExit = {
                            logExitEventAndGoBack()
                        },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.logDebug("UI", "${SwipeOnboardingPermissionFragment::class.java.simpleName}.onResume()")
        activity?.let {
            Logger.logScreenView(it, Logger.Screen.SWIPE_ONBOARDING_PREREQUISITES)
        }

        // All three statuses are re-read on every resume so that changes made in system settings
        // or in a prompt are shown when the user comes back.
        swipeOnboardingPermissionViewModel.updateLocationPermission(PermissionHelper.isFineLocationPermissionGranted(requireActivity()))
        swipeOnboardingPermissionViewModel.updateNotificationPermission(PermissionHelper.isPostNotificationsPermissionGranted(requireActivity()))
        swipeOnboardingPermissionViewModel.updateActivityPermission(PermissionHelper.isActivityPermissionGranted(requireActivity()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed. While it is active, a system back press is intercepted so that the exit event
        // is logged before navigating back.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            logExitEventAndGoBack()
        }
    }

}
