/*
 * Runs the profile log-out flow, picking a path by the app's active auth provider and reporting
 * the outcome to the view.
 */
package dk.valviza.nda.core.profile.logout

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthProvider
import dk.valviza.nda.core.auth.azure.ProfileRequest
import dk.valviza.nda.core.mvp.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogOutProfilePresenter : BasePresenter<LogOutProfileContract.View>(), LogOutProfileContract.Presenter {

    override fun logOut() {
        view.showLoading()

        // A Ciam provider needs no log-out page, so the result is handled at once with the LOG_OUT
        // request code.
        if (NdaApplication.instance.authProvider is AuthProvider.Ciam) {
            handleLogOutResponse(ProfileRequest.LOG_OUT.code)
        } else {
            view.openLogOutPage()
        }
    }

    override fun handleLogOutResponse(requestCode: Int) {
        // Runs on the main dispatcher so view calls happen on the UI thread; loading stays shown
        // until the helper returns.
        CoroutineScope(Dispatchers.Main).launch {
            view.showLoading()
            val loggedOut = AuthFlowHelper.handleLogOutResult(
                requestCode,
                "LogOutProfilePresenter.logoutResponse(..)"
            )
            if (loggedOut)
                view.openSettingsFragment()
            else
                view.showContent()
        }
    }
}
