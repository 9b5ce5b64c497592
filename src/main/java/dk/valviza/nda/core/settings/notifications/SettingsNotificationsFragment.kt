/*
 * Shows the notification settings screen in Compose, backed by NotificationsViewModel, and can
 * launch a separate notification-settings activity. On every resume it records the screen view and
 * asks the view model to refresh, so changes made while the fragment was paused are picked up.
 * When the view is created, an authorized user's settings are applied through the application's
 * notifications manager before the content is set. The screen can open a confirmation dialog whose
 * visibility is local Compose state.
 */
package dk.valviza.nda.core.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dialogs.ConfirmDialog
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.fragment.AppFragment
import navigation.NotificationSettingsNavigator
import notificationsettings.NotificationsScreen
import notificationsettings.NotificationsViewModel
import viewbinding.viewBinding
import databinding.FragmentSettingsNotificationsBinding
import analytics.AnalyticsTracker
import resources.LayoutIds

class SettingsNotificationsFragment : AppFragment() {
    /**
     * Scoped to this fragment through viewModels, so onResume and the Compose content share one
     * instance that survives configuration changes.
     */
    private val viewModel by viewModels<NotificationsViewModel>()

    private fun openNotificationSettings() {
        startActivity(NotificationSettingsNavigator.intentFor(requireActivity()))
    }

    private val binding by viewBinding(FragmentSettingsNotificationsBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutIds.fragment_settings_notifications, container, false)

    override fun onResume() {
        super.onResume()
        activity?.let {
            AnalyticsTracker.trackScreen(it, AnalyticsTracker.AnalyticsScreen.GET_NOTIFIED_PROFILE)
        }
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so recreating the view repeats this call for an authorized
        // session.
        if (AuthStateManager.isAuthorized())
            NdaApplication.getInstance().notificationsManager().setNotificationSettings()

        binding.composeView.setContent {
            // Held with remember, so it lasts as long as this composition and starts false
            // whenever setContent builds it anew.
            val showDialog = remember { mutableStateOf(false) }
            val enabled by viewModel.enabledState.collectAsStateWithLifecycle()
            NotificationsScreen(
                viewModel = viewModel,
                onShowDialog = {
                    showDialog.value = true
                },
                onOpenSettings = {
                    openNotificationSettings()
                },
                onClose = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            )
            // Both dismiss and result only hide the dialog again; the view model's current enabled
            // value is passed as its visible argument.
            if (showDialog.value) {
                ConfirmDialog(
                    visible = enabled,
                    loading = false,
                    onDismiss = {
                        showDialog.value = false
                    },
                    onResult = {
                        showDialog.value = false
                    }
                )
            }
        }
    }
}
