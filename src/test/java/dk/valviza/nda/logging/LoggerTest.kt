/*
 * Checks that each Logger level writes one logcat entry with the matching priority and the tag's
 * name. It clears Robolectric's ShadowLog, logs once per level, and compares the captured
 * (priority, tag, message) triples in order. A null tag and a null message come out as
 * placeholders, and a warning with a throwable still logs its message text unchanged.
 */
package dk.valviza.nda.logging

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// A plain Application: the app's own start logs from Firebase's threads, which would mix into the
// log that this test reads.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoggerTest {

    /**
     * Keeps only priority, tag and message, so the comparison ignores the throwable and the other
     * fields of each entry.
     */
    private fun logged() = ShadowLog.getLogs().map { Triple(it.type, it.tag, it.msg) }

    @Test
    fun eachLevelIsWrittenToLogcatUnderItsTagAndMissingPartsGetPlaceholders() {
        // Cleared first, so entries written earlier in the same process do not appear in the list.
        ShadowLog.clear()
        Logger.logError(Logger.Tag.NET, "timeout")
        Logger.logWarning(Logger.Tag.UI, "slow frame", IllegalStateException())
        Logger.logInfo(null, null)
        Logger.logVerbose(Logger.Tag.STATE, "idle")

        assertEquals(
            listOf(
                Triple(Log.ERROR, "NET", "timeout"),
                Triple(Log.WARN, "UI", "slow frame"),
                Triple(Log.INFO, "noTag", "noMessage"),
                Triple(Log.VERBOSE, "STATE", "idle"),
            ),
            logged()
        )
    }
}
