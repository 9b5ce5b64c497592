/*
 * Hosts CreateOrLoginFragment in a bare activity that implements OnboardingCallback and records
 * the name of each callback it receives, so clicking the fragment's buttons shows which host
 * method each one calls. The fragment is added under a tag and on the back stack, so the back
 * arrow's effect shows as the tag no longer being found.
 */
package dk.valviza.nda.core.onboarding

import android.view.View
import androidx.fragment.app.FragmentActivity
import dk.valviza.nda.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding step that asks to create a profile or log in hands the choice to its host, and
 * its back arrow returns to the step before.
 */
@RunWith(RobolectricTestRunner::class)
class CreateOrLoginFragmentTest {

    /**
     * Records callbacks in call order; the test expects only the create and login ones, in the
     * order the buttons are clicked.
     */
    class Host : FragmentActivity(), OnboardingCallback {
        val chosen = mutableListOf<String>()
        override fun startOnboarding() { chosen += "onboarding" }
        override fun startLoginOrCreateProfile() { chosen += "loginOrCreate" }
        override fun openCreatePage() { chosen += "create" }
        override fun openLoginPage() { chosen += "login" }
    }

    @Test
    fun theChoiceGoesToTheHostAndBackLeavesTheStep() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CreateOrLoginFragment(), "createOrLogin")
            .addToBackStack(null)
            .commit()
        // Runs the commit at once so the fragment's views exist before the clicks.
        host.supportFragmentManager.executePendingTransactions()

        host.findViewById<View>(R.id.btn_create_profile)!!.performClick()
        host.findViewById<View>(R.id.btn_login)!!.performClick()
        assertEquals(listOf("create", "login"), host.chosen)

        host.findViewById<View>(R.id.btn_back)!!.performClick()
        assertNull(host.supportFragmentManager.findFragmentByTag("createOrLogin"))
    }
}
