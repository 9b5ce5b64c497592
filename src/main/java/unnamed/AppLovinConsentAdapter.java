/*
 * Passes a user's privacy choice for one regulation to the AppLovin SDK. It first checks by
 * reflection that the SDK class can be loaded. Any failure goes to the error reporter, and the
 * method returns false instead of throwing.
 */
package unnamed;

import android.content.Context;

import com.applovin.sdk.AppLovinPrivacySettings;

public final class AppLovinConsentAdapter extends ConsentAction {
   public final String networkName;
   public final ErrorReporter settings;
   public final Context context;

   public AppLovinConsentAdapter(ErrorReporter settings, Context context) {
      super("App Lovin", settings);
      this.networkName = "App Lovin";
      this.settings = settings;
      this.context = context;
   }

   @Override
   public final boolean applyConsent(boolean consent, MediationSink regulation) {
      regulation.getClass();
      MediationSink ccpa;
      try {
         // Loading the class first means a missing SDK is caught and reported here, before any
         // direct call into it.
         Class.forName("com.applovin.sdk.AppLovinPrivacySettings");
         ccpa = MediationSink.CCPA;
      } catch (Throwable failure) {
         reportFailure(failure);
         return false;
      }

      Context context = this.context;
      try {
         // Under CCPA the flag is inverted, so consent true becomes do-not-sell false. Every other
         // regulation sets user consent directly.
         if (regulation == ccpa) {
            AppLovinPrivacySettings.setDoNotSell(!consent, context);
         } else {
            AppLovinPrivacySettings.setHasUserConsent(consent, context);
         }
         return true;
      } catch (Throwable failure) {
         reportFailure(failure);
         return false;
      }
   }

   @Override
   public final ErrorReporter getLogger() {
      return this.settings;
   }

   @Override
   public final String getName() {
      return this.networkName;
   }
}
