/*
 * Hosts the settings screen: the view's Compose content renders SettingsScreen from the view
 * model's state, a shared loading flag and app info, and sends taps back into this fragment.
 * Sign-in and password reset each run through an activity-result launcher created with the
 * fragment; their results go to AuthFlowHelper, which reports back through a callback. For
 * sign-in, that callback clears loading, refreshes the view model, may open bonus consent and
 * handles failures. Log-out first checks for valid or pending purchases on a background
 * dispatcher, then either shows a warning or logs out and refreshes.
 */
package dk.valviza.nda.core.settings

import analytics.AnalyticsTracker
import analytics.AnalyticsTracker.AnalyticsScreen
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import dk.valviza.nda.core.AppConfig
import dk.valviza.nda.core.BonusConsentActivity
import dk.valviza.nda.core.ConsentStore
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.ProfileRequest
import dk.valviza.nda.core.auth.getUserProfile
import dk.valviza.nda.core.betakey.BetaEntryActivity
import dk.valviza.nda.core.databinding.FragmentSettingsBinding
import dk.valviza.nda.core.debug.DebugActivity
import dk.valviza.nda.core.family.FamilyActivity
import dk.valviza.nda.core.history.TicketHistoryActivity
import dk.valviza.nda.core.utils.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.NavigationHelper
import resources.LayoutIds
import resources.StringIds
import uimodel.AppInfo
import uimodel.SettingsCallbacks
import viewbinding.viewBinding
import viewmodel.SettingsViewModel
import java.text.SimpleDateFormat

class SettingsFragment : BaseFragment() {

    private val ui by viewBinding { FragmentSettingsBinding.bind(it) }

    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Passed to SettingsScreen as the loading parameter; set true by loginClicked and
     * startLogOutCheck, and set false by onAuthResult, logOut and the purchase-warning branch.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * Activity-result launchers must be registered before the fragment is started, which is why
     * these are property initializers and are not created inside click handlers.
     */
    private val loginResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLoginResult(result)
        }

    private val resetPasswordResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResetPasswordResult(result)
        }

    /**
     * One shared function value, so every login result handed to AuthFlowHelper ends in
     * onAuthResult.
     */
    private val authCallback: (AuthResult) -> Unit = { authResult ->
        onAuthResult(authResult)
    }

    private val bonusConsentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ignoreResult(it) }

    private fun ignoreResult(activityResult: ActivityResult) {
        // Nothing is done with the result of the bonus consent.
    }

    private fun handleLoginResult(activityResult: ActivityResult) {
        val data = activityResult.data

        // Stops when no intent came back or the fragment is detached; only the missing-data case
        // is reported to analytics, and a detached fragment drops the result silently.
        if (data == null || !isAdded) {
            if (data == null) {
                AnalyticsTracker.trackMissingResult(javaClass.simpleName)
            }
            return
        }

        // The fixed SIGN_IN code is passed as resultCode in place of the launcher's own result
        // code.
        context?.let { ctx ->
            AuthFlowHelper.handleLoginResult(
                ctx = ctx,
                resultCode = ProfileRequest.SIGN_IN.code,
                data = data,
                notify = authCallback
            )
        }
    }

    private fun handleResetPasswordResult(activityResult: ActivityResult) {
        val data = activityResult.data

        if (data == null || !isAdded) {
            if (data == null) AnalyticsTracker.trackMissingResult(javaClass.simpleName)
            return
        }

        context?.let { ctx ->
            AuthFlowHelper.handleResetPasswordResult(
                ctx = ctx,
                resultCode = ProfileRequest.RESET_PASSWORD.code,
                data = data,
                notify = { authResult -> onResetPasswordFinished(ctx, authResult) }
            )
        }
    }

    private fun onResetPasswordFinished(context: Context, authResult: AuthResult) {
        // Successful resets and failures the user cancelled show nothing; any other failure opens
        // the dialog.
        if (authResult is AuthResult.Failure && authResult.isNotCancelledByUser()) {
            // Display an error message to the user.
            DialogHelper.show(
                context = context,
                message = null,
                messageId = StringIds.resetPasswordErrorMessage
            )
        }
    }

    private fun callUsClicked() {
        val phone = getString(StringIds.callUsPhoneNumber)
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        }
        startActivity(intent)
    }

    private fun debugAccessClicked() = context?.let { context ->
        startActivity(Intent(context, DebugActivity::class.java))
    }

    /**
     * Builds "<label> <version> (<time>)" from the localized label, the app's version name and a
     * fixed timestamp; SimpleDateFormat uses the device's default locale and time zone, so the
     * shown time varies by device.
     */
    private fun buildVersionLabel(): String {
        return "${getString(StringIds.versionLabel)} ${NdaApplication.instance.versionName}${"".uppercase()} (${SimpleDateFormat("d.M.yyyy H:mm").format(
            1751893830191L
        )})"
    }

    private fun handleAuthFailure(authResult: AuthResult.Failure) {
        // Logged before the isAdded check, so failures are recorded even after the fragment
        // detaches.
        AnalyticsTracker.logError("NET", "An error occurred when authenticating user.", authResult.throwable)
        if (!isAdded) return

        // A reset-password request starts the reset flow through resetPasswordResult instead of
        // showing an error; failures the user cancelled match neither branch and are ignored.
        if (authResult.isResetPasswordRequest()) {
            context?.let { ctx ->
                AuthFlowHelper.launchResetPasswordFlow(
                    ctx = ctx,
                    fragment = this,
                    launcher = resetPasswordResult
                )
            }
        } else if (authResult.isNotCancelledByUser()) {
            context?.let { ctx ->
                // Display an error message to the user.
                DialogHelper.show(
                    context = ctx,
                    message = null,
                    messageId = StringIds.authErrorMessage
                )
            }
        }
    }

    private fun logOut() {
        // Runs on Main because it writes loadingState and calls viewModel.refresh; loading is
        // cleared whatever the outcome, but the view model is refreshed only after a successful
        // log-out.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val logoutSuccessful =
                AuthFlowHelper.handleLogOutResult(ProfileRequest.LOG_OUT.code, "SettingsFragment.logOut()")
            loadingState.value = false
            if (logoutSuccessful) {
                viewModel.refresh()
            }
        }
    }

    private fun startLogOutCheck() {
        loadingState.value = true
        // The purchase lookup runs on Default to keep it off the main thread; only the warning
        // branch switches back to Main itself, while logOut starts its own Main coroutine.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val hasPurchasedTickets = NdaApplication.instance.purchases.hasValidOrPendingProducts(
                installationId = NdaApplication.instance.installationId
            )

            // Users with valid or pending products see a warning screen instead of being logged
            // out, and loading is cleared first so the spinner does not stay behind it.
            if (hasPurchasedTickets) {
                withContext(Dispatchers.Main) {
                    loadingState.value = false
                    NavigationHelper.navigate(this@SettingsFragment, SettingsFragmentDirections.navigateToLogOutWarning())
                }
            } else {
                logOut()
            }
        }
    }

    private fun onAuthResult(authResult: AuthResult) {
        // Runs for success and failure alike: loading is cleared and state refreshed before the
        // failure is inspected, so the screen shows the new auth state even when an error dialog
        // follows.
        loadingState.value = false
        viewModel.refresh()
        // shouldShowBonusConsent requires an authorized user, so a failed login never opens the
        // consent screen.
        if (shouldShowBonusConsent()) launchBonusConsent()

        if (authResult is AuthResult.Failure) {
            handleAuthFailure(authResult)
        }
    }

    private fun loginClicked() {
        // Loading is set before the flow launches and is cleared when AuthFlowHelper reports back
        // through authCallback.
        loadingState.value = true

        context?.let { ctx ->
            whenAttached {
                AuthFlowHelper.launchLoginFlow(ctx, this, loginResult)
            }
        }
    }

    private fun launchBonusConsent() {
        context?.let { ctx ->
            val intent = Intent(ctx, BonusConsentActivity::class.java).apply {
                putExtra("RECEIVED_RESULT_CODE", 444)
            }
            // Whatever the consent screen returns is discarded by ignoreResult.
            bonusConsentResult.launch(intent)
        }
    }

    private fun settingsItemClicked(item: SettingsItem) {
        // Items needing a context or a user profile end the tap with a bare return when that value
        // is null, so nothing opens.
        when (item) {
            is SettingsItem.Profile -> {
                // The profile screen takes the signed-in user's profile as a navigation argument;
                // without one the tap is ignored.
                val user = AuthStateManager.getUserProfile() ?: return
                NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToProfile(user))
            }
            SettingsItem.DsbPlus -> {
                // A runtime flag picks between two destinations for the same item.
                if (NdaApplication.instance.flags.dsbPlusScreenWrapperEnabled()) {
                    NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToDsbPlusScreenWrapper())
                } else {
                    NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToDsbPlus())
                }
            }
            SettingsItem.Family -> {
                val context = context ?: return
                startActivity(FamilyActivity.createIntent(context))
            }
            SettingsItem.Location -> {
                NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToLocationPermission())
            }
            SettingsItem.Notifications -> {
                NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToNotifications())
            }
            SettingsItem.PhysicalActivity -> {
                NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToPhysicalActivity())
            }
            SettingsItem.Bluetooth -> {
                NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToBluetooth())
            }
            SettingsItem.PaymentMethods -> {
                NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToPaymentMethods())
            }
            SettingsItem.SearchPreferences -> {
                NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToSearchPreferences())
            }
            SettingsItem.CheckIn -> {
                NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToCheckIn())
            }
            SettingsItem.TicketHistory -> {
                val context = context ?: return
                startActivity(TicketHistoryActivity.createIntent(context))
            }
            SettingsItem.Beta -> {
                val context = context ?: return
                startActivity(BetaEntryActivity.createIntent(context))
            }
            SettingsItem.Terms -> {
                NavigationHelper.navigate(this, SettingsFragmentDirections.navigateToTerms())
            }
            SettingsItem.LogOut -> {
                // Log-out always goes through the purchase check rather than logging out at once.
                startLogOutCheck()
            }
        }
    }

    /**
     * All four conditions must hold: authorized, flag on, no stored consent and shown fewer than
     * twice; a null consent counts as not set. Example: shownCount 1 with the rest true gives
     * true, shownCount 2 gives false; without a context the answer is false.
     */
    private fun shouldShowBonusConsent(): Boolean {
        val context = context ?: return false
        val hasSetBonusConsent = ConsentStore.get().getBonusConsent() ?: false
        val bonusConsentFlag = AppConfig.get().flag()
        val bonusShownCount = AppConfig.get().shownCount(context)
        val maxBonusShownCount = 2

        return AuthStateManager.isAuthorized() && bonusConsentFlag && !hasSetBonusConsent && bonusShownCount < maxBonusShownCount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is bound lazily through ui when onViewCreated first reads it.
        return inflater.inflate(LayoutIds.fragmentSettings, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Tracking and refresh run on every resume, so coming back from any screen launched here
        // reloads the settings state.
        activity?.let { AnalyticsTracker.trackScreen(it, AnalyticsScreen.PROFILE_SETTINGS) }
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loadingState is passed as the flow itself, so SettingsScreen can observe later changes;
        // appInfo and callbacks are rebuilt each time this content recomposes.
        ui.composeView.setContent {
            val uiState = viewModel.uiState()
            val loadingState = loadingState
            val title = getString(StringIds.settingsTitle)

            val appInfo = AppInfo(
                versionName = buildVersionLabel(),
                osVersion = "OS: ${NdaApplication.instance.osName} ${NdaApplication.instance.osVersion}",
                installationId = "ID: ${NdaApplication.instance.installationId}"
            )

            val callbacks = SettingsCallbacks(
                onItemClick = ::settingsItemClicked,
                onCallUs = ::callUsClicked,
                onDebugAccess = ::debugAccessClicked,
                onLogin = ::loginClicked
            )

            SettingsScreen(
                state = uiState,
                title = title,
                appInfo = appInfo,
                callbacks = callbacks,
                onBack = { activity?.finish() },
                loading = loadingState
            )
        }
    }
}
