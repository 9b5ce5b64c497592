/*
 * Robolectric tests of RtgpActivity running under StandInApp. A first activity starts with a list
 * of lines and a card reference and shows one row per line; clicking a row finishes it and starts
 * a second RtgpActivity that carries the chosen line and whose navigation host shows the
 * personal-number step. The next button is enabled only for numbers the input widget accepts, and
 * sending leads either to the done screen or, when the same card and line are sent again, to an
 * error dialog while the number step stays. Helpers read the current screen from the nav host's
 * primary fragment and idle the main looper after each input.
 */
package dk.valviza.nda.core.rtgp

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.widget.CprInputWidget
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.compensation.Line
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import dk.valviza.nda.until
import dk.valviza.nda.startAnalytics

/**
 * The travel-time guarantee registration as a ticket opens it: a line of the card chosen, the
 * personal number entered, the registration sent to the backend stand-in; and its refusals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class RtgpActivityTest {

    /** The backend stand-in, and the analytics that the receipt reports to, as Logger.init starts them. */
    @Before
    fun start() {
        // StandIn.backend is read before any activity is built; its value is discarded, and only
        // the read matters here.
        StandIn.backend
        startAnalytics(ApplicationProvider.getApplicationContext())
    }

    /**
     * setup() takes the activity through create, start, resume and visible before get() returns
     * it.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(RtgpActivity::class.java, intent).setup().get()

    /**
     * The visible screen is the NavHostFragment's primary navigation fragment, and the !! fails
     * the test if none is set.
     */
    private fun RtgpActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.rtgpNavHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The personal-number step for the line, as the line list starts it. */
    private fun personalNumberStep(card: String, line: Line): RtgpActivity {
        // There are always two lines, the first fixed at Line(1, "IC"), so the line under test is
        // always row 1, even when it equals the first.
        val lines = Intent(ApplicationProvider.getApplicationContext(), RtgpActivity::class.java)
            .putParcelableArrayListExtra(RTGP_LINES, arrayListOf(Line(1, "IC"), line))
            .putExtra(RTGP_REF_NO, card)
        val lineList = start(lines)
        val rows = lineList.requireViewById<LinearLayout>(R.id.lineOptionsElementContainer)
        assertEquals(2, rows.childCount)
        // Clicking row 1 picks the given line, and the next started intent must carry that line
        // under RTGP_LINE.
        rows.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(lineList).nextStartedActivity
        // The line list finishes itself when it hands over to the next activity.
        assertTrue(lineList.isFinishing)
        assertEquals(line, next.getParcelableExtra<Line>(RTGP_LINE))
        return start(next)
    }

    private fun RtgpActivity.enter(number: String) {
        // The text is set on the widget's inner input, and the main looper is then idled so that
        // any work the change posted has run before the button is checked.
        requireViewById<CprInputWidget>(R.id.textCprNumber).input.setText(number)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLineIsRegisteredWithThePersonalNumber() {
        val activity = personalNumberStep("CARD-1001", Line(2, "RE"))
        assertTrue(activity.screen() is RtgpCprNoFragment)
        val next = activity.requireViewById<Button>(R.id.btnNext)
        // The button is disabled while the number field is still empty.
        assertFalse(next.isEnabled)

        activity.enter("0101901234")
        assertTrue(next.isEnabled)
        next.performClick()

        // The done screen does not appear at once after the click, so the test polls for it.
        until("the done screen") { activity.screen() is RtgpDoneFragment }
        assertEquals(activity.getString(R.string.rtgp_done_header_title), activity.requireViewById<TextView>(R.id.title).text)
        activity.requireViewById<Button>(R.id.btnNext).performClick()
        // The done screen's own btnNext ends the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anInvalidNumberCantBeSentAndACardIsRegisteredOnce() {
        val first = personalNumberStep("CARD-2002", Line(1, "IC"))
        // 3102901234 and 3101901234 differ only in the fourth digit: the first leaves the button
        // disabled and the second is accepted and sent.
        first.enter("3102901234")
        assertFalse(first.requireViewById<Button>(R.id.btnNext).isEnabled)
        first.enter("3101901234")
        first.requireViewById<Button>(R.id.btnNext).performClick()
        until("the done screen") { first.screen() is RtgpDoneFragment }

        // This is a second run with the same card and line, and this time the send ends in an
        // "Already registered" dialog.
        val again = personalNumberStep("CARD-2002", Line(1, "IC"))
        again.enter("3101901234")
        again.requireViewById<Button>(R.id.btnNext).performClick()
        until("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Already registered", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // After the refusal the number step stays shown, and its loading container is hidden
        // again.
        assertTrue(again.screen() is RtgpCprNoFragment)
        assertEquals(android.view.View.GONE, again.requireViewById<android.view.View>(R.id.loadContainer).visibility)
    }
}
