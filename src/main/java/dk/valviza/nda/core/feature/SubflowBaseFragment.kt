/*
 * Base fragment for screens inside a subflow. It inflates the layout given to its constructor and
 * wires a shared app bar. The back button steps up the navigation graph and finishes the host
 * activity when nothing is left to go up to. The close button asks for confirmation before
 * aborting. Aborting finishes the commuter renew activity, or else returns to MainActivity.
 */
package dk.valviza.nda.core.feature

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.navigation.findNavController

import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.databinding.ViewAppbarBinding
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowActivity
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.utils.Dialogs

/**
 * Base for fragments shown inside a subflow
 */
open class SubflowBaseFragment(@LayoutRes private val layoutRes: Int) : BaseFragment() {

    private fun setupActionBar(ui: ViewAppbarBinding, titleString: String?) {
        with (ui) {
            title.text = titleString
            btnBack.setOnClickListener {
                navigateBack()
            }
            btnClose.setOnClickListener {
                tryNavigateAbort()
            }
        }
    }

    /**
     * A null titleRes passes a null title on, which leaves the title text empty.
     */
    protected fun setupActionBar(ui: ViewAppbarBinding, @StringRes titleRes: Int?) {
        val titleString = titleRes?.let { getString(it) }
        setupActionBar(ui, titleString)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutRes, container, false)

    fun navigateAbort() {
        // Returns without doing anything if the fragment is no longer attached to an activity.
        with (activity ?: return) {
            when (this) {
                //From the commuter renew flow
                is CommuterRenewFlowActivity -> finish()
                else -> {
                    val intent = Intent(requireContext(), MainActivity::class.java).apply {
                        // If MainActivity is already in the task, the activities above it are
                        // closed, so the whole subflow is dropped.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    this@SubflowBaseFragment.startActivity(intent)
                }
            }
        }
    }

    protected fun tryNavigateAbort() {
        val activity = requireActivity()
        // navigateAbort runs only from the dialog's confirm callback, so a cancel keeps the user
        // in the flow.
        Dialogs.showConfirmAbort(activity) {
            navigateAbort()
        }
    }

    /**
     * Common handling of backwards navigation
     */
    fun navigateBack() {
        // navigateUp returns false when the current destination is the graph's start, so there is
        // nothing left to pop.
        if (!requireView().findNavController().navigateUp()) {
            //Nothing to navigate up to -- close the activity
            requireActivity().finish()
        }
    }
}
