/*
 * Full-screen dialog that asks the user to grant marketing permission. It logs a screen view on
 * every resume and logs a tap event before reporting accept or reject. It takes its callback from
 * the constructor or, failing that, from the host activity. Back and outside taps cannot close it,
 * so it closes only after a button has reported.
 */
package dk.valviza.nda.core.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentMarketingPermissionAdditionalDialogBinding
import dk.valviza.nda.core.fragment.BaseDialogFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.logging.Logger.ActionType
import dk.valviza.nda.logging.Logger.Screen

class MarketingPermissionAdditionalDialogFragment(private var callback: MarketingPermissonAdditionalCallback? = null) : BaseDialogFragment() {

    private val ui by viewBinding { FragmentMarketingPermissionAdditionalDialogBinding.bind(it) }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created dialog reports to its host, the callback that its caller gives.
        if (callback == null) callback = requireActivity() as MarketingPermissonAdditionalCallback
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SearchFullscreenDialog)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_marketing_permission_additional_dialog, container, false)
    }


    override fun onResume() {
        super.onResume()

        // This is logged in onResume rather than onViewCreated, so coming back to a dialog that is
        // still open logs the screen view again.
        Logger.logScreenView(requireActivity(), Screen.BONUS_AND_MARKETING_PERMISSION_NUDGE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.acceptButton.setOnClickListener {
            // Accept and reject log different sources on the same screen, so the two taps can be
            // told apart in the logs.
            Logger.logEventAction(Screen.BONUS_AND_MARKETING_PERMISSION_NUDGE, Logger.Source.ACCEPT_MARKETING_BUTTON, ActionType.TAP)
            callback?.onAdditionalAccept()
            dismiss()
        }

        ui.rejectButton.setOnClickListener {
            Logger.logEventAction(Screen.BONUS_AND_MARKETING_PERMISSION_NUDGE, Logger.Source.REJECT_MARKETING_BUTTON, ActionType.TAP)
            callback?.onAdditionalReject()
            dismiss()
        }

    }

    /**
     * The receiver learns only which button closed the dialog; no mode or other data is passed.
     */
    interface MarketingPermissonAdditionalCallback {
        fun onAdditionalAccept()
        fun onAdditionalReject()
    }

}
