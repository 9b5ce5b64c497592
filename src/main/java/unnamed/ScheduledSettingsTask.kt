/*
 * Groups small suspend steps used by the settings screen: fixed delays, a sign check, logging of
 * log-out, a delayed reset of the co-reminder state, and a full sync.
 */
package unnamed

import kotlinx.coroutines.delay

object ScheduledTasks {

   suspend fun waitOneMinute() {
      delay(60000L)
   }

   suspend fun waitHalfSecond() {
      delay(500L)
   }

   suspend fun isPositive(count: Int): Boolean {
      return count > 0
   }

   suspend fun logOut() {
      TraceLogger.log(41926, "SettingsScreen.logOut()")
   }

   suspend fun logOutOnConfirm() {
      TraceLogger.log(41926, "SettingsScreen.logOut()")
   }

   suspend fun showCoReminderAfterTimeout() {
      // The remote value is in seconds; for example, 30 becomes 30000 ms before the delay.
      val timeout = AppSession.app().remoteConfig().getLong("SWIPE_CO_REMINDER_TIMEOUT_SECONDS") * 1000L
      delay(timeout)
      // Runs only after the whole timeout, and only if the coroutine was not cancelled before
      // then.
      StateKeys.coReminderState.value = ShowCoReminder(false)
   }

   suspend fun syncAll() {
      val application1 = AppSession.app()
      val syncManager = SyncManager(application1)
      // The general sync finishes before the booking sync starts, each with a fresh manager on the
      // app.
      syncManager.sync()
      val application2 = AppSession.app()
      val bookingSync = BookingSyncService(application2)
      bookingSync.sync()
   }
}
