/*
 * Shows a labelled, clickable search field for one LocationRequest and keeps that location across
 * state restoration. Assigning location also writes its display text into the input, while
 * setInput and setLabel write text without touching the location. A tap anywhere on the widget
 * hands the current location and the widget to searchFieldClickListener. The location is saved and
 * restored in a Bundle together with the parent's state.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetSearchFieldBinding
import dk.valviza.nda.core.extension.journey.getLocationFieldText
import dk.valviza.nda.repo.model.journey.LocationRequest

class SearchFieldWidget : ConstraintLayout {

    private var _ui: WidgetSearchFieldBinding? = null;
    private val ui get() = _ui!!

    /**
     * The default value does not pass through the setter, so the input keeps the layout's text
     * until a location is first assigned.
     */
    var location: LocationRequest = LocationRequest()
        set(value) {
            field = value
            ui.searchFieldInput.text = value.getLocationFieldText()
        }

    var searchFieldClickListener: SearchFieldClickListener? = null;

    interface SearchFieldClickListener {
        fun onSearchFieldClick(location: LocationRequest, view: View)
    }

    companion object {
        private const val SUPER_STATE = "SUPER_STATE";
        private const val LOCATION = "LOCATION"
    }

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initializeView()
    }


    private fun initializeView() {
        _ui =
            WidgetSearchFieldBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_search_field, this));

        setOnClickListener {
            searchFieldClickListener?.onSearchFieldClick(location, this)
        }

    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState = state
        // the saved state is a bundle wrapping the location and the parent's state
        (state as? Bundle)?.let {
            // Goes through the setter, so the restored location also refreshes the input text.
            location = it.getParcelable<LocationRequest>(LOCATION)!!
            superState = it.getParcelable<Parcelable?>(SUPER_STATE)
        }
        super.onRestoreInstanceState(superState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            // Android saves and restores this state only for a view that has an id.
            putParcelable(SUPER_STATE, super.onSaveInstanceState())
            putParcelable(LOCATION, location)
        }
    }

    fun setInput(input: String) {
        ui.searchFieldInput.text = input
    }

    fun setLabel(label: String) {
        ui.searchFieldLabel.text = label
    }

}
