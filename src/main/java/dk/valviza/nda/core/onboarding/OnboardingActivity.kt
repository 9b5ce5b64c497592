/*
 * Hosts the onboarding screens and sends the user on to MainActivity once onboarding, sign-in or
 * the consent step is done. onCreate places the stepper fragment and registers observers on
 * ConsentViewModel. Auth and consent results arrive in onActivityResult, which hands them to
 * AuthFlowHelper. Each path that leaves onboarding starts MainActivity and then finishes this
 * activity.
 */
package dk.valviza.nda.core.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.BonusConsentActivity
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.MarketingConsentActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.ActivityOnboardingBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.ConsentViewModel
import dk.valviza.nda.logging.Logger

class OnboardingActivity : BaseActivity(), OnboardingCallback {
    private lateinit var ui: ActivityOnboardingBinding
    private lateinit var consentViewModel: ConsentViewModel

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent is dropped here, before any handler or the consent check
        // below runs.
        if (data == null) {
            Logger.logWarningNullIntent(javaClass.simpleName)
            return
        }

        // All three AuthFlowHelper handlers receive every result along with its request code. A
        // successful profile creation does not open MainActivity directly; it asks the view model
        // to read consents instead.
        AuthFlowHelper.handleCreateProfileResult(this, requestCode, data) { result ->
            if (result is AuthResult.Success) {
                this.consentViewModel.readConsents()
            } else if (result is AuthResult.Failure) {
                handleLoginFailure(result)
            }
        }

        AuthFlowHelper.handleLoginResult(this, requestCode, data) { result ->
            when (result) {
                is AuthResult.Success -> {
                    startMainActivity()
                    finish()
                }

                is AuthResult.Failure -> {
                    handleLoginFailure(result)
                }
            }
        }

        // Only a failed reset that the user did not cancel shows an error; success and
        // cancellation leave the user on the current page.
        AuthFlowHelper.handleResetPasswordResult(this, requestCode, data) { result ->
            if (result is AuthResult.Failure && result.isNotCancelledByUser()) {
                Dialogs.showError(this, null, R.string.ge_output_edit_user_profile_password_error_desc)
            }
        }

        // Handle the return from the consent page
        if (requestCode == CONSENT_PROFILE_RESULT_CODE) {
            // Any result code under CONSENT_PROFILE_RESULT_CODE ends onboarding, because both
            // consent launches use that request code.
            startMainActivity()
            finish()
        }
    }

    override fun onBackPressed() {
        // If only one fragment is left on the back stack
        if (supportFragmentManager.backStackEntryCount == 1) {
            startMainActivity()
            finish()
        }
        // With one back stack entry left, MainActivity has already been started and this activity
        // finished before the default back handling runs.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ui = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(ui.root)

        consentViewModel = ViewModelProvider(this)[ConsentViewModel::class.java]

        // A failed marketing consent read goes straight to MainActivity; a successful one is not
        // acted on here.
        consentViewModel.marketingReadResult.observe(this) {
            if (!it) {
                startMainActivity()
                finish()
            }
        }

        consentViewModel.bonusReadResult.observe(this) { successful ->
            if (successful) {
                val hasAcceptedMarketingConsents: Boolean =
                    consentViewModel.bonusConsentState
                val consentSiteShown: Int = ConsentStateManager.getInstance().readConsentSiteShown(applicationContext)
                val userOver15 = ConsentStateManager.getInstance().isUserOver15()
                // Example: a user who is logged in, over 15, has not accepted bonus consent and
                // has seen the consent page once gets the consent page. If it was seen twice, or
                // any other condition is false, the user goes to MainActivity.
                if (AuthStateManager.isAuthorized && userOver15 &&
                    !hasAcceptedMarketingConsents &&
                    consentSiteShown < 2
                ) {
                    startConsentActivity()
                } else {
                    startMainActivity()
                    finish()
                }
            } else {
                startMainActivity()
                finish()
            }
        }

        // Runs on the first onCreate only; on recreation the fragment manager restores the back
        // stack.
        if (savedInstanceState == null) {
            startOnboarding()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(this, Logger.Screen.ONBOARDING)
    }

    override fun openCreatePage() {
        AuthFlowHelper.startCreateProfileFlow(this)
    }

    override fun openLoginPage() {
        AuthFlowHelper.startLoginFlow(this)
    }

    /**
     * Every failure is logged first. A reset-password request starts that flow instead of showing
     * an error.
     */
    private fun handleLoginFailure(result: AuthResult.Failure) {
        // Do not display dialogs if the user cancelled the auth dialog
        Logger.logError("NET", "An error occurred when authenticating user in onboarding flow.", result.throwable)
        if (result.isResetPasswordRequest()) {
            AuthFlowHelper.startResetPasswordFlow(this)
        } else if (result.isNotCancelledByUser()) {
            Dialogs.showError(this, null, R.string.ge_output_auth_login_failed_desc)
        }
    }

    /**
     * Each transaction replaces the container and adds one back stack entry, which the count check
     * in onBackPressed relies on.
     */
    override fun startLoginOrCreateProfile() {
        val createOrLoginFragment = CreateOrLoginFragment()

        supportFragmentManager.beginTransaction()
            .replace(R.id.onboarding_fragment_container, createOrLoginFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The stepper is also pushed onto the back stack, so it is the first entry, and pressing back
     * from it alone reaches the count of one.
     */
    override fun startOnboarding() {
        val onboardingStepperFragment = OnboardingStepperFragment()

        supportFragmentManager.beginTransaction()
            .replace(R.id.onboarding_fragment_container, onboardingStepperFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun startConsentActivity() {
        val intent = Intent(this, BonusConsentActivity::class.java)
        intent.putExtra("RECEIVED_RESULT_CODE", CONSENT_PROFILE_RESULT_CODE)

        // The result comes back to onActivityResult under CONSENT_PROFILE_RESULT_CODE.
        @Suppress("DEPRECATION", "RedundantSuppression")
        startActivityForResult(intent, CONSENT_PROFILE_RESULT_CODE)
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun startMarketingConsentActivity() {
        val intent = Intent(this, MarketingConsentActivity::class.java)
        intent.putExtra("RECEIVED_RESULT_CODE", CONSENT_PROFILE_RESULT_CODE)

        @Suppress("DEPRECATION", "RedundantSuppression")
        startActivityForResult(intent, CONSENT_PROFILE_RESULT_CODE)
    }

    companion object {
        /**
         * Used both as the request code and as the RECEIVED_RESULT_CODE extra, and
         * onActivityResult matches on it.
         */
        const val CONSENT_PROFILE_RESULT_CODE = 444
    }
}
