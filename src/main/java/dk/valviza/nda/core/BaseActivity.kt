/*
 * Runs a once-per-second tick while the activity is started and passes activity results that carry
 * data to the reauthentication helper. A timer started in onStart posts onSecondTick to the UI
 * thread and is cancelled in onStop. Subclasses override onSecondTick and onFragmentResume, whose
 * defaults do nothing.
 */
package dk.valviza.nda.core

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.logging.Logger
import java.util.Timer
import java.util.TimerTask

abstract class BaseActivity : AppCompatActivity(), BaseFragmentCallbackReceiver {


    private var secondTickerTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun startSecondTicker() {

        // A cancelled Timer cannot be rescheduled, so each start creates a fresh one, and
        // cancelling first keeps a repeated call from leaving two timers ticking.
        secondTickerTimer?.cancel()
        secondTickerTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // A TimerTask runs on the timer's background thread, so the hook is posted to the
                // UI thread.
                this@BaseActivity.runOnUiThread {
                    onSecondTick()
                }
            }
        }
        secondTickerTimer?.schedule(task, 1000, 1000)
    }

    open fun onSecondTick() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger.logInfo("STATE", "onActivityResult() called with: requestCode = [$requestCode], resultCode = [$resultCode], data = [$data]")

        if (data == null) {
            return
        }
        AuthFlowHelper.handleReauthenticationResult(this, requestCode, data)
    }

    override fun onFragmentResume(fragment: Fragment) {
    }

    override fun onStart() {
        super.onStart()
        startSecondTicker()
    }

    override fun onStop() {
        if (secondTickerTimer != null) {
            secondTickerTimer!!.cancel()
        }
        super.onStop()
    }

}
