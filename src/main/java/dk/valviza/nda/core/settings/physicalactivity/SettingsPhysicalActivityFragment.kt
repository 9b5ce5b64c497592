/*
 * Shows a Compose screen about physical activity inside a fragment whose inflated layout holds a
 * compose view. The screen reports three user actions back to this fragment. Allowing navigates to
 * check-in. Opening settings launches the system details page for this app. Closing is forwarded
 * to the activity's back dispatcher, so it behaves like a back press.
 */
package dk.valviza.nda.core.settings.physicalactivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentSettingsPhysicalActivityBinding
import dk.valviza.nda.core.fragment.AppFragment
import navigation.NavigationHelper
import physicalactivityscreen.SettingsPhysicalActivityFragmentDirections
import physicalactivityscreen.SettingsPhysicalActivityScreen
import res.ActionIds
import res.LayoutIds
import viewbinding.viewBinding

class SettingsPhysicalActivityFragment : AppFragment() {
    private val ui: FragmentSettingsPhysicalActivityBinding by viewBinding(FragmentSettingsPhysicalActivityBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.settingsPhysicalActivity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is set in onViewCreated, after the layout from onCreateView exists, so the
        // binding has a compose view to reach.
        ui.composeView.setContent {
            SettingsPhysicalActivityScreen(
                onAllowPhysicalActivityClicked = {
                    NavigationHelper.navigate(this, SettingsPhysicalActivityFragmentDirections.navigateToCheckIn(), ActionIds.toCheckIn)
                },
                onOpenSettingsClicked = { openAppSettings() },
                onClose = { activity?.onBackPressedDispatcher?.onBackPressed() },
            )
        }
    }

    // Opens the system details screen of this app
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI tells the settings app whose details page to open. requireActivity
            // throws if the fragment is detached when this runs.
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivity(intent)
    }
}
