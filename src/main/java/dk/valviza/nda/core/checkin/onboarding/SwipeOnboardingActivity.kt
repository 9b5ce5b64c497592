/*
 * Hosts the onboarding screen from a layout and reports a cancel result unless something later
 * replaces it.
 */
package dk.valviza.nda.core.checkin.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.R

class SwipeOnboardingActivity : BaseActivity() {

    companion object {
        /**
         * These are custom result codes, and OK is 1, not Activity.RESULT_OK (-1), so callers must
         * compare against these constants.
         */
        const val ACTIVITY_RESULT_OK = 1
        const val ACTIVITY_RESULT_CANCEL = 0

        fun intent(context: Context): Intent {
            return Intent(context, SwipeOnboardingActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_onboarding)
        setResult(ACTIVITY_RESULT_CANCEL, intent)
    }
}
