/*
 * Shows a login wall from which the user can sign in, create a profile or leave, and reports the
 * outcome to the hosting activity through LoginWallFragmentCallback. Each button starts an auth
 * flow through its own activity-result launcher. Every result is passed to handleActivityResult
 * together with the matching ProfileRequest code. A successful profile creation first reads
 * consents, and the consent observers then choose between opening the consent page and completing.
 * Failures are logged and then either start the reset-password flow or show an error dialog.
 */
package dk.valviza.nda.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.azure.ProfileRequest
import dk.valviza.nda.core.claim.AbstractClaimWarningFragment
import dk.valviza.nda.core.databinding.FragmentLoginwallBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.ConsentViewModel
import dk.valviza.nda.logging.Logger

class LoginWallFragment() : AbstractClaimWarningFragment() {

    companion object {
        fun newInstance(): LoginWallFragment = LoginWallFragment()
    }

    private val ui: FragmentLoginwallBinding by viewBinding(FragmentLoginwallBinding::bind)

    private lateinit var fragmentCallback: LoginWallFragmentCallback
    private lateinit var consentViewModel: ConsentViewModel

    /**
     * The launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment reaches the started state.
     */
    internal val activityCreateProfileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result.data, ProfileRequest.CREATE.code)
        }

    internal val activityLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result.data, ProfileRequest.SIGN_IN.code)
        }

    private val activityResetPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result.data, ProfileRequest.RESET_PASSWORD.code)
        }

    /**
     * The same intent and request code go to all three AuthFlowHelper handlers in turn, and the
     * code identifies which launcher produced the result. If the result has no intent, or the
     * fragment is no longer attached to an activity, nothing is handled and no callback fires.
     */
    private fun handleActivityResult(intent: Intent?, requestCode: Int) {
        intent?.let {
            activity?.let {
                // A successful profile creation does not complete here. It triggers readConsents,
                // and the observers set up in onViewCreated decide what happens next.
                AuthFlowHelper.handleCreateProfileResult(it, requestCode, intent) { authResult ->
                    when (authResult) {
                        is AuthResult.Success -> consentViewModel.readConsents()
                        is AuthResult.Failure -> handleLoginFailure(authResult)
                    }
                }

                // A successful sign-in completes immediately without reading consents.
                AuthFlowHelper.handleLoginResult(it, requestCode, intent) { authResult ->
                    when (authResult) {
                        is AuthResult.Success -> {
                            fragmentCallback.onLoginWallFragmentCallbackCompleted()
                        }
                        is AuthResult.Failure -> handleLoginFailure(authResult)
                    }
                }

                // Only a failure that the user did not cancel shows a dialog. Success and user
                // cancellation stay silent.
                AuthFlowHelper.handleResetPasswordResult(it, requestCode, intent) { authResult ->
                    if (authResult is AuthResult.Failure && authResult.isNotCancelledByUser())
                        Dialogs.showError(it, null, R.string.ge_output_edit_user_profile_password_error_desc)
                }
            }
        }
    }

    /**
     * Every failure is logged first. A reset-password request starts that flow, and its result
     * returns through activityResetPasswordLauncher. Any other failure shows an error dialog
     * unless the user cancelled. Nothing happens after logging if the fragment has no context.
     */
    private fun handleLoginFailure(failure: AuthResult.Failure) {
        Logger.logError(
            "NET",
            "An error occurred when authenticating user in onboarding flow.",
            failure.throwable
        )

        context?.let {
            when {
                failure.isResetPasswordRequest() -> {
                    AuthFlowHelper.launchResetPasswordFlow(it, this, activityResetPasswordLauncher)
                }
                failure.isNotCancelledByUser() -> {
                    Dialogs.showError(it, null, R.string.ge_output_auth_login_failed_desc)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host is checked here so that an unsuitable host fails at attach time.
        // fragmentCallback is lateinit, so without this assignment every later callback call would
        // throw.
        if (context !is Activity) {
            throw RuntimeException("Only an Activity can have this Fragment attached")
        }

        if (context is LoginWallFragmentCallback) {
            fragmentCallback = context
        } else {
            throw RuntimeException(
                "Hosting Activity must implement LoginWallFragmentCallback"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_loginwall, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from an auth activity logs the screen view
        // again.
        Logger.logScreenView(requireActivity(), Logger.Screen.LOGIN_WALL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.btnBack.setOnClickListener {
            requireActivity().finish()
        }

        // Both auth buttons launch their flow only after the unclaimed-ticket check runs its
        // block. The launch is skipped if the fragment has lost its context by then.
        ui.loginButton.setOnClickListener {
            checkForUnclaimedTicketsBeforeAction {
                context?.let { AuthFlowHelper.launchLoginFlow(it, this, activityLoginLauncher) }
            }
        }

        ui.createButton.setOnClickListener {
            checkForUnclaimedTicketsBeforeAction {
                context?.let {
                    AuthFlowHelper.launchCreateProfileFlow(
                        it,
                        this,
                        activityCreateProfileLauncher
                    )
                }
            }
        }

        // The create button's visibility and the login button's label both come from the
        // application's auth provider.
        ui.apply {
            val call = NdaApplication.instance.authProvider

            createButton.setVisibility(call.createProfileButtonVisibility)
            loginButton.setText(getString(call.logInButtonLabel))
        }

        // The ViewModel is scoped to this fragment, so it survives configuration changes. It must
        // be assigned here because consentViewModel is lateinit and the result handlers call it.
        consentViewModel = ViewModelProvider(this).get(ConsentViewModel::class.java)

        // A false marketing read ends the wall at once. A true one leaves the decision to the
        // bonus read result.
        consentViewModel.marketingReadResult.observe(viewLifecycleOwner) {
            if (!it) {
                fragmentCallback.onLoginWallFragmentCallbackCompleted()
            }
        }

        // Example: an authorized user who is over 15, has no bonus consent and has
        // readConsentSiteShown of 1 gets the consent page. With readConsentSiteShown of 2, or any
        // failed bonus read, the wall completes instead.
        consentViewModel.bonusReadResult.observe(viewLifecycleOwner) {
            if (it) {
                val bonusConsentState: Boolean = consentViewModel.bonusConsentState
                val readConsentSiteShown =
                    ConsentStateManager.getInstance().readConsentSiteShown(requireActivity())
                val isUserOver15 = ConsentStateManager.getInstance().isUserOver15()

                // Authorized users over 15 without bonus consent see the consent page, at most twice
                if (AuthStateManager.isAuthorized && isUserOver15
                    && !bonusConsentState && readConsentSiteShown < 2
                ) {
                    fragmentCallback.openConsentPage()
                } else {
                    fragmentCallback.onLoginWallFragmentCallbackCompleted()
                }
            } else {
                fragmentCallback.onLoginWallFragmentCallbackCompleted()
            }
        }
    }

    /**
     * No title is set, the app bar is shown, and its collapsed state is left null.
     */
    override fun getTitle(): String? = null

    override fun isAppBarShown(): Boolean? = true

    override fun isAppBarCollapsed(): Boolean? = null


    interface LoginWallFragmentCallback {
        fun onLoginWallFragmentCallbackCompleted()
        fun openConsentPage()
    }
}
