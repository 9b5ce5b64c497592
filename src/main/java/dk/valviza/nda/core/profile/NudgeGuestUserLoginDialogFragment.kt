/*
 * Shows a full-screen dialog that lets a guest log in, create a profile or stay a guest. Each
 * button starts an auth flow through its own activity-result launcher, and every launcher routes
 * its returned intent into handleActivityResult with a code naming the flow. A created profile
 * triggers a consent read on ConsentViewModel, whose two observers then either start
 * BonusConsentActivity or dismiss the dialog. A successful login resumes the sibling fragments and
 * closes the dialog. consentViewModel is assigned in onViewCreated, which must happen before any
 * result callback reaches it.
 */
package dk.valviza.nda.core.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.BonusConsentActivity
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.azure.ProfileRequest
import dk.valviza.nda.core.databinding.FragmentNudgeGuestUserLoginDialogBinding
import dk.valviza.nda.core.fragment.BaseDialogFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.ConsentViewModel
import dk.valviza.nda.logging.Logger

class NudgeGuestUserLoginDialogFragment : BaseDialogFragment() {
    private val ui by viewBinding(FragmentNudgeGuestUserLoginDialogBinding::bind)
    private lateinit var consentViewModel: ConsentViewModel

    /**
     * Launchers are registered as fields, during construction, because activity-result
     * registration must happen before the fragment is started.
     */
    private val activityCreateProfileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleActivityResult(it.data, ProfileRequest.CREATE.code) }

    private val activityLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleActivityResult(it.data, ProfileRequest.SIGN_IN.code) }

    private val activityResetPasswordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> handleActivityResult(result.data, ProfileRequest.RESET_PASSWORD.code) }

    /**
     * A consent result with no data has nothing to process, so the dialog simply closes.
     */
    private val activityConsentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),

    ) { if (it.data == null) dismiss() else handleActivityResult(it.data, CONSENT_PROFILE_RESULT_CODE) }

    /**
     * The same intent and code go to all three AuthFlowHelper handlers in turn, and the consent
     * code is then checked separately. A null intent only logs a warning and leaves the dialog
     * open.
     */
    private fun handleActivityResult(intent: Intent?, code: Int) {
        intent?.let { data ->
            context?.apply {
                AuthFlowHelper.handleCreateProfileResult(this, code, data) { result ->
                    when (result) {
                        is AuthResult.Success -> {
                            // Creating a profile does not dismiss here; the consent observers set
                            // up in onViewCreated decide whether to show the consent screen or
                            // close.
                            consentViewModel.readConsents()
                        }

                        is AuthResult.Failure -> {
                            handleLoginFailure(result)
                        }
                    }
                }

                AuthFlowHelper.handleLoginResult(this, code, data) { loginResult ->
                    when (loginResult) {
                        is AuthResult.Success -> {
                            // Sibling fragments are resumed before dismissal so the screens
                            // underneath can pick up the new login state.
                            resumeAll()
                            dismiss()
                        }

                        is AuthResult.Failure -> handleLoginFailure(loginResult)
                    }
                }

                AuthFlowHelper.handleResetPasswordResult(this, code, data) { result ->
                    when (result) {
                        is AuthResult.Failure -> {
                            // A reset cancelled by the user shows no error.
                            if (result.isNotCancelledByUser()) {
                                Dialogs.showError(
                                    this, null, R.string.ge_output_edit_user_profile_password_error_desc
                                )
                            }
                        }

                        is AuthResult.Success -> Unit
                    }
                }

                // The consent flow closes the dialog after the handlers have run, whatever its
                // outcome.
                if (code == CONSENT_PROFILE_RESULT_CODE) {
                    dismiss()
                }
            }
        } ?: run {
            Logger.logWarningNullIntent(
                NudgeGuestUserLoginDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Failures from both the create and login flows end up here.
     */
    private fun handleLoginFailure(result: AuthResult.Failure) {
        Logger.logError(
            "NET",
            "An error occurred when authenticating user in nudge flow.",
            result.throwable,
        )
        context?.run {
            // A failure marked as a password-reset request starts the reset flow, whose result
            // comes back through handleActivityResult with the RESET_PASSWORD code.
            if (result.isResetPasswordRequest()) {
                AuthFlowHelper.launchResetPasswordFlow(
                    this, this@NudgeGuestUserLoginDialogFragment, activityResetPasswordLauncher
                )
            } else {
                if (result.isNotCancelledByUser()) {
                    Dialogs.showError(
                        this, null, R.string.ge_output_auth_login_failed_desc
                    )
                }
            }
        }
    }

    private fun openCreatePage() {
        context?.run {
            AuthFlowHelper.launchCreateProfileFlow(
                this, this@NudgeGuestUserLoginDialogFragment, activityCreateProfileLauncher
            )
        }
    }

    private fun openLoginPage() {
        context?.run {
            AuthFlowHelper.launchLoginFlow(this, this@NudgeGuestUserLoginDialogFragment, activityLoginLauncher)
        }
    }

    private fun resumeAll() {
        // onResume is called directly on every fragment held by the parent manager, without any
        // lifecycle transition.
        parentFragmentManager.fragments.forEach {
            it.onResume()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen style must be set in onCreate, before the dialog and its view are built.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)
    }

    /**
     * The layout is inflated by hand, and the ui binding binds to this view when it is first used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_nudge_guest_user_login_dialog, container, false
    )

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.SECURE_TICKETS)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.run {
            loginBtn.setOnClickListener {
                openLoginPage()
            }

            createProfileBtn.run {
                setOnClickListener {
                    openCreatePage()
                }

                // The auth provider decides whether profile creation is offered at all.
                visibility = NdaApplication.instance.authProvider.createProfileButtonVisibility
            }

            loginBtn.text = getString(
                NdaApplication.instance.authProvider.logInButtonLabel
            )

            stayAsGuestBtn.setOnClickListener {
                dismiss()
            }
        }

        consentViewModel = ViewModelProvider(this)[ConsentViewModel::class.java]

        // A failed or invalid marketing read closes the dialog; a valid one leaves the decision to
        // the bonus observer.
        val marketingIsValid = { isValid: Boolean ->
            if (!isValid) dismiss()
        }

        consentViewModel.marketingReadResult.observe(viewLifecycleOwner, marketingIsValid)

        consentViewModel.bonusReadResult.observe(viewLifecycleOwner) { bonusSucceeded ->
            if (bonusSucceeded) {
                val bonusConsentIsValid = consentViewModel.bonusConsentState
                val consentPrompts = ConsentStateManager.getInstance().readConsentSiteShown(
                    requireActivity()
                )

                val over15 = ConsentStateManager.getInstance().isUserOver15()

                // The consent screen is shown only to an authorized user over 15 whose bonus
                // consent is not valid and who has seen the prompt fewer than 2 times. With a
                // count of 1 it launches; with a count of 2 the dialog closes instead.
                if (
                    AuthStateManager.isAuthorized &&
                    over15 &&
                    !bonusConsentIsValid &&
                    consentPrompts < 2
                ) {
                    startConsentActivity()
                } else {
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
    }

    private fun startConsentActivity() {
        context?.let {
            val intent = Intent(it, BonusConsentActivity::class.java)
            // The result comes back through activityConsentLauncher tagged with
            // CONSENT_PROFILE_RESULT_CODE, which makes handleActivityResult dismiss the dialog.
            intent.putExtra("RECEIVED_RESULT_CODE", CONSENT_PROFILE_RESULT_CODE)
            activityConsentLauncher.launch(intent)
        }
    }

    companion object {
        /**
         * A code kept apart from the ProfileRequest codes so that consent results can be told
         * apart from auth results.
         */
        const val CONSENT_PROFILE_RESULT_CODE = 444
    }
}
