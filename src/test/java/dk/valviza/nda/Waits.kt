package dk.valviza.nda

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.fragment.MainPurchaseFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Runs the main looper until the condition holds or the time is up, then asserts it. With
 * [frameOf], each turn is a [frame] of the views it gives.
 */
fun until(what: String, millis: Long = 15_000, frameOf: (() -> List<View>)? = null, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    var met = condition()
    while (!met && System.currentTimeMillis() < end) {
        if (frameOf == null) shadowOf(Looper.getMainLooper()).idle() else frame(*frameOf().toTypedArray())
        Thread.sleep(20)
        met = condition()
    }
    assertTrue(what, met)
}

/**
 * Runs what is due with the clock moved on a frame, as Compose draws its frames then; a Compose
 * root measures and places a changed layout when it draws, which Robolectric never does, so each
 * root under the views does that here.
 */
fun frame(vararg views: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    views.flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
}

/**
 * A finger's touch at the middle of the view's drawn place, scrolled into sight first where it
 * stands in a scroll: the window hands it to whichever view is drawn there, so a view that lies
 * under another, off the screen or with no size is not reached.
 */
fun tap(view: View) {
    assertTrue("$view is shown", view.isShown && view.width > 0 && view.height > 0)
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val root = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    assertTrue("$view is on the screen at $x,$y", x < root.width && y < root.height && x >= 0 && y >= 0)
    touchAt(root, x, y)
    shadowOf(Looper.getMainLooper()).idle()
}

/** A finger's touch, down and up, at the point x, y of the root's window: whichever view is drawn there gets it. */
fun touchAt(root: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** A view and all its descendants, in layout order. */
fun views(view: View): List<View> = listOf(view) +
    ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** The purchase menu's entry (its row) whose title is the text given, on the main screen's start tab. */
fun entry(main: MainActivity, title: String): View? {
    val fragment = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? MainPurchaseFragment
    return fragment?.view?.let { views(it) }?.firstOrNull { it.id == R.id.button_text && (it as TextView).text == title }?.parent as View?
}

/** The texts of a view and of all its descendants, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Frames run from now on as the clock moves on a frame, as on a device: frames run at once under a
 * running animation would never let the looper go idle.
 */
fun framesAsOnADevice() {
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
}
