/*
 * Shows a full-screen login wall with sign-in and new-user buttons, attached only to
 * StandaloneLoginWallActivity. Activity results come back through launchers registered at
 * construction and reach handleActivityResult. That method offers each result to every
 * AuthFlowLauncher handler, and only the one whose request code matches acts. Auth failures go to
 * onAuthError, which either restarts the flow as a password reset or shows an error dialog. While
 * the view exists, a BonusViewModel is observed for state and events.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.StandaloneLoginWallActivity
import dk.valviza.nda.core.databinding.FragmentLoginwallBinding

class LoginWallFragment : BaseFragment() {

    var hostActivity: StandaloneLoginWallActivity? = null
    val ui: FragmentLoginwallBinding by viewBinding(FragmentLoginwallBinding::bind)
    lateinit var consentViewModel: BonusViewModel

    init {
        registerForActivityResult(IntentResultContract(2), LoginWallResultCallback(this, 0))
    }

    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(IntentResultContract(2), LoginWallResultCallback(this, 1))

    val logoutLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(IntentResultContract(2), LoginWallResultCallback(this, 2))

    override fun getScreenTitle(): String? = null

    override fun isFullScreen(): Boolean? = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // hostActivity is set only when the host is StandaloneLoginWallActivity; any other context
        // is passed to ExceptionUtils.fail.
        if (context is Activity) {
            if (context is StandaloneLoginWallActivity) {
                hostActivity = context
            } else {
                ExceptionUtils.fail("Hosting Activity must implement LoginWallFragmentCallback")
            }
        } else {
            ExceptionUtils.fail("Only an Activity can have this Fragment attached")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_loginwall, container, false)

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenViewSimple(
            requireActivity(),
            AnalyticsScreen.LOGIN_WALL
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.signInButton.setOnClickListener(LoginWallClickListener(this, 0))

        ui.newUserButton.setOnClickListener(LoginWallClickListener(this, 1))

        ui.newUserButton.text = getString(R.string.sign_in_intro_title_new)

        // This is scoped to the fragment's own viewModelStore, so the BonusViewModel lives as long
        // as the fragment rather than the activity. The observers use viewLifecycleOwner, so they
        // are removed when the view is destroyed.
        consentViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(BonusViewModel::class)
        consentViewModel.state.observe(viewLifecycleOwner, LoginWallObserver(this, 0))
        consentViewModel.events.observe(viewLifecycleOwner, LoginWallObserver(this, 1))
    }

    fun handleActivityResult(result: Intent?, requestCode: Int) {
        // Nothing happens when the fragment is detached or the result Intent is null.
        activity?.let { activity ->
            result?.run {
                AuthFlowLauncher.handleSetupResult(activity, requestCode, this, LoginWallAuthCallback(this@LoginWallFragment, 0))

                AuthFlowLauncher.handleLoginResult(activity, requestCode, this, LoginWallAuthCallback(this@LoginWallFragment, 1))

                AuthFlowLauncher.handleLogoutResult(activity, requestCode, this, ActivityAuthCallback(15, activity))
            }
        }
    }

    fun onAuthError(authException: AuthFailure) {
        AnalyticsEvents.logError(
            "NET",
            "An error occurred when authenticating user in onboarding flow.",
            authException.reason
        )

        context?.let {
            when {
                // A failure that requires a password reset relaunches sign-in in reset mode
                // through logoutLauncher. Its result therefore returns through
                // LoginWallResultCallback kind 2.
                authException.requiresPasswordReset -> AuthFlowLauncher.startPasswordReset(logoutLauncher, it, this)
                else -> if (authException.reason != AuthCancelled) {
                    showDialogDefaultTitle(it, null, it.getString(R.string.login_error), null)
                }
            }
        }
    }
}
