/*
 * Shows the user's favorite stations and stops in a reorderable list and saves the new order
 * through StationsFavoriteViewModel. onCreate obtains the view model. onViewCreated then wires up
 * the RecyclerView, the adapter, an observeOnce subscription to the favorites, and an
 * ItemTouchHelper whose drags are started from the adapter's drag listener. onResume and onPause
 * attach and detach moveObserver, so moves are saved only while the fragment is resumed. Both rely
 * on the adapter that onViewCreated creates.
 */
package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.FavoriteStationAdapter
import dk.valviza.nda.core.databinding.FragmentMystationsandstopsBinding
import dk.valviza.nda.core.extension.observeOnce
import dk.valviza.nda.core.utils.DragItemTouchHelper
import dk.valviza.nda.core.viewmodel.StationsFavoriteViewModel
import dk.valviza.nda.logging.Logger

class MyStationsAndStopsFragment : BaseFragment() {

    private val ui by viewBinding(FragmentMystationsandstopsBinding::bind)

    private lateinit var stationsFavoriteViewModel: StationsFavoriteViewModel
    private var favoriteStationAdapter: FavoriteStationAdapter? = null

    private var mItemTouchHelper: ItemTouchHelper? = null

    override fun getTitle(): String =
        getString(R.string.pr_output_favorites_title).also { Logger.logVerbose("UI", MyStationsAndStopsFragment::class.java.simpleName + ".getTitle() returning " + it) }

    override fun isAppBarShown(): Boolean? =
        true.also { Logger.logVerbose("UI", MyStationsAndStopsFragment::class.java.simpleName + ".isAppBarShown() returning " + it) }

    companion object {
        fun newInstance() = MyStationsAndStopsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the view model is shared by all of its
        // callbacks and outlives view recreation.
        stationsFavoriteViewModel = ViewModelProvider(this@MyStationsAndStopsFragment).get(StationsFavoriteViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_mystationsandstops, container, false)

    override fun onPause() {
        super.onPause()
        // The adapter is non-null here because onViewCreated runs before the fragment reaches
        // onResume or onPause.
        favoriteStationAdapter!!.unregisterAdapterDataObserver(moveObserver)
    }

    override fun onResume() {
        super.onResume()
        // Registering on every resume pairs with the unregistration in onPause, so at most one
        // copy of moveObserver is attached at a time.
        favoriteStationAdapter!!.registerAdapterDataObserver(moveObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(ui.recyclerView) {
            layoutManager = LinearLayoutManager(this@MyStationsAndStopsFragment.context)
            setHasFixedSize(true)
        }
        // The adapter comes before observeOnce: the first list may be delivered during registration.
        favoriteStationAdapter = FavoriteStationAdapter(context)
        ui.recyclerView.setAdapter(favoriteStationAdapter)
        val favoriteLocations = stationsFavoriteViewModel.getFavoriteLocations()
        favoriteLocations.observeOnce(
            this@MyStationsAndStopsFragment,
            Observer { locations ->
                // Show title if there are favorites stations
                if (favoriteLocations.value != null
                    && !favoriteLocations.value!!.isEmpty()
                ) {
                    ui.noFavoriteStation.visibility = View.GONE
                    ui.favoritesAndStationsDesc.visibility = View.VISIBLE
                    ui.stationsTitle.visibility = View.VISIBLE
                }
                // The list is handed to the adapter even when it is empty or null, so the adapter
                // decides how an absent list is shown.
                favoriteStationAdapter!!.setData(locations)
            })
        favoriteStationAdapter?.setDragListener(object : FavoriteStationAdapter.OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                // mItemTouchHelper is assigned a few lines below, before any touch can reach the
                // list. The safe call covers the gap.
                mItemTouchHelper?.startDrag(viewHolder)
            }
        })
        val callback: ItemTouchHelper.Callback = DragItemTouchHelper(favoriteStationAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper!!.attachToRecyclerView(ui.recyclerView)
    }

    /**
     * A move triggers a save of the adapter's entire list, not just the moved range. Dragging item
     * 3 to position 0 saves all items in their new order.
     */
    private val moveObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            Logger.logVerbose("STATE", "onItemRangeMoved from $fromPosition to $toPosition")
            // If the adapter is null, the size falls back to 0 and the logging loop is skipped.
            val dataSize = favoriteStationAdapter?.getItemCount() ?: 0
            for (i in 0 until dataSize) {
                Logger.logVerbose("STATE", "Item: $i " + favoriteStationAdapter!!.getData()[i].toString())
            }
            stationsFavoriteViewModel.updateFavorites(favoriteStationAdapter!!.getData())
        }
    }
}
