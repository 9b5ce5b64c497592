/*
 * Sets the shared static last fix of BaseFragmentActivity to locations of a chosen age and checks
 * its staleness rule.
 */
package unnamed

import android.location.Location
import android.os.SystemClock
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The location bases' last fix goes stale after five minutes, while updates come every 15 to 30
 * seconds.
 */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentActivityTest {

    @After
    fun forgetFix() {
        // lastLocation is static, so it is cleared after each test to keep one test's fix from
        // reaching another.
        BaseFragmentActivity.lastLocation = null
    }

    private fun fixAgedSeconds(seconds: Long) = Location("fused").apply {
        // Age is measured on the elapsed-realtime clock, so the fix is dated that many nanoseconds
        // back: 20 s gives 20_000_000_000 ns.
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() - seconds * 1_000_000_000L
    }

    @Test
    fun aFixFromTheLastUpdateIsNotStale() {
        BaseFragmentActivity.lastLocation = fixAgedSeconds(20)
        assertFalse(BaseFragmentActivity.isLocationStale())

        // Six minutes lies past the five-minute limit.
        BaseFragmentActivity.lastLocation = fixAgedSeconds(6 * 60)
        assertTrue(BaseFragmentActivity.isLocationStale())
    }
}
