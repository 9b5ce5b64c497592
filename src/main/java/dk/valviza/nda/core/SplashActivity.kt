/*
 * Routes each launch. onCreate picks onboarding or the main screen, copies the launching intent's
 * action, data and extras onto the new intent, starts it and finishes the splash. The first-run
 * flag lives in persisted preferences and is cleared as soon as it reads true.
 */
package dk.valviza.nda.core

import android.content.Intent
import android.os.Bundle

import dk.valviza.nda.core.extension.printToVerboseLog
import dk.valviza.nda.core.onboarding.OnboardingActivity
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger

class SplashActivity : BaseActivity() {

    /**
     * Reading the flag also clears it, so a second call in the same launch returns false. Only one
     * call per launch gives the true first-run answer.
     */
    private fun isFirstRun(): Boolean {
        val result = PersistedPreferencesStore(applicationContext).let {
            val result = it.isFirstStartup()
            if (result) {
                it.setFirstStartup(false)
            }
            result
        }

        return result
    }

    private fun launchNextActivity(intent: Intent?) {
        // The first start shows the onboarding; later starts go straight to MainActivity.
        val next = if (isFirstRun()) OnboardingActivity::class.java else MainActivity::class.java
        val newIntent = Intent(this, next)

        // A null launching intent starts the next screen bare. Otherwise only the fields that are
        // present are copied across.
        intent?.let {
            it.action?.let { action ->
                newIntent.action = action
            }

            it.data?.let { data ->
                newIntent.data = data
            }

            it.extras?.let { extras ->
                newIntent.putExtras(extras)
            }
        }

        startActivity(newIntent)
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.logVerbose("STATE", "SplashActivity.onCreate")

        intent.printToVerboseLog()

        launchNextActivity(intent)
    }

    /**
     * New intents are only logged here; nothing is forwarded or launched.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Logger.logVerbose("STATE", "SplashActivity.onNewIntent (${intent != null})")

        if (intent != null) {
            intent.printToVerboseLog()
        }
    }
}
