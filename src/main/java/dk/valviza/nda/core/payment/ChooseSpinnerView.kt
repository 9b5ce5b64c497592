/*
 * Shows the current payment method as a tappable header and opens a list dialog for choosing
 * another one. The first image and text come from XML attributes. After that, setSelected updates
 * them. A tap builds a new dialog from the listener's current method list each time, and picking a
 * row reports its position back to the listener.
 */
package dk.valviza.nda.core.payment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.PaymentMethodListArrayAdapter
import dk.valviza.nda.core.utils.Dialogs

class ChooseSpinnerView : LinearLayout {

    /**
     * The lazy lookups work only after the layout is inflated in the constructor, and the force
     * unwrap throws if the layout lacks the id.
     */
    private val selectedImage: ImageView by lazy { findViewById<ImageView>(R.id.selectedImage)!! }

    private val selectedText: TextView by lazy { findViewById<TextView>(R.id.selectedText)!! }

    private val spinner: LinearLayout by lazy { findViewById<LinearLayout>(R.id.spinner)!! }

    /**
     * Must be set through setSelectionListener before the first tap, or building the dialog
     * throws.
     */
    private lateinit var selectionListener: PaymentSelectionListener

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.choose_spinner_view, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ChooseSpinnerView)
        selectedImage.setImageDrawable(attributes.getDrawable(R.styleable.ChooseSpinnerView_image))
        selectedText.text = attributes.getString(R.styleable.ChooseSpinnerView_text)
        // Recycling frees the typed array once both attributes have been read.
        attributes.recycle()
        spinner.setOnClickListener { onCreateDialog().show() }
    }

    private fun addDividers(dialog: AlertDialog) {
        val listView = dialog.listView
        // A color resource loaded as a drawable gives a solid color divider. Its height of 2 is in
        // pixels, not dp.
        val drawable = ContextCompat.getDrawable(context, R.color.colorBorderPrimary)!!
        listView.divider = drawable
        listView.dividerHeight = 2
    }

    /**
     * The context is cast to an activity, so this view has to be inflated in an activity.
     */
    private fun onCreateDialog(): Dialog {
        val builder =
                Dialogs.createBuilder(context)
        val activity = context as Activity
        val paymentMethods = selectionListener.paymentMethods
        val arrayAdapter = PaymentMethodListArrayAdapter(activity, paymentMethods)

        // The cancel button does nothing beyond the dialog's own dismissal. The position of the
        // chosen row is passed to onMethodSelected as the method index.
        builder.setTitle(R.string.bt_output_meansofpayment_title)
                .setNegativeButton(R.string.ge_action_cancel_title
                ) { _, _ -> }
                .setAdapter(
                        arrayAdapter
                ) { _, which -> selectionListener.onMethodSelected(which) }

        val dialog = builder.create()

        addDividers(dialog)
        return dialog
    }

    /**
     * Updates only the header icon and name; the dialog list is rebuilt from the listener on the
     * next tap.
     */
    fun setSelected(methodNda: NdaPaymentMethod) {
        selectedImage.setImageDrawable(ContextCompat.getDrawable(context, methodNda.icon))
        selectedText.text = methodNda.name
    }

    fun setSelectionListener(selectionListener: PaymentSelectionListener) {
        this.selectionListener = selectionListener
    }

}
