package dk.valviza.nda.core.checkin

import android.content.Context
import android.content.Intent
import dk.valviza.nda.core.BaseActivity

/**
 * The smallest route to the check-in screen while MainCheckInActivity.java (the check-in part)
 * waits outside the build: the tracking service's notifications open this activity through
 * intent(), as they open that one (the screen reads its state from the active check-in, so
 * neither flag adds an extra). Delete this file when MainCheckInActivity.java comes in.
 */
class MainCheckInActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun intent(context: Context, isHomeInNavigator: Boolean, showTb: Boolean): Intent =
            Intent(context, MainCheckInActivity::class.java)
    }
}
