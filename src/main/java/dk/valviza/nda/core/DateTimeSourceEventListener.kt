package dk.valviza.nda.core

import java.time.Duration

/**
 * Listener to Date/Time events as they happen inside a [DateTimeSource]
 */
interface DateTimeSourceEventListener {
    /**
     * This method gets called whenever a sync attempt to a remote Date/Time service succeeds.
     * @param elapsedTime request/response time spent doing just the remot sync
     */
    fun initialSyncSuccess(elapsedTime: Duration)

    /**
     * This method gets called whenever a sync attempt to a remote Date/Time service fails.
     * @param elapsedTime request/response time spent doing just the remot sync
     * @param reason best effort at a human friendly reason for the failure
     */
    fun syncFailure(elapsedTime: Duration, reason: String)
}
