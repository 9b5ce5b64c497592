/*
 * Full-screen dialog that asks the user to confirm leaving marketing messages or the bonus scheme,
 * with texts chosen by a mode. The mode goes into the arguments at construction and is read back
 * in onCreate. The callback comes from the constructor or, failing that, from the host activity.
 * Either button passes the mode to the callback and then closes the dialog.
 */
package dk.valviza.nda.core.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentMarketingConsentDialogBinding
import dk.valviza.nda.core.fragment.BaseDialogFragment
import dk.valviza.nda.core.fragment.viewBinding

class MarketingConsentDialogFragment(private var callback : MarketingConsentCallback? = null, private var mode : Int = 0) : BaseDialogFragment() {

    init {
        // Kept in the arguments, which the system hands back when it re-creates the dialog.
        arguments = Bundle().apply { putInt(ARG_MODE, mode) }
    }

    private val ui by viewBinding { FragmentMarketingConsentDialogBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created dialog gets its mode back and reports to its host, the callback that a caller gives.
        mode = requireArguments().getInt(ARG_MODE)
        // Precondition: when no callback was passed, the host activity must implement
        // MarketingConsentCallback, or this cast throws ClassCastException.
        if (callback == null) callback = requireActivity() as MarketingConsentCallback
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SearchFullscreenDialog)
        // Back presses and outside taps do not dismiss the dialog, so it closes only through one
        // of the two buttons.
        isCancelable = false
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_marketing_consent_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.acceptButton.setOnClickListener {
            // The mode is sent back with the answer, so one handler can tell a marketing
            // unsubscribe from a bonus unsubscribe.
            callback?.onMarketingConsentAccept(mode)
            dismiss()
        }

        ui.rejectButton.setOnClickListener {
            callback?.onMarketingConsentReject(mode)
            dismiss()
        }

        // Any other mode, such as the default 0, keeps the texts set in the layout.
        when (mode) {
            MARKETING_UNSUBSCRIBE -> {
                ui.titleText.text = getString(R.string.pr_output_unsubscribemarketing_title)
                ui.descriptionText.text = getString(R.string.pr_output_unsubscribemarketing_description)
                ui.acceptButton.text = getString(R.string.pr_action_unsubscribe_title)
                ui.rejectButton.text = getString(R.string.pr_action_continuewithmarketing_title)
            }
            BONUS_UNSUBSCRIBE -> {
                ui.titleText.text = getString(R.string.pr_output_unsubscribebonus_title)
                ui.descriptionText.text = getString(R.string.pr_output_unsubscribebonus_description)
                ui.acceptButton.text = getString(R.string.pr_action_unsubscribe_title)
                ui.rejectButton.text = getString(R.string.pr_action_continuewithpoints_title)
            }
        }
    }

    interface MarketingConsentCallback {
        fun onMarketingConsentAccept(mode: Int)
        fun onMarketingConsentReject(mode: Int)
    }

    companion object {
        /**
         * Mode values given to the constructor, which pick the texts and are echoed to the
         * callback.
         */
        const val MARKETING_UNSUBSCRIBE = 1
        const val BONUS_UNSUBSCRIBE = 2
        private const val ARG_MODE = "ARG_MODE"

    }

}
