package dk.valviza.nda.core.checkin.onboarding

import android.Manifest
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import kotlinx.coroutines.launch

/**
 * The check-in onboarding's steps after its welcome: the permissions check-in needs, then the
 * user's CHECK_IN consent at the profile; once it is stored the activity returns OK.
 */
class CheckInOnboardingController(private val activity: BaseActivity) {

    private val permissionRequest = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grantConsent() }

    fun start() {
        permissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.POST_NOTIFICATIONS,
            )
        )
    }

    private fun grantConsent() {
        activity.lifecycleScope.launch {
            val response = RepoManager.getInstance().profileRepo.setCheckinConsentPreference(true) as MiddlewareResult<*>
            // Without the stored consent the screen stays, so the user can try again or close it.
            val error = response.middlewareError
            if (error != null) {
                Logger.logError("STATE", "CHECK_IN consent not stored: ${error.message}")
                return@launch
            }
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
