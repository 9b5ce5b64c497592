/*
 * Shows a Compose log-out warning screen and runs the log-out when the user confirms it. logOut
 * raises the loggingOut flag, which the screen receives, then launchLogOutResult awaits
 * AuthFlowHelper on the main dispatcher. It clears the flag and, only if the helper returns true,
 * dispatches a back press through closeActivity, which the screen's close action also calls
 * directly.
 */
package dk.valviza.nda.core.settings.logoutwarning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.ProfileRequest
import dk.valviza.nda.core.fragment.AppFragment
import logout.LogOutWarningScreen
import viewbinding.viewBinding
import databinding.FragmentLogOutWarningBinding
import analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import resources.LayoutIds

class SettingsLogOutWarningFragment : AppFragment() {
    private val binding by viewBinding(FragmentLogOutWarningBinding::bind)

    /**
     * True from the moment log-out starts until handleLogOutResult returns, whatever it returns;
     * the same flow instance is handed to the screen so it can react to the pending state.
     */
    private val loggingOut = MutableStateFlow(false)

    private fun closeActivity() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun launchLogOutResult(requestCode: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = AuthFlowHelper.handleLogOutResult(requestCode, "LogOutProfilePresenter.logoutResponse(..)")
            // The flag is cleared before the result is checked, so a false result leaves the
            // screen open with the flag reset.
            loggingOut.value = false
            if (result) {
                closeActivity()
            }
        }
    }

    private fun logOut() {
        loggingOut.value = true
        launchLogOutResult(ProfileRequest.LOG_OUT.code)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutIds.fragment_log_out_warning, container, false)

    override fun onResume() {
        super.onResume()
        activity?.let {
            AnalyticsTracker.trackScreen(it, AnalyticsTracker.AnalyticsScreen.LOGOUT_WARNING)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            LogOutWarningScreen(
                onLogOut = ::logOut,
                onClose = ::closeActivity,
                loggingOut = loggingOut,
            )
        }
    }
}
