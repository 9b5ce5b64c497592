/*
 * Checks how TransportBadgeMapper fills the badge views for a journey leg from a Transport. Small
 * badges come from createSmallBadgeTextView under one shared container, and the test reads their
 * text, colours and layout size. Large walk badges are filled into plain TextViews passed in, and
 * the same views are reused across calls.
 */
package dk.valviza.nda.core

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.repo.model.journey.Transport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A leg's badge: a walk shows its minutes, a change its title, a line its short text in its own
 * colours (a malformed colour falls back), sized by the badge's shape; a walk's large badge gives
 * its distance short as text and in full for screen readers.
 */
@RunWith(RobolectricTestRunner::class)
class TransportBadgeMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is the parent given to every small badge in the class. The metro badge's width and
     * height are read from the layoutParams the mapper sets.
     */
    private val container = FrameLayout(context)

    /**
     * The duration defaults to 0 and matters only for the walk badge, which shows it as its text.
     */
    private fun badge(transport: Transport?, duration: Int = 0) =
        TransportBadgeMapper.createSmallBadgeTextView(container, duration, transport)

    @Test
    fun badgesFollowTheTransport() {
        // A null transport gives a "?" badge.
        assertEquals("?", badge(null).text.toString())
        // An id of "gaa" is read as a walk, so the badge shows the 12 passed as duration.
        assertEquals("12", badge(Transport(id = "gaa"), 12).text.toString())
        assertEquals("Change", badge(Transport(id = "Skift")).text.toString())

        // The unparseable badgeTextColor falls back to opaque black. "#00FF00" is parsed as opaque
        // green, 0xFF00FF00.
        val line = badge(Transport(id = "RE", shortBadgeText = "RE", colorCode = "#00FF00", badgeTextColor = "nonsense"))
        assertEquals("RE", line.text.toString())
        assertEquals(0xFF00FF00.toInt(), (line.background as ColorDrawable).color)
        assertEquals(0xFF000000.toInt(), line.currentTextColor)

        // badgeType "circle" gives a GradientDrawable background, with width and height both set
        // to the metro icon size.
        val metro = badge(Transport(id = "M2", shortBadgeText = "M2", colorCode = "#FFCC00", badgeType = "circle"))
        val metroSize = context.resources.getDimensionPixelSize(R.dimen.metro_transport_icon_size)
        assertEquals(metroSize, metro.layoutParams.width)
        assertEquals(metroSize, metro.layoutParams.height)
        // GradientDrawable.color is a ColorStateList, so its defaultColor is compared.
        assertEquals(0xFFFFCC00.toInt(), (metro.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun walksReadTheirDistance() {
        val distance = TextView(context)
        val duration = TextView(context)
        TransportBadgeMapper.configureLargeWalkBadgeView(distance, 1260, duration, "15 min")
        // 1260 m reads as 1.3 km (1.26 km rounded to one decimal). The content description spells
        // the unit out in full.
        assertEquals("Walk 1.3 km", distance.text.toString())
        assertEquals("Walk 1.3 kilometres", distance.contentDescription.toString())
        assertEquals("15 min", duration.text.toString())

        TransportBadgeMapper.configureLargeWalkBadgeView(distance, 300, duration, "4 min")
        // Below 1000, the distance stays in metres without rounding.
        assertEquals("Walk 300 m", distance.text.toString())
        TransportBadgeMapper.configureLargeWalkBadgeView(distance, null, duration, "4 min")
        // A null distance leaves only "Walk", overwriting the text of the earlier call.
        assertEquals("Walk", distance.text.toString())
    }
}
