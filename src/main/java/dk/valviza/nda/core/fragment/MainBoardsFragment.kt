/*
 * Hosts MainBoardsScreen, a Compose screen, inside a ComposeView, and takes the fragment's title
 * from a string resource. A DEPARTURES_BOARD screen view is logged on every resume.
 */
package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.composableAsView
import dk.valviza.nda.logging.Logger

class MainBoardsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView? {
        return composableAsView { MainBoardsScreen(this@MainBoardsFragment) }
    }

    override fun getTitle(): String {
        return resources.getString(R.string.db_search_screen_title)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is not logged if the fragment is detached from its activity.
        activity?.let { Logger.logScreenView(it, Logger.Screen.DEPARTURES_BOARD) }
    }
}
