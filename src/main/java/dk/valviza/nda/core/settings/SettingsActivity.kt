/*
 * Hosts the settings navigation graph and sets up a shared toolbar each time a fragment resumes.
 * onCreate inflates the binding that onFragmentResume later reads, so toolbar updates depend on
 * onCreate having run first. Callers start it through the companion helpers. The navigate variant
 * puts a destination key in the intent extras, which handleIntentNavigation reads on first
 * creation to jump into the DSB plus flow.
 */
package dk.valviza.nda.core.settings

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import core.FragmentResumeListener
import core.R
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.databinding.ActivitySettingsBinding
import dk.valviza.nda.core.fragment.AppFragment

/**
 * Activity for settings screens
 */
class SettingsActivity : AppCompatActivity(), FragmentResumeListener {
    /**
     * Set in onCreate and read in onFragmentResume, so it must not be touched before onCreate
     * runs.
     */
    private lateinit var ui: ActivitySettingsBinding

    // Shows the toolbar only for fragments that ask for it
    override fun onFragmentResume(fragment: Fragment) {
        AnalyticsTracker.log("UI", "${SettingsActivity::class.java.simpleName}.onFragmentResume(${fragment.javaClass.simpleName})")

        if (fragment is AppFragment) {
            // Compared with true so that a null result hides the toolbar just as false does.
            if (fragment.showToolbar() == true){
                // A null title leaves the title that an earlier fragment set.
                fragment.toolbarTitle()?.let { ui.toolbar.titleText.text = it }
                ui.toolbar.closeButton.setOnClickListener(::onCloseClicked)
                ui.toolbar.actionButton.visibility = View.INVISIBLE
                ui.toolbar.root.visibility = View.VISIBLE
            } else {
                ui.toolbar.root.visibility = View.GONE
            }
        } else {
            ui.toolbar.root.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(ui.root)
        // Navigates only on a fresh start. After recreation the navigation back stack is restored,
        // and navigating again would push the destination a second time.
        if (savedInstanceState == null) {
            handleIntentNavigation()
        }
    }

    private fun handleIntentNavigation() {
        // Stops here when there are no extras or no key. An unknown destination matches no branch,
        // so no navigation happens.
        val navigateDestination = intent?.extras?.getString(navigateExtraKey) ?: return
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        when (navigateDestination) {
            destinationDsbPlusKey -> {
                // Users who already have DSB plus go to its screen, and everyone else goes to
                // signup.
                if (NdaApplication.instance().userSettings().hasDsbPlus()) {
                    navController.navigate(R.id.action_to_dsb_plus)
                } else {
                    navController.navigate(R.id.action_to_dsb_plus_signup)
                }
            }
        }
    }

    private fun onCloseClicked(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        val navigateExtraKey = "ARG_NAVIGATE"
        val destinationDsbPlusKey = "DEST_DSB_PLUS"

        fun createIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }

        fun createNavigateIntent(context: Context): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            // Always stores the DSB plus key, so handleIntentNavigation takes that branch when the
            // activity is first created.
            intent.putExtra(Companion.navigateExtraKey, Companion.destinationDsbPlusKey)
            return intent
        }

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        fun startWithNavigate(context: Context) {
            context.startActivity(createNavigateIntent(context))
        }
    }
}
