/*
 * Shows a switch that mirrors whether fine-location permission is granted, together with a
 * screen-view log on each resume. The user cannot set the switch directly. A tap resets it to the
 * real permission state, then either asks for the permission or opens this app's system settings
 * page. onResume re-reads the permission, so changes made in the dialog or in settings show when
 * the user comes back.
 */
package dk.valviza.nda.core.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentLocationPermissionBinding
import dk.valviza.nda.logging.Logger

class LocationPermissionFragment : BaseFragment() {

    override fun getTitle(): String {
        return getString(R.string.pr_output_locations_title_android)
    }

    override fun isAppBarShown() = true

    companion object {

        fun newInstance() = LocationPermissionFragment()
    }

    private val ui: FragmentLocationPermissionBinding by viewBinding(FragmentLocationPermissionBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_location_permission, container, false)
    }

    override fun onResume() {
        super.onResume()
        activity?.let { act ->
            Logger.logScreenView(act, Logger.Screen.LOCATION_SETTINGS)
        }
        // Re-read on every resume, so a change made in system settings or the permission dialog
        // shows on return.
        ui.locationToggleSwitch.isChecked = isLocationPermissionGranted()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No manual control of this switch
        ui.locationToggleSwitch.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }

        ui.locationToggleSwitch.setOnClickListener {
            // Undoes the toggle the click just applied, keeping the switch equal to the real
            // permission state.
            ui.locationToggleSwitch.isChecked = isLocationPermissionGranted()
            if (isLocationPermissionGranted()) {
                startLocationSettingsActivity()
            } else {
                // This is true only after an earlier denial that did not block further prompts. On
                // the very first ask, or once prompts are blocked, it is false, and the settings
                // page opens instead of the dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // The switch shows the outcome through onResume after the dialog closes.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        3456
                    )
                } else {
                    startLocationSettingsActivity()
                }
            }
        }
    }

    private fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens this app's details page in system settings, where its permissions can be changed.
     */
    private fun startLocationSettingsActivity() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().packageName, null)
            )
        )
    }
}
