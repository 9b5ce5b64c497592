/*
 * Shows a full-screen warning dialog with accept and decline buttons and reports the user's choice
 * through a ClaimCallback given beforehand with setCallback. Accept only notifies the callback and
 * leaves closing the dialog to the callback's owner. Decline closes the dialog. Any close ends in
 * onDismiss, which reports dismiss, so closing after accept reports dismiss as well.
 */
package dk.valviza.nda.core.claim

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentClaimWarningDialogBinding
import dk.valviza.nda.core.fragment.BaseDialogFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.logging.Logger

class ClaimWarningDialogFragment : BaseDialogFragment() {
    private val ui by viewBinding(FragmentClaimWarningDialogBinding::bind)
    private var callback : ClaimCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the normal dialog frame with the FullscreenDialog style.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)
    }


     override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_claim_warning_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.btnDecline.setOnClickListener {
            dismiss()
        }
        ui.btnAccept.setOnClickListener {
            callback?.accept()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.LOGIN_WARNING)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is a plain field, so if setCallback was never called on this instance, this
        // notification and the accept one are skipped.
        callback?.dismiss()
    }

    fun setCallback(callback: ClaimCallback) {
        this.callback = callback
    }

}
