/*
 * Shows the Bluetooth settings screen as Compose content inside a view-based fragment. Its
 * callbacks lead to check-in navigation, the back dispatcher and the system settings page for this
 * app.
 */
package dk.valviza.nda.core.settings.bluetooth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bluetoothsettings.SettingsBluetoothFragmentDirections
import bluetoothsettings.SettingsBluetoothScreen
import core.R
import dk.valviza.nda.core.databinding.FragmentSettingsPhysicalActivityBinding
import dk.valviza.nda.core.fragment.AppFragment
import extensions.navigateSafely
import viewbinding.viewBinding

class SettingsBluetoothFragment : AppFragment() {
    /**
     * Uses the physical activity binding, which matches the layout inflated in onCreateView. The
     * binding and that layout must change together.
     */
    private val ui by viewBinding(FragmentSettingsPhysicalActivityBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_settings_physical_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each screen callback calls back into the fragment, which owns navigation, intents and
        // the activity's back dispatcher.
        ui.composeView.setContent {
            SettingsBluetoothScreen(
                onNavigateToCheckIn = { navigateToCheckIn() },
                onSettingsClick = { openAppSettings() },
                onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                )
        }
    }

    private fun navigateToCheckIn() {
        // Passes the settings navigation graph id together with the check-in direction.
        navigateSafely(this, SettingsBluetoothFragmentDirections.navigateToCheckIn(), R.id.settings_navigation)
    }

    // Opens the system settings page of this app
    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package-scheme URI that carries this app's package name selects this app's details
            // page.
            data = Uri.fromParts("package", requireContext().packageName, null)
            startActivity(this)
        }
    }
}
