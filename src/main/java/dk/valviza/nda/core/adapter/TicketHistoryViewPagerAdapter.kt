/*
 * Pages ticket history in two tabs, each a TicketHistoryTabFragment created with a status string.
 * Only the visible fragment is resumed, and fragment state is kept through the state pager.
 */
package dk.valviza.nda.core.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import dk.valviza.nda.core.R
import dk.valviza.nda.core.fragment.TicketHistoryTabFragment

private const val NUM_ITEMS = 2

class TicketHistoryViewPagerAdapter(fragmentManager: FragmentManager, private var context: Context) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Returns total number of pages
    override fun getCount(): Int {
        return NUM_ITEMS
    }

    // Returns the fragment to display for that page
    override fun getItem(pos: Int): Fragment {
        // Position 0 gives "EXPIRED" and 1 gives "REFUNDED". Since getCount returns 2, the
        // fallback branch is not reached by the pager.
        return when(pos) {
            0 ->{
                TicketHistoryTabFragment.newInstance("EXPIRED")
            }
            1 ->{
               TicketHistoryTabFragment.newInstance("REFUNDED")
            }
            else ->  TicketHistoryTabFragment.newInstance("EXPIRED")
        }
    }

    // Returns the page title for the top indicator
    override fun getPageTitle(position: Int): CharSequence? {
        // Titles follow the same position order as getItem, so tab labels match their content.
        return when (position) {
            0 -> context.getString(R.string.tc_output_oldtickets_expired_tab_title)
            1 -> context.getString(R.string.tc_output_oldtickets_refunded_tab_title)
            else -> "error"
        }
    }
}
