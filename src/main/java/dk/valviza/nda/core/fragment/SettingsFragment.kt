/*
 * Shows the signed-in user's settings as a RecyclerView list fed by SettingsViewModel, and turns
 * each tap into an activity start or an authentication flow run through AuthFlowHelper. Login,
 * profile creation, password reset and Azure log-out start other activities through result
 * launchers held as fields. Their results come back into the callbacks below, which refresh the
 * list, may open the bonus consent nudge and handle failures. The list is refreshed on every
 * resume and collected only while the view is resumed. A spinner is shown around log-out, and
 * log-out is blocked while products are stored.
 */
package dk.valviza.nda.core.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle.State.RESUMED
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dk.valviza.nda.core.BonusConsentActivity
import dk.valviza.nda.core.ConsentRepo
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthProvider.Azure
import dk.valviza.nda.core.auth.AuthProvider.Ciam
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.auth.azure.ProfileRequest
import dk.valviza.nda.core.claim.AbstractClaimWarningFragment
import dk.valviza.nda.core.databinding.FragmentSettingsBinding
import dk.valviza.nda.core.debug.DebugActivity
import dk.valviza.nda.core.gallery.GalleryActivity
import dk.valviza.nda.core.settings.SettingsItem.Item
import dk.valviza.nda.core.settings.SettingsItem.Item.DsbPlus
import dk.valviza.nda.core.settings.SettingsItem.Item.Favorites
import dk.valviza.nda.core.settings.SettingsItem.Item.Location
import dk.valviza.nda.core.settings.SettingsItem.Item.LogOut
import dk.valviza.nda.core.settings.SettingsItem.Item.Notifications
import dk.valviza.nda.core.settings.SettingsItem.Item.PersonalSettings
import dk.valviza.nda.core.settings.SettingsItem.Item.Receipts
import dk.valviza.nda.core.settings.SettingsItem.Item.SavedCreditCards
import dk.valviza.nda.core.settings.SettingsItem.Item.SearchPreferences
import dk.valviza.nda.core.settings.SettingsItem.Item.Terms
import dk.valviza.nda.core.settings.SettingsItemsAdapter
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.ConsentViewModel
import dk.valviza.nda.core.viewmodel.SettingsViewModel
import dk.valviza.nda.logging.Logger.Companion.logError
import dk.valviza.nda.logging.Logger.Companion.logScreenView
import dk.valviza.nda.logging.Logger.Companion.logWarningNullIntent
import dk.valviza.nda.logging.Logger.Screen
import dk.valviza.nda.repo.RepoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsFragment : AbstractClaimWarningFragment() {
    /**
     * Binds to the view inflated from fragment_settings in onCreateView, so the binding is only
     * usable while that view exists.
     */
    private val ui by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Scoped to this fragment; it is only used to clear the marketing subscription after a profile
     * is created.
     */
    private val consentViewModel: ConsentViewModel by viewModels()
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Built once per fragment instance, with each callback pointing back into this fragment, so
     * every row tap ends in one of the handler methods below.
     */
    private val settingsItemsAdapter: SettingsItemsAdapter = SettingsItemsAdapter(
        onClickItem = ::settingsItemClicked,
        onClickCallUs = ::callUsClicked,
        onClickUiGallery = { uiGalleryClicked() },
        onClickAppVersion = { appVersionClicked() },
        onClickLogin = ::loginClicked,
        onClickCreateProfile = ::createProfileClicked,
    )

    /**
     * Launchers are registered as fields because the Activity Result API requires registration
     * before the fragment is created. Data that arrives after the fragment is detached is dropped,
     * and null data is only logged.
     */
    private val activityCreateProfileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val intent = result.data
        when {
            intent != null && isAdded -> {
                context?.let {
                    // Passes ProfileRequest.CREATE.code so the helper treats this intent as a
                    // profile-creation result and reports to createProfileCallback.
                    AuthFlowHelper.handleCreateProfileResult(
                        it,
                        ProfileRequest.CREATE.code,
                        intent,
                        createProfileCallback,
                    )
                }
            }

            intent == null -> logWarningNullIntent(javaClass.simpleName)
        }
    }

    /**
     * Same handling as profile creation, but for sign-in, reporting to loginCallback.
     */
    private val activityLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val intent = result.data
        when {
            intent != null && isAdded -> {
                context?.let {
                    AuthFlowHelper.handleLoginResult(
                        it,
                        ProfileRequest.SIGN_IN.code,
                        intent,
                        loginCallback,
                    )
                }
            }

            intent == null -> logWarningNullIntent(javaClass.simpleName)
        }
    }

    /**
     * The password-reset result is shown to the user only as an error dialog. Success and user
     * cancellation produce nothing here.
     */
    private val activityResetPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                result.data != null && isAdded -> {
                    context?.let { context ->
                        AuthFlowHelper.handleResetPasswordResult(
                            context = context,
                            requestCode = ProfileRequest.RESET_PASSWORD.code,
                            data = result.data as Intent,
                            callback = { res ->
                                if (res is AuthResult.Failure && res.isNotCancelledByUser()) {
                                    Dialogs.showError(
                                        context,
                                        null,
                                        R.string.ge_output_edit_user_profile_password_error_desc,
                                    )
                                }
                            },
                        )
                    }
                }

                result.data == null -> logWarningNullIntent(javaClass.simpleName)
            }
        }

    /**
     * Runs on success and failure alike: the marketing subscription is written as false and the
     * list refreshed before any nudge or failure handling. The nudge still depends on
     * AuthStateManager reporting an authorized user.
     */
    private val createProfileCallback = { res: AuthResult ->
        consentViewModel.writeMarketingSubscription(state = false)

        viewModel.refreshSettingsItems()

        if (shouldNudgeForBonus(true)) openBonusNudgeScreen()
        if (res is AuthResult.Failure) handleAuthFailure(res)
    }

    /**
     * Only the Ciam provider can trigger the nudge after login, because the provider check is what
     * is passed as the flag.
     */
    private val loginCallback = { res: AuthResult ->
        viewModel.refreshSettingsItems()

        if (shouldNudgeForBonus(NdaApplication.instance.authProvider is Ciam)) {
            openBonusNudgeScreen()
        }

        if (res is AuthResult.Failure) handleAuthFailure(res)
    }

    /**
     * Receives the Azure log-out result. With null data, the spinner that logOut turned on is
     * turned off here, because handleLogOutResult will not run to hide it.
     */
    private val activityLogoutLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        when {
            result.data != null && isAdded -> handleLogOutResult()

            result.data == null -> {
                logWarningNullIntent(javaClass.simpleName)
                if (isAdded) toggleLoading(false)
            }
        }
    }

    /**
     * The result of the bonus consent screen is ignored; the launcher exists only so
     * openBonusNudgeScreen can start it.
     */
    private val activityConsentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_settings, container, false)

    /**
     * Refreshing on each resume lets the list pick up login or profile changes made on other
     * screens.
     */
    override fun onResume() {
        super.onResume()

        activity?.let { logScreenView(it, Screen.PROFILE_SETTINGS) }

        viewModel.refreshSettingsItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.settingsRecyclerView.apply {
            setHasFixedSize(true)
            adapter = settingsItemsAdapter
        }

        // Collection stops when the view leaves RESUMED and restarts on return, so the adapter
        // only receives items while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(RESUMED) {
                viewModel.settingsItems.collect { settingsItems ->
                    settingsItemsAdapter.updateItems(settingsItems)
                }
            }
        }
    }

    /**
     * Every failure is logged. A reset-password request is checked first and starts the reset
     * flow. Any other failure gets a dialog unless the user cancelled, in which case it is only
     * logged.
     */
    private fun handleAuthFailure(res: AuthResult.Failure) {
        logError("NET", "An error occurred when authenticating user.", res.throwable)

        if (isAdded) {
            when {
                res.isResetPasswordRequest() ->
                    context?.let { context ->
                        AuthFlowHelper.launchResetPasswordFlow(
                            context,
                            this,
                            activityResetPasswordLauncher,
                        )
                    }

                res.isNotCancelledByUser() ->
                    context?.let { context ->
                        Dialogs.showError(
                            context,
                            null,
                            R.string.ge_output_auth_login_failed_desc,
                        )
                    }
            }
        }
    }

    /**
     * Keeps the spinner on while AuthFlowHelper finishes log-out on the main dispatcher. The list
     * is refreshed only when the helper returns true, and the spinner is hidden either way.
     */
    private fun handleLogOutResult() {
        toggleLoading(true)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (
                AuthFlowHelper.handleLogOutResult(
                    ProfileRequest.LOG_OUT.code,
                    "MainProfileFragment2.${::logOut.name}()",
                )
            ) {
                viewModel.refreshSettingsItems()
            }
            toggleLoading(false)
        }
    }

    /**
     * The product count is read on the IO dispatcher. A count above zero sends the user to the
     * warning page and skips log-out entirely.
     */
    private fun logOut() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Stored products have to be dealt with before the user can log out
            if (RepoManager.getInstance().databaseRepo.getProductsCount() > 0) {
                openLogOutWarningPage()
                return@launch
            }

            withContext(Dispatchers.Main) { toggleLoading(true) }
            // Azure logs out through an external flow whose result comes back through
            // activityLogoutLauncher. Ciam has no external flow and goes straight to
            // handleLogOutResult.
            when (NdaApplication.instance.authProvider) {
                is Azure ->
                    context?.let {
                        withContext(Dispatchers.Main) {
                            AuthFlowHelper.launchLogOutFlow(
                                it,
                                this@SettingsFragment,
                                activityLogoutLauncher,
                            )
                        }
                    }

                is Ciam -> withContext(Dispatchers.Main) { handleLogOutResult() }
            }
        }
    }

    @VisibleForTesting
    internal fun loginClicked() {
        context?.let { context ->
            checkForUnclaimedTicketsBeforeAction {
                AuthFlowHelper.launchLoginFlow(context, this, activityLoginLauncher)
            }
        }
    }

    /**
     * Starts BonusConsentActivity through the result launcher, with an integer extra attached
     * under "RECEIVED_RESULT_CODE".
     */
    private fun openBonusNudgeScreen() {
        context?.let { ctx ->
            activityConsentLauncher.launch(
                Intent(
                    ctx,
                    BonusConsentActivity::class.java,
                ).apply {
                    putExtra("RECEIVED_RESULT_CODE", 444)
                },
            )
        }
    }

    /**
     * In the fallback, this fragment is hidden and the warning is added to the same container with
     * a back-stack entry, so pressing back pops it and shows the settings again.
     */
    private fun openLogOutWarningPage() {
        // GenericActivity is Java, whose methods take no named arguments: the second is addToBackStack.
        // Under MainActivity's settings route the warning goes over the settings the same way.
        (activity as? GenericActivity)?.showFragment(
            LogOutWarningFragment(),
            true,
        ) ?: parentFragmentManager.beginTransaction().hide(this).add(id, LogOutWarningFragment()).addToBackStack(null).commit()
    }

    @VisibleForTesting
    internal fun settingsItemClicked(item: Item) {
        when (item) {
            DsbPlus -> context?.let { startActivity(GenericActivity.newInstanceDsbPlusSettings(it)) }

            Favorites ->
                context?.let { startActivity(GenericActivity.newInstanceForMyStationsAndStop(it)) }

            Location ->
                context?.let { startActivity(GenericActivity.newInstanceLocationPermission(it)) }

            LogOut -> logOut()

            Notifications ->
                context?.let { startActivity(GenericActivity.newInstanceForGetNotifications(it)) }

            is PersonalSettings ->
                context?.let {
                    // Without a stored user profile, the tap does nothing.
                    AuthStateManager.userProfile?.let { userProfile ->
                        startActivity(GenericActivity.newInstanceForEditProfile(it, userProfile))
                    }
                }

            Receipts -> context?.let { startActivity(GenericActivity.newInstanceForHistory(it)) }

            SavedCreditCards ->
                context?.let { startActivity(GenericActivity.newInstanceForCreditCards(it)) }

            SearchPreferences ->
                context?.let {
                    startActivity(
                        GenericActivity.newInstanceForSearchPreferences(
                            it,
                        ),
                    )
                }

            Terms -> context?.let { startActivity(GenericActivity.newInstanceTerms(it)) }
        }
    }

    /**
     * Every condition must hold: the caller's flag, an attached context, an authorized user, age
     * over 15, bonus consent not yet given, and the consent screen shown fewer than two times. For
     * example, a count of 1 allows the nudge and a count of 2 blocks it. The earlier null check on
     * context keeps context!! from throwing.
     */
    private fun shouldNudgeForBonus(newUserCreatedProfile: Boolean) = with(ConsentRepo.getInstance()) {
        newUserCreatedProfile &&
            context != null &&
            with(AuthStateManager) {
                isAuthorized &&
                    ConsentStateManager.getInstance().isUserOver15() &&
                    !getBonusConsentState() &&
                    (
                        ConsentStateManager.getInstance().readConsentSiteShown(context!!) < 2
                        )
            }
    }

    /**
     * Touches the view binding, so it must only run while the fragment's view exists.
     */
    internal fun toggleLoading(isLoading: Boolean) {
        ui.trainProgressSpinner.isGone = !isLoading
    }

    @VisibleForTesting
    internal fun uiGalleryClicked() = context?.let { startActivity(Intent(it, GalleryActivity::class.java)) }

    internal fun appVersionClicked() = context?.let { startActivity(Intent(it, DebugActivity::class.java)) }

    @VisibleForTesting
    internal fun callUsClicked() {
        startActivity(
            Intent(Intent.ACTION_DIAL).apply {
                data =
                    Uri.parse(
                        "tel:${getString(R.string.ge_output_customerservice_phonenumber)}",
                    )
            },
        )
    }

    @VisibleForTesting
    internal fun createProfileClicked() {
        context?.let { context ->
            checkForUnclaimedTicketsBeforeAction {
                AuthFlowHelper.launchCreateProfileFlow(
                    context,
                    this,
                    activityCreateProfileLauncher,
                )
            }
        }
    }

    override fun getTitle(): String = getString(R.string.ge_action_settings_title)

    override fun isAppBarShown(): Boolean = true

    companion object {
        /**
         * Takes no arguments; all displayed state comes from the view models and AuthStateManager.
         */
        fun newInstance() = SettingsFragment()
    }
}
