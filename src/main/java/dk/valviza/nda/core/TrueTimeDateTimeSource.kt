package dk.valviza.nda.core

import ab.c_2

import android.os.SystemClock

import cb.b_2
import cb.d_2

import dk.valviza.nda.core.debug.formatToDkDateTimeWithMillis
import dk.valviza.nda.core.debug.formatToHourMinSec
import dk.valviza.nda.logging.Logger

import java.net.InetAddress
import java.time.Duration
import java.time.Instant
import java.util.Date

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaDuration

import ue.t1_2
import ue.x0_2

/**
 * Wraps the TrueTime sync job: syncs every minute until the first success, then every 30 minutes,
 * reporting outcomes to the listener.
 */
class TrueTimeDateTimeSource(val listener: DateTimeSourceEventListener) : DateTimeSource {

  companion object {
    const val INITIAL_AGGRESSIVE_SYNC_INTERVAL_MINUTES = 1L
    const val FALLBACK_RELAXED_SYNC_INTERVAL_MINUTES = 30L
  }

  /**
   * Time when initial sync was started. Used to measure how long initial sync attempt takes.
   */
  private var firstSyncAttemptMillis: Long = SystemClock.elapsedRealtime()

  /**
   * Minutes between each attempt to sync.
   *
   * Set to relatively low value initially and to e.g. 30 minutes after first time successful sync.
   */
  private var _syncIntervalMinutes: Long = INITIAL_AGGRESSIVE_SYNC_INTERVAL_MINUTES

  /**
   * Whether TrueTime has synchronized time.
   */
  override val isSynced: Boolean
    get() {
      return trueTime.b() || syncedTrueTime?.b() == true
    }

  /**
   * When @TrueTime library made last attempt to sync.
   */
  private var _latestSyncAttempt: Instant? = null
  override val latestSyncAttempt: Instant?
    get() {
      return _latestSyncAttempt
    }

  /**
   * When @TrueTime library is expected to make next attempt to sync.
   *
   * Returns null if the sync job isn't running.
   */
  private var _nextSyncAttempt: Instant? = null
  override val nextSyncAttempt: Instant?
    get() {
      // A null job also gives false here, so the next attempt is reported only while a job exists
      // and is not cancelled.
      val isJobRunning = job?.isCancelled == false
      val result =
        if (isJobRunning) _nextSyncAttempt else null
      return result
    }

  override val now: Instant
    get() {
      val source = syncedTrueTime?.takeIf { !trueTime.b() } ?: trueTime
      val result = source.a().toInstant()
      return result
    }

  private val eventListener = object : c_2 {
    override fun initialize(params: d_2) {
      /**
       * Called when TrueTime is initialized
       */
    }

    override fun initializeSuccess(ntpResult: LongArray) {
      /**
       * Called when TrueTime has a successful initialization
       */
      Logger.logInfo("STATE", "[TrueTime] Synchronizing of clock successful")
    }

    override fun initializeFailed(e: java.lang.Exception) {
      /**
       * Called on a failed initialization of TrueTime taking in the exception that caused the failed initialization to occur
       */
      Logger.logInfo("STATE", "[TrueTime] Initializing failed with exception: ${e.message}")
      // Measured from firstSyncAttemptMillis, which is never reset, so this is the time since
      // construction, not since the latest restart.
      val syncFailureDuration = (SystemClock.elapsedRealtime() - firstSyncAttemptMillis).milliseconds.toJavaDuration()
      listener.syncFailure(syncFailureDuration, e.message.orEmpty())
    }

    override fun syncDispatcherException(t: Throwable) {
      /**
       * Called on exception in a SyncDispatcher, will also include the throwable that caused the exception
       */
      Logger.logInfo("STATE", "[TrueTime] Excepting during NTP sync: ${t.message}")
    }

    override fun sntpRequest(address: InetAddress) {
      /**
       * Called when the SNTP client request is triggered
       */
    }

    override fun resolvedNtpHostToIPs(ntpHost: String, ipList: List<InetAddress>) {
      /**
       * Called when the resolution from NTP hostname to IPs is complete
       */
    }

    override fun lastSntpRequestAttempt(ipHost: InetAddress) {
    }

    override fun sntpRequestSuccessful(address: InetAddress) {
      /**
       * Called when an SNTP client request is successful
       */
    }

    override fun sntpRequestFailed(address: InetAddress, e: java.lang.Exception) {
      /**
       * Called when an SNTP client request fails, also containing the address attempted as well as the exception that caused the failure
       */
      Logger.logInfo("STATE", "[TrueTime] Failed sending NTP request: ${e.message}")
    }

    override fun sntpRequestFailed(e: java.lang.Exception) {
      /**
       * Called when an SNTP client request fails without being able to resolve any addresses or any of the addresses failed
       */
      Logger.logInfo("STATE", "[TrueTime] Failed sending NTP request: ${e.message}")
    }

    override fun storingTrueTime(ntpResult: LongArray) {
      /**
       * Called when synchronized time is being stored
       */
      if (syncIntervalMinutes == INITIAL_AGGRESSIVE_SYNC_INTERVAL_MINUTES) {
        val initialSyncDuration = (SystemClock.elapsedRealtime() - firstSyncAttemptMillis).milliseconds.toJavaDuration()
        Logger.logInfo("STATE", "[TrueTime] Initial obtaining of time took ${initialSyncDuration.seconds} seconds")
        listener.initialSyncSuccess(initialSyncDuration)
        Logger.logInfo("STATE", "[TrueTime] Entering relaxed sync interval mode")
        syncedTrueTime = trueTime
        // Switching interval restarts the job via forceSync, since the interval is fixed when the
        // params are built.
        setSyncIntervalMinutes(FALLBACK_RELAXED_SYNC_INTERVAL_MINUTES)
      } else {
        Logger.logInfo("STATE", "[TrueTime] Re-synced time")
      }
    }

    override fun returningTrueTime(trueTime: Date) {
      /**
       * Called when synchronized time is returned by the TrueTime library
       */
      val instant = trueTime.toInstant()
      Logger.logInfo("STATE", "[TrueTime] Returning true time of: ${formatToDkDateTimeWithMillis(instant)}");
    }

    override fun returningDeviceTime() {
      /**
       * Called when synchronized time is unavailable and the TrueTime library has fallen back to device time
       */
    }

    // The argument is the delay in milliseconds until the next attempt; with a now of 10:00:00 and
    // 1800000, the next attempt is 10:30:00.
    override fun nextInitializeIn(l: Long) {
      val now = trueTime.a().toInstant()

      _latestSyncAttempt = now
      if (now != null) {
        val nextSyncAttemptTime = now.plusMillis(l)

        if (syncIntervalMinutes == FALLBACK_RELAXED_SYNC_INTERVAL_MINUTES) {
          val nextInSince = Duration.ofMillis(l).formatToHourMinSec()
          Logger.logInfo("STATE", "[TrueTime] Synchronizing clock again in ${nextInSince} at ${formatToDkDateTimeWithMillis(nextSyncAttemptTime)}")
        }
        _nextSyncAttempt = nextSyncAttemptTime
      }
    }
  }

  private var job: t1_2? = null
  private var syncedTrueTime: b_2? = null
  /**
   * Declared after eventListener because the listener object must exist before it is passed in
   * here.
   */
  private var trueTime: b_2 = createTrueTime(createTrueTimeParams(), eventListener)
  init {
    job = trueTime.c()
  }

  private fun createTrueTime(params: d_2, eventListener: c_2): b_2 {
    return cb.c_2(params, x0_2.b(), eventListener)
  }

  private fun createTrueTimeParams() = with(d_2.a_2()) {
    // One minute becomes 60000 ms and 30 minutes 1800000 ms.
    val syncIntervalMillis = syncIntervalMinutes.minutes.inWholeMilliseconds
    b(syncIntervalMillis)
    a()
  }

  // Synchronization interval
  override val syncIntervalMinutes: Long get() = _syncIntervalMinutes

  private fun setSyncIntervalMinutes(value: Long) {
    _syncIntervalMinutes = value

    // Restart true time wrapper after interval change.
    forceSync()
  }

  /**
   * Cancels the running job before replacing the instance so two sync loops never run at once; the
   * new params pick up the current interval.
   */
  override fun forceSync() {
    job?.cancel()
    trueTime = createTrueTime(createTrueTimeParams(), eventListener)
    job = trueTime.c()
  }
}
