/*
 * Hosts the deletion-result fragment in a bare activity. It checks that the title and description
 * given to newInstance reach their text views, and that clicking OK sets RESULT_OK and finishes
 * the host.
 */
package dk.valviza.nda.core.fragment

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The last step of a profile deletion shows the outcome it was given, and OK closes the screen
 * with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteProfileResultFragmentTest {

    /**
     * A minimal BaseFragmentCallbackReceiver with a no-op resume callback, so the fragment has a
     * host of that type.
     */
    class Host : FragmentActivity(), BaseFragmentCallbackReceiver {
        override fun onFragmentResume(fragment: Fragment) {}
    }

    @Test
    fun showsTheOutcomeAndOkClosesTheScreen() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views can be looked up right after.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DeleteProfileResultFragment.newInstance("Deleted", "Your profile is gone"))
            .commitNow()

        assertEquals("Deleted", host.findViewById<TextView>(R.id.delete_result_title)!!.text.toString())
        assertEquals("Your profile is gone", host.findViewById<TextView>(R.id.delete_result_description)!!.text.toString())

        host.findViewById<TextView>(R.id.ok_button)!!.performClick()
        // The shadow exposes the code passed to setResult, and isFinishing shows that finish() was
        // called.
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertTrue(host.isFinishing)
    }
}
