package dk.valviza.nda.core.search.trips

import dk.valviza.nda.core.BaseActivity

/**
 * The smallest route to this screen while TripSearchActivity.java, whose content is not in the build yet,
 * waits outside the build: MainActivity's deep links open it. Delete this file when
 * TripSearchActivity.java comes in.
 */
class TripSearchActivity : BaseActivity()
