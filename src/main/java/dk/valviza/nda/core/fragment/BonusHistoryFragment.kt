/*
 * Shows the user's bonus-point history: a list of events plus a line with the credited points.
 * When the view is created, it wires the RecyclerView to an adapter made in onCreate, hides both
 * the events group and the empty message, and then asks BonusRepo for the history inside a
 * liveData coroutine. The result is observed with the view's lifecycle owner; it hides the spinner
 * and passes the data to updateView, or shows a communication error when the data is null.
 * updateView is the only place that switches between the events list, the "no events" text and
 * showing neither.
 */
package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.BonusHistoryAdapter
import dk.valviza.nda.core.databinding.FragmentBonusHistoryBinding
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.utils.Decorators
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.BonusRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.profile.BonusHistory
import dk.valviza.nda.repo.model.profile.BonusHistoryEvent
import dk.valviza.nda.utils.DisplayUtils

class BonusHistoryFragment : BaseFragment() {

    /**
     * Fetched from the RepoManager singleton when the fragment is constructed.
     */
    private val bonusRepo: BonusRepo = RepoManager.getInstance().bonusRepo
    private val ui: FragmentBonusHistoryBinding by viewBinding(FragmentBonusHistoryBinding::bind)

    /**
     * Declared as a generic Adapter and cast back to BonusHistoryAdapter in updateView; it is
     * created in onCreate, so it lives as long as the fragment rather than the view.
     */
    private lateinit var bonusHistoryAdapter: RecyclerView.Adapter<*>
    /**
     * Re-created in every onViewCreated because a LayoutManager serves only one RecyclerView.
     */
    private lateinit var bonusHistoryAdapterLayoutManager: RecyclerView.LayoutManager

    companion object {
        fun newInstance(): BonusHistoryFragment {
            return BonusHistoryFragment()
        }
    }

    override fun getTitle(): String {
        val title = getString(R.string.pr_output_profile_bonushistoric_title)
        val loggingString = "${BonusHistoryFragment::class.java.simpleName}.getTitle() returning $title"
        Logger.logVerbose("UI", loggingString)
        return title
    }

    override fun isAppBarShown(): Boolean {
        val loggingString = "${BonusHistoryFragment::class.java.simpleName}.isAppBarShown() returning true"
        Logger.logVerbose("UI", loggingString)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts empty; events arrive later through setBonusHistoryEventList.
        bonusHistoryAdapter = BonusHistoryAdapter(emptyList())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_bonus_history, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Screen views are logged only while an activity is attached.
        activity?.let { Logger.logScreenView(it, Logger.Screen.BONUS_HISTORY) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bonusHistoryAdapterLayoutManager = LinearLayoutManager(context)

        with(ui.historyRecyclerview) {
            layoutManager = bonusHistoryAdapterLayoutManager
            adapter = bonusHistoryAdapter
            addItemDecoration(
                Decorators.getDecoratorWithHorizontalMargin(
                    context,
                    DisplayUtils.convertDpToPx(16f, context)
                )
            )
            // Tells the RecyclerView its size does not depend on adapter contents, so item changes
            // skip a full relayout.
            setHasFixedSize(true)
        }

        // Show information text and keep events group hidden
        ui.pointPart1.text = String.format("%s ", getString(R.string.pr_output_profile_bonushistoric_regular_desc))
        // Passing null for both arguments hides the events group and the empty message until the
        // fetch finishes.
        updateView(null, null)

        getBonusHistory()
    }

    /**
     * The spinner is shown before the fetch and hidden in the observer on every result, whether it
     * succeeded or failed. Because the observer is tied to viewLifecycleOwner, a result that
     * arrives after the view is destroyed is not delivered to the stale binding.
     */
    private fun getBonusHistory() {
        ui.trainProgressSpinner.visibility = View.VISIBLE
        liveData {
            // The bonus repository answers Any?; its history is a MiddlewareResult of BonusHistory.
            @Suppress("UNCHECKED_CAST")
            emit(bonusRepo.getBonusHistory() as MiddlewareResult<BonusHistory>)
        }.observe(viewLifecycleOwner) { result: MiddlewareResult<BonusHistory> ->
            ui.trainProgressSpinner.visibility = View.GONE

            // A null data field is the only failure signal checked here; no other part of the
            // result is inspected.
            val response = result.data
            if (response != null) { // We have data!
                updateView(response.creditedPoints, response.events)
            } else { // Data is null error happened
                updateView(null, null)
                // The dialog needs a context, so it is skipped if the fragment has already
                // detached.
                context?.let { Dialogs.showCommunicationError(it) }
                Logger.logError("NET", "Error happened when fetching bonus history")
            }
        }
    }

    /**
     * Example: regularPoints 1200 with three events fills pointPart2 with the bold text using
     * 1200.formatAsNumber(), loads the three events and shows the group. With regularPoints null,
     * pointPart2 keeps whatever text it had before. With an empty list, only the "no events" text
     * is shown.
     */
    private fun updateView(regularPoints: Int?, events: List<BonusHistoryEvent>?) {
        // events == null: Show nothing.
        // events.isEmpty(): Show no events message.
        // else: Show events.
        if (events != null) {
            if (events.isNotEmpty()) {
                if (regularPoints != null) {
                    // Show credited points if regularPoints is not null
                    ui.pointPart2.text = String.format(
                        getString(R.string.pr_output_profile_bonushistoric_bold_desc),
                        regularPoints.formatAsNumber()
                    )
                    // The content description formats the raw Int instead of the formatAsNumber
                    // string.
                    ui.pointPart2.contentDescription = String.format(
                        getString(R.string.pr_output_profile_bonushistoric_bold_desc),
                        regularPoints
                    )
                }
                (bonusHistoryAdapter as BonusHistoryAdapter).setBonusHistoryEventList(events)
                // The list group and the empty message are always set to opposite visibility
                // whenever events is non-null.
                ui.eventsGroup.visibility = View.VISIBLE
                ui.noEvents.visibility = View.GONE
            } else {
                ui.eventsGroup.visibility = View.GONE
                ui.noEvents.visibility = View.VISIBLE
            }
        } else {
            ui.eventsGroup.visibility = View.GONE
            ui.noEvents.visibility = View.GONE
        }
    }
}
