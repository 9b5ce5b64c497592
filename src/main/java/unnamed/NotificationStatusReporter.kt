/*
 * Collects startup status flags and logs them as one analytics event from a suspend body. On the
 * first run it reads the OS notification state, two notification channels, app preferences, the
 * beta flag, the UI mode and the login state into fields. It then suspends on the ad tracking
 * check, and the fields carry those values across that suspension. When the check returns, it
 * builds a Bundle of nine booleans and logs it as AnalyticsEvent.STARTUP.
 */
package unnamed

import android.os.Bundle
import dk.valviza.nda.core.NdaApplication

// Reports notification, preference, login and ad tracking status as a startup event
class NotificationStatusReporter(val application: NdaApplication, completion: Continuation?) : SuspendLambdaBase(2, completion), BinaryFunction {
    var loggedIn: Boolean = false
    var label: Int = 0
    var reporter: Log3? = null
    var notificationsEnabled: Boolean = false
    var trafficInfoChannelEnabled: Boolean = false
    var expiryChannelEnabled: Boolean = false
    var trafficInfoEnabled: Boolean = false
    var commuterCardReminderEnabled: Boolean = false
    var betaEnabled: Boolean = false
    var darkModeEnabled: Boolean = false

    /**
     * Copies only the application, so every flag on the new instance starts as false until the
     * first run reads it.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation = NotificationStatusReporter(this.application, completion)

    override fun invoke(o: Any?, o1: Any?): Any? = (create(o as TaskScope?, o1 as Continuation?) as NotificationStatusReporter).invokeSuspend(Unit.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        // Label 1 means the ad tracking result arrived through resume and is already in outcome.
        if (label != 0) {
            if (label != 1) {
                Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ReportResult.throwOnFailure(result)
        } else {
            ReportResult.throwOnFailure(result)
            notificationsEnabled = NdaApplication.isNotificationsEnabled()
            trafficInfoChannelEnabled = NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.TRAFFICINFO_CHANNEL")
            expiryChannelEnabled = NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.EXPIRY_CHANNEL")
            trafficInfoEnabled = application.preferences.isSingleJourneySubscription()
            commuterCardReminderEnabled = application.preferences.isCommuterCardExpiryReminderEnabled()
            betaEnabled = application.isBetaEnabled()
            darkModeEnabled = (application.getResources().getConfiguration().uiMode and 0x30) == 32
            loggedIn = NdaApplication.isUserAuthenticated()
            val consent = ConsentProvider.INSTANCE
            reporter = LogProvider.DEFAULT
            // label is set before the suspending call, so the resume skips the reads and goes
            // straight to building the bundle.
            label = 1
            outcome = consent.isAdTrackingEnabled(application, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // At this point outcome is the ad tracking Boolean, whether the check returned directly or
        // through resume.
        val adTrackingEnabled = outcome as Boolean
        val bundle = Bundle()
        bundle.putBoolean("notifications_os_enabled", notificationsEnabled)
        bundle.putBoolean("trafficinfo_os_enabled", trafficInfoChannelEnabled)
        bundle.putBoolean("trafficinfo_app_enabled", trafficInfoEnabled)
        bundle.putBoolean("commutercardnotification_os_enabled", expiryChannelEnabled)
        bundle.putBoolean("commutercardnotification_app_enabled", commuterCardReminderEnabled)
        bundle.putBoolean("beta_app_enabled", betaEnabled)
        bundle.putBoolean("darkmode_app_enabled", darkModeEnabled)
        bundle.putBoolean("is_logged_in", loggedIn)
        bundle.putBoolean("is_ad_tracking_enabled", adTrackingEnabled)
        Log3.logEvent(AnalyticsEvent.STARTUP, bundle)
        return Unit.INSTANCE
    }
}
