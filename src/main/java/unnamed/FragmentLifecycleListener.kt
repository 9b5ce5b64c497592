package unnamed

import dk.valviza.nda.core.BaseFragmentCallbackReceiver

/**
 * The main screen's name for a host that BaseFragment tells of each resume.
 */
typealias FragmentLifecycleListener = BaseFragmentCallbackReceiver
