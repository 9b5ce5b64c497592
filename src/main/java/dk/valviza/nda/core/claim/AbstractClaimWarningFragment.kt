package dk.valviza.nda.core.claim

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import dk.valviza.nda.core.extension.observeOnce
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.mvp.BaseMvpFragment

/**
 * Subclasses call checkForUnclaimedTicketsBeforeAction so an action runs only after guest tickets
 * were checked, or after the user accepted the warning.
 */
abstract class AbstractClaimWarningFragment : BaseFragment() {
    private lateinit var claimViewModel: ClaimViewModel
    /**
     * Holds one action at a time; a second check before the first completes replaces it.
     */
    private var pendingAction: (() -> Unit)? = null
    private var claimWarningFragmentDialog: ClaimWarningDialogFragment? = null

    //Fragment lifecycle callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        claimViewModel = ViewModelProvider(this)[ClaimViewModel::class.java]
    }

    // User feedback callbacks
    private val claimCallback = object : ClaimCallback {
        override fun accept() {
            //The user accepted the warning, close the dialog and continue with the pending action
            claimWarningFragmentDialog?.dismiss()
            //If MVP fragment show loading
            if(this@AbstractClaimWarningFragment is BaseMvpFragment) {
               showLoading()
            }
            consumePendingAction()
        }

        override fun dismiss() {
            //If MVP fragment show content again
           if(this@AbstractClaimWarningFragment is BaseMvpFragment) {
               showContent()
           }
        }
    }

    private val unclaimedTicketsObserver = Observer<Boolean> { hasTickets ->
        if (hasTickets) {
            //There are guest user tickets, create dialog, set its callback and show it
            claimWarningFragmentDialog = ClaimWarningDialogFragment()
            claimWarningFragmentDialog?.setCallback(claimCallback)
            // Shown with the activity's fragment manager; if the fragment is detached the dialog
            // is not shown and the pending action stays stored.
            val childFragmentManager = activity?.supportFragmentManager
            childFragmentManager?.let {
                claimWarningFragmentDialog?.let { claimWarningDialogFragment ->
                    claimWarningDialogFragment.show(it, claimWarningDialogFragment.tag)
                }
            }
        } else {
            //No guest user tickets, continue normal flow
            // Consume pending action
            consumePendingAction()
        }
    }

    protected open fun checkForUnclaimedTicketsBeforeAction(action: () -> Unit) {
        pendingAction = action
        // The observer fires once, so later ticket changes never reshow the dialog or rerun the
        // action.
        claimViewModel.anyGuestUserTickets().observeOnce(this, unclaimedTicketsObserver)
    }

    private fun consumePendingAction() {
        // Cleared after invoking, so an action never runs twice even if accept fires again.
        pendingAction?.invoke()
        pendingAction = null
    }


}
