package dk.valviza.nda.core.payment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.c_2
import androidx.core.content.a_2
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.PaymentMethodListArrayAdapter
import dk.valviza.nda.core.utils.Dialogs

class ChooseSpinnerView : LinearLayout {

    private val selectedImage: ImageView by lazy { findViewById(R.id.selectedImage) }

    private val selectedText: TextView by lazy { findViewById(R.id.selectedText) }

    private val spinner: LinearLayout by lazy { findViewById(R.id.spinner) }

    private lateinit var selectionListener: PaymentSelectionListener

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflate before reading attributes, because the lazy views look up children of the
        // inflated layout.
        View.inflate(context, R.layout.choose_spinner_view, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ChooseSpinnerView)
        selectedImage.setImageDrawable(attributes.getDrawable(R.styleable.ChooseSpinnerView_image))
        selectedText.text = attributes.getString(R.styleable.ChooseSpinnerView_text)
        // The TypedArray must be recycled after use.
        attributes.recycle()
        // setSelectionListener must be called before the first click, or the lateinit listener
        // throws.
        spinner.setOnClickListener { onCreateDialog().show() }
    }

    private fun addDividers(dialog: c_2) {
        val listView = dialog.i()
        // Width in pixels for the list's divider line.
        val drawable = a_2.e(context, R.color.colorBorderPrimary)!!
        listView.divider = drawable
        listView.dividerHeight = 2
    }

    private fun onCreateDialog(): Dialog {
        val builder =
                Dialogs.createBuilder(context)
        // The context must be an Activity, or this cast throws ClassCastException.
        val activity = context as Activity
        val paymentMethods = selectionListener.getPaymentMethods()
        val arrayAdapter = PaymentMethodListArrayAdapter(activity, paymentMethods)

        builder.H(R.string.bt_output_meansofpayment_title)
                .A(R.string.ge_action_cancel_title
                ) { _, _ -> }
                .c(
                        arrayAdapter
                ) { _, which -> selectionListener.onMethodSelected(which) }

        val dialog = builder.a()

        addDividers(dialog)
        return dialog
    }

    fun setSelected(methodNda: NdaPaymentMethod) {
        selectedImage.setImageDrawable(a_2.e(context, methodNda.getIcon()))
        selectedText.text = methodNda.getName()
    }

    fun setSelectionListener(selectionListener: PaymentSelectionListener) {
        this.selectionListener = selectionListener
    }

}
