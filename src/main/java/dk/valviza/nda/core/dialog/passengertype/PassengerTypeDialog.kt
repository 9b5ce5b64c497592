/*
 * Dialog fragment for editing how many passengers of each type to include. newInstance stores
 * copies of the options in the arguments, and onCreate reads them back. onViewCreated adds one
 * PassengerTypeWidget per option, sums the starting total and builds the OK button's spoken
 * description. Each widget change comes back through onPassengerChange, which writes the quantity
 * into the matching option, recomputes the total and description, and pushes the total to every
 * widget. OK dismisses and reports the edited options only when the total is non-zero.
 */
package dk.valviza.nda.core.dialog.passengertype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.DialogPassengerTypeBinding
import dk.valviza.nda.core.fragment.BaseDialogFragment
import dk.valviza.nda.core.utils.PassengerTypeOption
import dk.valviza.nda.core.widget.PassengerTypeWidget

class PassengerTypeDialog : BaseDialogFragment(), PassengerTypeWidget.PassengerTypeListener {

    private lateinit var passengerTypeOptions: Array<PassengerTypeOption>
    private var passengerDialogListener: PassengerDialogListener? = null
    /**
     * Set in onCreateView, so reading ui before then throws.
     */
    private var _ui: DialogPassengerTypeBinding? = null
    private val ui get() = _ui!!
    /**
     * Sum of all option quantities, which is what the widgets receive through update.
     */
    private var counter = 0
    private val passengerTypeWidgets = ArrayList<PassengerCountObserver>()

    private fun notifyObservers() {
        passengerTypeWidgets.forEach { it.update(counter) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passengerTypeOptions = requireArguments().getParcelableArray(ARG_OPTIONS)!!.map { it as PassengerTypeOption }.toTypedArray()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_passenger_type, container, false)
        _ui = DialogPassengerTypeBinding.bind(view)
        return view
    }

    /**
     * Rebuilds the total and the description from zero. Example: adult 1 and child 0, with the
     * child widget reporting 2, gives counter 3 and a description listing 1 adult and 2 children.
     * Options with quantity 0 are left out of the description.
     */
    override fun onPassengerChange(editedOption: PassengerTypeOption) {
        var contentDescription = "${getString(R.string.ge_action_add_desc)}. "
        counter = 0
        for(option in passengerTypeOptions) {
            if(editedOption.type == option.type)
                option.quantity = editedOption.quantity
            counter += option.quantity
            if(option.quantity > 0) {
                val passengerName = PassengerLocalizationMapper.getLocalizedPassengerName(option.type, option.quantity)
                contentDescription += "${option.quantity} $passengerName. "
            }
        }
        ui.okButton.contentDescription = contentDescription
        notifyObservers()
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, when the window exists, and widens the dialog to full screen width.
        // The changed attributes are assigned back so the window applies them.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var contentDescription = "${getString(R.string.ge_action_add_desc)}. "
        for(option in passengerTypeOptions) {
            val passengerTypeWidget = PassengerTypeWidget(option, this, requireContext())
            ui.passengerTypeDialogContainer.addView(passengerTypeWidget)
            passengerTypeWidgets.add(passengerTypeWidget)
            counter += option.quantity
            if(option.quantity > 0) {
                val passengerName = PassengerLocalizationMapper.getLocalizedPassengerName(option.type, option.quantity)
                contentDescription += "${option.quantity} $passengerName. "
            }
        }
        // Sends the starting total so each widget has it before any change.
        notifyObservers()
        ui.okButton.contentDescription = contentDescription

        ui.closeButton.setOnClickListener { dismiss() }

        // The dialog is dismissed either way, but a zero total reports nothing to the listener.
        ui.okButton.setOnClickListener {
            dismiss()
            if(counter != 0)
                passengerDialogListener?.onPassengersChosen(passengerTypeOptions)
        }
    }

    companion object {
        private const val ARG_OPTIONS = "passengerTypeOptions"

        fun newInstance(passengerTypeOptions: Array<PassengerTypeOption>): PassengerTypeDialog {
            val args = Bundle()
            // The bundle holds copies, so edits never reach the caller's array until
            // onPassengersChosen hands them back.
            args.putParcelableArray(ARG_OPTIONS, deepCopy(passengerTypeOptions))

            val passengerSelectionDialog = PassengerTypeDialog()
            passengerSelectionDialog.arguments = args
            return passengerSelectionDialog
        }

        // The dialog edits its own copies of the options, not the caller's instances
        private fun deepCopy(originalPassengerTypes: Array<PassengerTypeOption>): Array<PassengerTypeOption> {
            val passengerTypeOptions = arrayListOf<PassengerTypeOption>()
            for(option in originalPassengerTypes) {
                passengerTypeOptions.add(PassengerTypeOption(option.type, option.quantity, option.min, option.max))
            }
            return passengerTypeOptions.toTypedArray()
        }
    }

    /**
     * Held only in a field, not in the arguments. With no listener set, OK just dismisses.
     */
    fun setPassengerDialogListener(passengerDialogListener: PassengerDialogListener) {
        this.passengerDialogListener = passengerDialogListener
    }

    interface PassengerDialogListener {

        /**
         * Report that the user has pressed OK.
         *
         * @param options The updated options
         */
        fun onPassengersChosen(options: Array<PassengerTypeOption>)

    }

}
