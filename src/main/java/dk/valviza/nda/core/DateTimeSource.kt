package dk.valviza.nda.core

import java.time.Instant

/**
 * A source of Date/Time and sync capabilities to remote Date/Time service
 */
interface DateTimeSource {
    /** true if a synchronization to remote Date/Time service has been performed */
    val isSynced: Boolean

    /** interval, in minutes, between sync attempts */
    val syncIntervalMinutes: Long

    /** Latest synchronization (attempt) (success or failure) date/time stamp */
    val latestSyncAttempt: Instant

    /** Next scheduled synchronization date/time stamp */
    val nextSyncAttempt: Instant

    /** the current Date/Time according to the best of this sources abilities, synced from network service if present,
     * and otherwise just the devices clock/sensor */
    fun getNow(): Instant

    /** initiate an immediate sync with remote Date/Time service */
    fun forceSync()
}
