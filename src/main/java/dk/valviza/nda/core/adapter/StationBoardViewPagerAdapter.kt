package dk.valviza.nda.core.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import dk.valviza.nda.core.R
import dk.valviza.nda.core.fragment.StationsFavoriteSubFragment
import dk.valviza.nda.core.fragment.StationsNearbySubFragment

/**
 * Station Board View Pager Adapter
 */
class StationBoardViewPagerAdapter(fragmentManager: FragmentManager, private var context: Context) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Returns total number of pages
    override fun getCount(): Int {
        // Page 0 shows nearby stations and page 1 favourite stations; getItem and getPageTitle
        // rely on this count of two.
        return 2
    }

    // Returns the fragment to display for that page
    override fun getItem(pos: Int): Fragment {
        // only two fragments, we'll handle that
        return if (pos == 0) {
            // Any position other than 0 yields the favourites page.
            StationsNearbySubFragment.newInstance()
        } else {
            StationsFavoriteSubFragment.newInstance()
        }
    }

    // Returns the page title for the top indicator
    override fun getPageTitle(position: Int): CharSequence? {
        // Titles follow the same order as getItem: 0 is nearby, every other position is
        // favourites.
        return if(position == 0)context.getString(R.string.jo_action_stationsstopsselectornearby_title) else context.getString(R.string.jo_action_stationsstopsselectorfavorites_title)
    }
}
