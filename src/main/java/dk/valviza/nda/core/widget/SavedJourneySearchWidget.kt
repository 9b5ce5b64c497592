/*
 * Lists the saved journey searches held by SavedJourneyViewModel in a vertical RecyclerView and
 * reports the user's choices back to the caller. Construction trims the stored searches, fetches
 * the list LiveData once and observes it with the hosting context as lifecycle owner, feeding each
 * delivered list into SavedJourneySearchAdapter. Attaching to a window observes again and
 * detaching removes the observer, so the adapter gets updates only while the widget is attached.
 * Taps return from the adapter through the click listener interface: a plain tap publishes the
 * search in selectedSavedJourneySearch, and a favorite tap flips its flag and saves it.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.adapter.SavedJourneySearchAdapter
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.viewmodel.SavedJourneyViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations

class SavedJourneySearchWidget : RecyclerView,
    SavedJourneySearchAdapter.OnSavedJourneyClickListener {

    private lateinit var savedJourneySearchViewModel: SavedJourneyViewModel
    private lateinit var savedJourneySearchAdapter: SavedJourneySearchAdapter

    /** Each call of getSavedJourneysList gives a new LiveData, so the one observed is kept. */
    private lateinit var savedJourneysList: LiveData<List<JourneySearchWithRelations>>

    /**
     * Holds the last search the user tapped, for callers to observe; it stays empty until the
     * first tap.
     */
    val selectedSavedJourneySearch = MutableLiveData<JourneySearchWithRelations>()

    /**
     * Assumes the adapter is already assigned; initializeView sets it before starting the
     * observation, so a list delivered synchronously finds it ready.
     */
    private val savedJourneyObserver =
        Observer<List<JourneySearchWithRelations>> { savedJourneySearches ->
            savedJourneySearchAdapter.setDataAndNotify(savedJourneySearches)
        }

    companion object {
        const val MAX_SAVED_JOURNEY_COUNT = 10
    }

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        // The context must be a ViewModelStoreOwner here and a LifecycleOwner below, or the casts
        // throw ClassCastException; widgets under the same owner share one view model instance.
        savedJourneySearchViewModel = ViewModelProvider(context as ViewModelStoreOwner)
            .get(SavedJourneyViewModel::class.java)
            .apply {
                // Called on every construction with MAX_SAVED_JOURNEY_COUNT, before the list is
                // fetched.
                trimJourneyRecords(MAX_SAVED_JOURNEY_COUNT)
            }

        savedJourneySearchAdapter = SavedJourneySearchAdapter(this)
        savedJourneysList = savedJourneySearchViewModel.getSavedJourneysList()

        (context as LifecycleOwner)
            .run {
                savedJourneysList.observe(
                    this,
                    savedJourneyObserver
                )
            }

        layoutManager = LinearLayoutManager(context)
        adapter = savedJourneySearchAdapter

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers after a detach removed the observer, and LiveData then sends the latest
        // list; a call while the observer is still registered with this owner is ignored.
        savedJourneysList.observe(
            context as LifecycleOwner,
            savedJourneyObserver
        )
    }

    override fun onDetachedFromWindow() {
        savedJourneysList.removeObserver(savedJourneyObserver)
        super.onDetachedFromWindow()
    }

    override fun onSavedJourneyClick(savedJourneySearch: JourneySearchWithRelations) {
        selectedSavedJourneySearch.value = savedJourneySearch
    }

    override fun onSavedJourneyFavoriteClick(savedJourneySearch: JourneySearchWithRelations) {
        savedJourneySearch.journeySearchRecord.apply {
            isFavorite = !isFavorite
        }

        savedJourneySearchViewModel.updateSavedJourneySearch(savedJourneySearch)

        // Read after the toggle, so only switching a favorite on is logged: false to true logs,
        // and true to false logs nothing.
        if (savedJourneySearch.journeySearchRecord.isFavorite) {
            Logger.logEventFavoriteJourney(
                savedJourneySearch.journeySearchRecord.origin,
                savedJourneySearch.journeySearchRecord.destination,
                AuthStateManager.isAuthorized
            )
        }
    }

}
