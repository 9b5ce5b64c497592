/*
 * Builds an NdaSwipeButton by hand, measured and laid out at 400 by 56 pixels, and drives its
 * inner SwipeSeekBar with synthetic touch events passed straight to onTouchEvent. Progress is read
 * from the bar, and the shimmer text's alpha from the SwipeButton. The animations after a release
 * or a reset are run by advancing the main looper's clock.
 */
package dk.valviza.nda.core.widget

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.obnefen.common.swipebutton.SwipeButton
import com.obnefen.common.swipebutton.SwipeSeekBar
import dk.valviza.nda.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The swipe button's text fades over the first half of the track; a swipe begun on the thumb and
 * carried to the end reports once, and again only after the slider is reset; a release short of
 * the end reports nothing and bounces back; a touch away from the thumb moves nothing.
 */
@RunWith(RobolectricTestRunner::class)
class NdaSwipeButtonTest {

    /**
     * The theme wrapper supplies the app's attributes. Measuring and laying out gives the bar a
     * width, which is needed to turn the touch x positions into progress.
     */
    private val button = NdaSwipeButton(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)).apply {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 56)
    }
    /**
     * The inner SwipeButton is found by id in the inflated layout; the !! fails the test if the
     * layout lacks it.
     */
    private val swipe = button.findViewById<SwipeButton>(R.id.swipe_button)!!
    private val bar: SwipeSeekBar = swipe.seekBar

    /**
     * Every event has time 0, y 20 and no meta state; only the action and x change.
     */
    private fun touch(action: Int, x: Float) = bar.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 20f, 0))

    private fun swipeToTheEnd() {
        // Starts at x 20, on the thumb while progress is 0, and ends at x 399, just inside the 400
        // px width.
        touch(MotionEvent.ACTION_DOWN, 20f)
        touch(MotionEvent.ACTION_MOVE, 399f)
        touch(MotionEvent.ACTION_UP, 399f)
    }

    @Test
    fun textFadesOverTheFirstHalf() {
        bar.progress = 25
        // Alpha falls linearly from 1 to 0 between progress 0 and 50: 25 gives 1 - 25/50 = 0.5,
        // and 10 gives 1 - 10/50 = 0.8.
        assertEquals(0.5f, swipe.shimmerText.alpha, 0.001f)
        bar.progress = 50
        assertEquals(0f, swipe.shimmerText.alpha, 0.001f)
        bar.progress = 10
        assertEquals(0.8f, swipe.shimmerText.alpha, 0.001f)
    }

    @Test
    fun aFullSwipeReportsOnceUntilReset() {
        var reported = 0
        button.setOnNdaSliderFullListener { reported++ }

        // A touch that begins at x 300, away from the thumb, must not move the bar even when
        // dragged to the end.
        touch(MotionEvent.ACTION_DOWN, 300f)
        touch(MotionEvent.ACTION_MOVE, 399f)
        assertEquals(0, bar.progress)

        swipeToTheEnd()
        assertEquals(bar.max, bar.progress)
        assertEquals(1, reported)
        // A second full swipe while the bar is still full reports nothing more.
        swipeToTheEnd()
        assertEquals(1, reported)

        button.resetSlider()
        // Advances the clock by one second so the reset's animation back to 0 has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, bar.progress)
        swipeToTheEnd()
        assertEquals(2, reported)
    }

    @Test
    fun aReleaseShortOfTheEndBouncesBack() {
        var reported = 0
        button.setOnNdaSliderFullListener { reported++ }

        touch(MotionEvent.ACTION_DOWN, 20f)
        touch(MotionEvent.ACTION_MOVE, 370f)
        // Read before release to show the drag really carried the thumb: at least 80, but below
        // max.
        val carried = bar.progress
        touch(MotionEvent.ACTION_UP, 370f)
        // Lets the bounce-back animation finish so that progress reads 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue("carried to $carried", carried in 80 until bar.max)
        assertEquals(0, reported)
        assertEquals(0, bar.progress)
    }

    @Test
    fun aContentDescriptionFromTheLayoutGoesToTheBar() {
        // contentDescription given as a layout attribute to SwipeButton must be passed on to its
        // seek bar.
        val attributes = Robolectric.buildAttributeSet().addAttribute(android.R.attr.contentDescription, "Pay").build()
        val inflated = SwipeButton(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme), attributes)
        assertEquals("Pay", inflated.seekBar.contentDescription)
    }
}
