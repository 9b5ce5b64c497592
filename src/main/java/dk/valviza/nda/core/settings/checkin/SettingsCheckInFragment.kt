/*
 * Hosts the check-in settings screen as Compose content and turns its callbacks into navigation,
 * sharing or opening a web page. Selecting a setting maps its SettingType to a generated
 * navigation direction. Sharing reads its text from the user settings.
 */
package dk.valviza.nda.core.settings.checkin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import checkinsettings.SettingsCheckInFragmentDirections
import core.R
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.databinding.FragmentSettingsCheckInBinding
import dk.valviza.nda.core.fragment.AppFragment
import extensions.navigateSafely
import extensions.shareText
import viewbinding.viewBinding

class SettingsCheckInFragment : AppFragment() {
    private val ui by viewBinding(FragmentSettingsCheckInBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_settings_check_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.composeView.setContent {
            SettingsCheckInScreen(
                onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                onSettingSelected = { onItemSelected(it) },
                onShareClick = { onShareClick() },
                onLinkClick = { onLinkClick() }
            )
        }
    }

    /**
     * Because the when is used as an expression, it needs a branch for every SettingType, so any
     * new type must get a direction here before this compiles.
     */
    private fun onItemSelected(item: SettingType) {
        val action = when (item) {
            SettingType.Alarm -> SettingsCheckInFragmentDirections.navigateToAlarm()
            SettingType.Location -> SettingsCheckInFragmentDirections.navigateToLocation()
            SettingType.Network -> SettingsCheckInFragmentDirections.navigateToNetwork()
            SettingType.Bluetooth -> SettingsCheckInFragmentDirections.navigateToBluetooth()
        }
        // Goes through navigateSafely with the settings graph id, the same way the Bluetooth
        // settings fragment navigates.
        navigateSafely(this, action, R.id.settings_navigation)
    }

    private fun onShareClick() {
        val text = NdaApplication.instance().userSettings().checkInShareText()
        // When the fragment has no context, the share is skipped without any message.
        context?.let { shareText(it, text) }
    }

    private fun onLinkClick() {
        // The address comes from a string resource and opens in whichever app handles ACTION_VIEW
        // for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.check_in_read_more_url))))
    }
}
