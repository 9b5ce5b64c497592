/*
 * Asks the user to confirm logging out. init creates and attaches a presenter and wires two
 * buttons found in the host activity. Confirming calls the presenter's logOut, which calls back
 * openLogOutPage to launch the sign-out flow through a result launcher. Any result is reported
 * back as a log-out response, and openSettingsFragment refreshes the fragment underneath and pops
 * this one. The presenter is detached in onDetach.
 */
package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.azure.ProfileRequest
import dk.valviza.nda.core.mvp.BaseMvpFragment
import dk.valviza.nda.core.profile.logout.LogOutProfileContract
import dk.valviza.nda.core.profile.logout.LogOutProfilePresenter
import dk.valviza.nda.logging.Logger

class LogOutWarningFragment : BaseMvpFragment(), LogOutProfileContract.View {

    private var presenter: LogOutProfileContract.Presenter? = null

    /**
     * These views are looked up in the host activity, not in this fragment's own view, on every
     * use, so a recreated view is always the one used.
     */
    private val logOutButton: View? get() = activity?.findViewById(R.id.logOutButton)
    private val abortLogOutButton: TextView? get() = activity?.findViewById(R.id.abortLogOutButton)

    override fun getContentResource(): Int {
        return R.layout.fragment_log_out_warning
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. The result is ignored, so even a cancel is reported with the
     * LOG_OUT code.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        presenter?.handleLogOutResponse(ProfileRequest.LOG_OUT.code)
    }

    override fun init(bundle: Bundle?) {
        // Attached before the listeners are wired, so a click can always reach a presenter bound
        // to this view.
        val presenter = LogOutProfilePresenter()
        presenter.attach(this)
        this.presenter = presenter
        logOutButton?.setOnClickListener {
            this.presenter?.logOut()
        }

        abortLogOutButton?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDetach() {
        presenter?.detach()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { act ->
            Logger.logScreenView(act, Logger.Screen.LOGOUT_WARNING)
        }
    }

    override fun openLogOutPage() {
        context?.run { AuthFlowHelper.launchLogOutFlow(this, this@LogOutWarningFragment, activityResultLauncher) }
    }

    override fun openSettingsFragment() {
        // The presenter may call back after the fragment is removed, when parentFragmentManager
        // would throw.
        if (!isAdded) {
            return
        }

        // With at least two fragments, onResume is called by hand on the second-to-last one, so
        // the screen underneath refreshes before this one is popped.
        if (parentFragmentManager.fragments.size > 1) {
            parentFragmentManager.fragments[parentFragmentManager.fragments.size - 2].onResume()
        }
        parentFragmentManager.popBackStack()
    }
}
