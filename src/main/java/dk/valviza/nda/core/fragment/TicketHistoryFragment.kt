/*
 * Hosts the ticket-history tabs. It inflates its layout, sets a pager adapter built over the child
 * fragment manager, and ties the tab layout to the pager. The base fragment asks it for its title
 * and whether the app bar shows, and onResume logs the screen view.
 */
package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.TicketHistoryViewPagerAdapter
import dk.valviza.nda.core.databinding.FragmentTicketHistoryBinding
import dk.valviza.nda.logging.Logger

/**
 * The earlier tickets: the expired and the refunded ones, a TicketHistoryTabFragment each, in the
 * tabs of TicketHistoryViewPagerAdapter. Written from its binding and adapter, which nothing else
 * holds.
 */
class TicketHistoryFragment : BaseFragment() {

    private val ui: FragmentTicketHistoryBinding by viewBinding(FragmentTicketHistoryBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_ticket_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager nests the tab fragments in this fragment's lifecycle, and each new
        // view gets a new adapter.
        ui.viewPager.adapter = TicketHistoryViewPagerAdapter(childFragmentManager, requireContext())
        // setupWithViewPager creates one tab per adapter page and takes the tab titles from the
        // adapter.
        ui.tabLayout.setupWithViewPager(ui.viewPager)
    }

    /**
     * Each call logs the title it returns.
     */
    override fun getTitle(): String = getString(R.string.tc_output_oldtickets_title).also {
        Logger.logVerbose("UI", "${this::class.java.simpleName}.getTitle() returning $it")
    }

    override fun isAppBarShown(): Boolean = true

    override fun onResume() {
        super.onResume()
        // When the fragment is detached, activity is null and the screen view is not logged.
        activity?.let { Logger.logScreenView(it, Logger.Screen.TICKET_HISTORY) }
    }

    companion object {
        fun newInstance() = TicketHistoryFragment()
    }
}
