/*
 * Robolectric tests of MarketingConsentDialogFragment. Each test shows the dialog in a
 * FragmentActivity, checks its title and buttons against string resources, clicks a button and
 * checks which callback method ran and with which mode. The first test passes a callback object to
 * the constructor and records answers in a list shared by both dialogs. The second uses an
 * activity that is itself the callback, so the answer can be checked after recreate() builds a new
 * activity and the fragment manager restores the dialog. The main looper is idled before isAdded
 * is read, so the fragment removals that follow the clicks have settled.
 */
package dk.valviza.nda.core.profile

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import dk.valviza.nda.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The confirmation of leaving the membership or the points: its texts follow the mode, and the
 * answer reaches the caller with that mode before the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingConsentDialogFragmentTest {

    /**
     * Each call appends "accept" or "reject" followed by the mode, so one list records both the
     * order and the modes of every answer in a test.
     */
    private val answers = mutableListOf<String>()
    private val callback = object : MarketingConsentDialogFragment.MarketingConsentCallback {
        override fun onMarketingConsentAccept(mode: Int) { answers += "accept $mode" }
        override fun onMarketingConsentReject(mode: Int) { answers += "reject $mode" }
    }

    /** A screen that takes the answer itself, in the app's theme. */
    class Host : FragmentActivity(), MarketingConsentDialogFragment.MarketingConsentCallback {
        /**
         * The answers live on the activity instance, so after recreate() the test must read them
         * from controller.get(), which is the new instance.
         */
        val answers = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            // This is set before super.onCreate, so the theme is already in place when the
            // fragment manager restores the dialog during creation.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun onMarketingConsentAccept(mode: Int) { answers += "accept $mode" }
        override fun onMarketingConsentReject(mode: Int) { answers += "reject $mode" }
    }

    private fun show(mode: Int): MarketingConsentDialogFragment {
        // The app's activities run in its theme, on which the dialog's style lays its overlay.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // setTheme runs on the activity that get() returns before setup() calls onCreate, so the
        // theme is set before any view is inflated.
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        // showNow commits the transaction synchronously, so requireView() works as soon as show
        // returns.
        return MarketingConsentDialogFragment(callback, mode).also {
            it.showNow(host.supportFragmentManager, "consent")
        }
    }

    @Test
    fun theAnswerReachesTheCallerWithItsMode() {
        val bonus = show(MarketingConsentDialogFragment.BONUS_UNSUBSCRIBE)
        val view = bonus.requireView()
        assertEquals(bonus.getString(R.string.pr_output_unsubscribebonus_title), view.requireViewById<TextView>(R.id.titleText).text)
        // In bonus mode the reject button reads the continue-with-points text rather than a plain
        // cancel.
        assertEquals(bonus.getString(R.string.pr_action_continuewithpoints_title), view.requireViewById<Button>(R.id.rejectButton).text)
        view.requireViewById<Button>(R.id.acceptButton).performClick()

        // This builds a second activity and dialog, and both dialogs report to the same answers
        // list.
        val marketing = show(MarketingConsentDialogFragment.MARKETING_UNSUBSCRIBE)
        assertEquals(marketing.getString(R.string.pr_output_unsubscribemarketing_title), marketing.requireView().requireViewById<TextView>(R.id.titleText).text)
        marketing.requireView().requireViewById<Button>(R.id.rejectButton).performClick()

        shadowOf(Looper.getMainLooper()).idle()
        // The order follows the clicks: the bonus dialog was accepted first, then the marketing
        // dialog was rejected. The numbers are the modes the constructor received, so
        // BONUS_UNSUBSCRIBE gives 2 and MARKETING_UNSUBSCRIBE gives 1.
        assertEquals(listOf("accept 2", "reject 1"), answers)
        assertFalse(bonus.isAdded)
        assertFalse(marketing.isAdded)
    }

    @Test
    fun theDialogOutlivesARotationWithItsMode() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val host = controller.get()
        // The host itself is the callback. The tag "consent" is how the test finds the restored
        // dialog after recreation.
        MarketingConsentDialogFragment(host, MarketingConsentDialogFragment.BONUS_UNSUBSCRIBE).showNow(host.supportFragmentManager, "consent")

        // recreate() destroys the activity and builds a new one. The dialog comes back from saved
        // state, so its mode has to survive that and its answer has to reach the new Host.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("consent") as MarketingConsentDialogFragment
        assertEquals(dialog.getString(R.string.pr_output_unsubscribebonus_title), dialog.requireView().requireViewById<TextView>(R.id.titleText).text)
        dialog.requireView().requireViewById<Button>(R.id.acceptButton).performClick()
        // Only the new Host's list is checked, and it holds a single answer carrying the bonus
        // mode 2.
        assertEquals(listOf("accept 2"), controller.get().answers)
    }
}
