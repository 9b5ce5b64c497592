/*
 * Passes a consent choice to the IronSource SDK and reports a failure instead of throwing. For the
 * CCPA sink the choice is stored as inverted do_not_sell metadata; every other sink uses
 * setConsent.
 */
package unnamed;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceConsentProvider extends ConsentAction {
   public final String name;
   public final ErrorReporter consentSource;

   public IronSourceConsentProvider(ErrorReporter consentSource) {
      super("Iron Source", consentSource);
      this.name = "Iron Source";
      this.consentSource = consentSource;
   }

   @Override
   public final boolean applyConsent(boolean consent, MediationSink type) {
      try {
         // Probes for the SDK class first; if it is absent, ClassNotFoundException falls into the
         // catch and the result is false.
         Class.forName("com.ironsource.mediationsdk.IronSource");
         if (type == MediationSink.CCPA) {
            // The value is inverted; e.g. consent true stores "false" for do_not_sell.
            IronSource.setMetaData("do_not_sell", String.valueOf(!consent));
         } else {
            IronSource.setConsent(consent);
         }
         return true;
      } catch (Throwable e) {
         // Any throwable, including a missing SDK, is reported through reportFailure and turned
         // into a false result.
         this.reportFailure(e);
         return false;
      }
   }

   @Override
   public final ErrorReporter getLogger() {
      return this.consentSource;
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
