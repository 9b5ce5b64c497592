/*
 * Sends one granted-or-denied decision to Firebase Analytics as the consent state for ad storage,
 * ad personalization and ad user data. canApply accepts every consent state, so applyConsent runs
 * whenever it is called. Any throwable from the Firebase call goes to the inherited reportFailure
 * and becomes a false result instead of propagating.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

/** Handles consent for Google Analytics. */
public final class AnalyticsConsentHandler extends ConsentAction {

    public AnalyticsConsentHandler(String consentType, ErrorReporter errorHandler) {
        super(consentType, errorHandler);
    }

    @Override
    public final boolean canApply(GranularConsent consentState) {
        return true;
    }

    @Override
    public final boolean applyConsent(boolean isGranted, MediationSink sink) {
        // Only a null check. It sits outside the try block, so a null sink throws
        // NullPointerException to the caller instead of being reported.
        sink.getClass();
        try {
            // All three ad consent types receive this same value.
            ConsentState consentState = isGranted ? ConsentState.GRANTED : ConsentState.DENIED;
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            analytics.c(
                    CoroutineUtils.mapOf(
                            new ArrowPosition[] {
                                new ArrowPosition(ConsentType2.AD_STORAGE, consentState),
                                new ArrowPosition(ConsentType2.AD_PERSONALIZATION, consentState),
                                new ArrowPosition(ConsentType2.AD_USER_DATA, consentState)
                            }));
            return true;
        } catch (Throwable t) {
            reportFailure(t);
            return false;
        }
    }
}
