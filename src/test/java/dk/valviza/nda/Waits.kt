package dk.valviza.nda

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds or the time is up, then asserts it. */
fun until(what: String, millis: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(what, condition())
}

/** The texts of a view and of all its descendants, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
