/*
 * Shows the location permission content in Compose and wires up its three actions: navigating to
 * check-in, opening the system settings page for this app, and going back. A screen view is logged
 * on every resume, so coming back from system settings logs it again.
 */
package dk.valviza.nda.core.settings.locationpermission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import navigation.navigate
import dk.valviza.nda.core.fragment.AppFragment
import analytics.AnalyticsTracker
import locationpermissionui.CheckInNavigation
import locationpermissionui.LocationPermissionContent
import viewbinding.viewBinding
import res.R
import databinding.FragmentSettingsLocationPermissionBinding

class SettingsLocationPermissionFragment : AppFragment() {

    private val ui by viewBinding(FragmentSettingsLocationPermissionBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings_location_permission, container, false)
    }

    override fun onResume() {
        super.onResume()
        // If the fragment is detached and activity is null, tracking is skipped instead of
        // throwing.
        activity?.let {
            AnalyticsTracker.trackScreenView(it, AnalyticsTracker.AnalyticsScreen.LOCATION_SETTINGS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes through the activity's back dispatcher, so any registered back callbacks run
        // before the default pop.
        ui.composeView.setContent {
            LocationPermissionContent(
                onCheckIn = {
                    navigate(
                        CheckInNavigation.navigateToCheckIn(),
                        R.id.settingsLocationPermissionFragment
                    )
                },
                onOpenSettings = { openAppSettings() },
                onBack = { activity?.onBackPressedDispatcher?.onBackPressed() }
            )
        }
    }

    private fun openAppSettings() {
        // The "package" URI carries this app's package name, which is how the details settings
        // page picks the app to show. requireActivity throws if the fragment is not attached.
        val intent = Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        )
        startActivity(intent)
    }
}
