/*
 * Checks TransportIconMapper's text and drawable for an icon key and a transport id, and
 * DateUtils' duration formatting. Drawables are compared by the resource id Robolectric records
 * when they are created. The cases show that the icon key is matched without regard to case, while
 * the id is matched only as "SKIFT".
 */
package dk.valviza.nda.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A transport's icon and text follow its icon key whatever its case; an unknown key falls back to
 * "other", and a change ("SKIFT") without a known icon walks. Durations read as hours and minutes.
 */
@RunWith(RobolectricTestRunner::class)
class TransportIconMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Robolectric's shadow keeps the resource id each drawable was created from. The !! fails the
     * test if the mapper returns null.
     */
    private fun idOf(drawable: Drawable?) = shadowOf(drawable!!).createdFromResId

    @Test
    fun textFollowsTheIconKey() {
        // "S-Train" and "s-train" give the same text; forAccessibility gives the longer spoken
        // form.
        assertEquals("S-train", TransportIconMapper.getTransportIconText(context, "S-Train"))
        assertEquals("By S-train", TransportIconMapper.getTransportIconText(context, "s-train", forAccessibility = true))
        assertEquals("Rail bus", TransportIconMapper.getTransportIconText(context, "TRAINBUS"))
        // "tram" is not a known key, so it falls back to "Other".
        assertEquals("Other", TransportIconMapper.getTransportIconText(context, "tram"))
        // A null key also falls back, here in its accessible wording.
        assertEquals("Other transport", TransportIconMapper.getTransportIconText(context, null, forAccessibility = true))
    }

    @Test
    fun drawableFollowsTheIconThenTheId() {
        assertEquals(R.drawable.ic_metro_circle, idOf(TransportIconMapper.getTransportDrawable(context, "Metro", null)))
        // "trainbus" gets the bus icon, although its text is "Rail bus".
        assertEquals(R.drawable.ic_bus_circle, idOf(TransportIconMapper.getTransportDrawable(context, "trainbus", null)))
        // With no icon key, "SKIFT" gives the walk icon, but "skift" gives the question mark: the
        // id is compared with its case.
        assertEquals(R.drawable.ic_walk_circle, idOf(TransportIconMapper.getTransportDrawable(context, null, "SKIFT")))
        assertEquals(R.drawable.ic_question_circle, idOf(TransportIconMapper.getTransportDrawable(context, null, "skift")))
        // A known icon key wins over the "SKIFT" id.
        assertEquals(R.drawable.ic_train_circle, idOf(TransportIconMapper.getTransportDrawable(context, "train", "SKIFT")))
    }

    @Test
    fun durationsReadAsHoursAndMinutes() {
        // 135 minutes is 2 h 15 min; 45 has no hours part.
        assertEquals("2 h 15 min", DateUtils.getDurationFromMinutes(135, context))
        assertEquals("45 min", DateUtils.getDurationFromMinutes(45, context))
        // The accessible form keeps the zero minutes for 60.
        assertEquals("1 hours 0 minutes", DateUtils.getDurationFromMinutes(60, context, forAccessibility = true))
        // Without a context the form is hours:minutes with two-digit minutes, so 65 gives 1:05.
        assertEquals("1:05", DateUtils.getDurationFromMinutes(65))
    }
}
