package unnamed

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsError
import com.usercentrics.sdk.UsercentricsReadyStatus
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.logging.Logger

/** Runs an action once the consent platform is ready, or the error action when it fails. */
object ConsentUtils {
    @JvmStatic
    fun runWithConsent(onReady: (UsercentricsReadyStatus) -> Unit, onError: (UsercentricsError) -> Unit) {
        Usercentrics.isReady(onReady, onError)
    }
}

/**
 * MainActivity's consent-ready action (kind 19): analytics collection and analytics storage follow
 * the user's consent to the analytics service; without it they stay off.
 */
class ConsentReadyAction(val kind: Int, val activity: MainActivity, val consentProvider: ConsentProvider) :
    (UsercentricsReadyStatus) -> Unit {

    override fun invoke(status: UsercentricsReadyStatus) {
        val granted = status.consents.any { it.dataProcessor == "Google Analytics for Firebase" && it.status }
        val analytics = Firebase.analytics
        analytics.setAnalyticsCollectionEnabled(granted)
        analytics.setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to
                        if (granted) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
            )
        )
    }
}

/** The error action beside ConsentReadyAction: the consent platform could not start; it is logged. */
class ConsentErrorAction(val kind: Int) : (UsercentricsError) -> Unit {
    override fun invoke(error: UsercentricsError) {
        Logger.log(Log.ERROR, "STATE", "Consent platform not ready: ${error.message}")
    }
}
