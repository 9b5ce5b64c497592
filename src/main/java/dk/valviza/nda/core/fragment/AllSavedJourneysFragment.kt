/*
 * Lists the user's saved journeys. onCreate gets a fragment-scoped view model. onViewCreated
 * builds the adapter, observes the view model's journey data so each new list goes into the
 * adapter, and sets up the recycler view. Adapter rows call back into this fragment, which either
 * deletes a journey through the view model or starts a journey details activity. The view model
 * must exist before onViewCreated runs, and the adapter must exist before the observer first
 * fires.
 */
package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.MyJourneysAdapter
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.FragmentAllSavedJourneysBinding
import dk.valviza.nda.core.viewmodel.AllSavedJourneysViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery

class AllSavedJourneysFragment: BaseFragment(), MyJourneyCallbacks {

    companion object {
        fun newInstance(): AllSavedJourneysFragment {
            return AllSavedJourneysFragment()
        }
    }

    private val ui: FragmentAllSavedJourneysBinding by viewBinding(
        FragmentAllSavedJourneysBinding::bind
    )

    override fun getTitle() = getString(R.string.jo_output_allmyjourneys_title).also {
        Logger.logVerbose("UI", "${this::class.java.simpleName}.getTitle() returning $it")
    }

    override fun isAppBarShown() = true.also {
        Logger.logVerbose("UI", "${this::class.java.simpleName}.isAppBarShown() returning true")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so its data outlives the view and is observed
        // with the view as owner.
        allSavedJourneysViewModel = ViewModelProvider(this)[AllSavedJourneysViewModel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_saved_journeys, container, false)
    }

    /**
     * A null list from the LiveData is shown as an empty list instead of being passed to the
     * adapter.
     */
    private val myJourneysObserver = Observer<List<Any>> { new ->
        myJourneysAdapter.setData(new ?: listOf())
    }

    /**
     * Set in onCreate; onViewCreated and the delete callback both rely on it already being set.
     */
    private lateinit var allSavedJourneysViewModel: AllSavedJourneysViewModel

    private lateinit var myJourneysAdapter: MyJourneysAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        // The login state is read once, when the view is created, and given to the adapter.
        myJourneysAdapter = MyJourneysAdapter(context,this, true,true, true, false, isLoggedIn = AuthStateManager.isAuthorized)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a
        // recreated view registers again.
        allSavedJourneysViewModel.getAllJourneysData().observe(viewLifecycleOwner, myJourneysObserver)

        with(ui.mainRecyclerview) {
            layoutManager = LinearLayoutManager(this.context)
            // With no item animator, list changes from setData appear without change animations.
            itemAnimator = null
            adapter = myJourneysAdapter
        }

    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.ALL_JOURNEYS)
    }



    override fun onDeleteJourneyClicked(journey: Journey) {
        allSavedJourneysViewModel.deleteMySavedJourney(journey)
    }

    /**
     * Does nothing if the journey is null or the fragment has no context, such as when it is
     * detached.
     */
    override fun onJourneyDetailsClicked(journey: Journey?) {
        journey?.let {
            context?.let {
                startActivity(GenericActivity.newInstanceForJourney(it, journey))
            }
        }
    }

    override fun onTicketClicked(delivery: Delivery) {
        // Not in use
    }

    override fun onShowAllSavedJourneysClicked() {
        // Not in use
    }

}
