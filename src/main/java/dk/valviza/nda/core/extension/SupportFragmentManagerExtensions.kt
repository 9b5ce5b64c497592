package dk.valviza.nda.core.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Returns the manager's fragments with any null entries removed.
 */
val FragmentManager.usableFragmentsList: List<Fragment>
    get() {
        return fragments.filterNotNull()
    }
