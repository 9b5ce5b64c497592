/*
 * Shows a title and a message in a bottom sheet with a close button. newInstance puts both strings
 * into the arguments, and onCreate copies them into fields. onCreateView inflates and binds the
 * layout, onViewCreated fills the text and wires the close button, and onDestroyView drops the
 * binding.
 */
package dk.valviza.nda.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.MessageBottomsheetModalBinding

class MessageBottomDialog : BottomSheetDialogFragment() {
    private var _ui: MessageBottomsheetModalBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView.
     */
    private val ui: MessageBottomsheetModalBinding get() = _ui!!

    private var title: String? = null
    private var text: String? = null

    companion object {
        const val BOTTOMSHEET_MESSAGE_TITLE = "BOTTOMSHEET_MESSAGE_TITLE"
        const val BOTTOMSHEET_MESSAGE_TEXT = "BOTTOMSHEET_MESSAGE_TEXT"

        fun newInstance(title: String?, text: String?) =
            MessageBottomDialog().apply {
                arguments = Bundle().apply {
                    putString(BOTTOMSHEET_MESSAGE_TITLE, title)
                    putString(BOTTOMSHEET_MESSAGE_TEXT, text)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, both fields stay null and the text views are left empty.
        arguments?.let {
            title = it.getString(BOTTOMSHEET_MESSAGE_TITLE)
            text = it.getString(BOTTOMSHEET_MESSAGE_TEXT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.message_bottomsheet_modal, container, false)
        _ui = MessageBottomsheetModalBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ui) {
            messageBottomsheetModelTitle.text = title
            messageBottomsheetModelText.text = text
        }

        ui.messageBottomsheetModelCloseBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        _ui = null
    }
}
