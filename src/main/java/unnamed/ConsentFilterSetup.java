/*
 * A Runnable whose work depends on kind. Kind 0 does nothing, and any other kind registers a
 * callback with FeatureGate for each of sixteen FeatureKind values, from AAM to
 * GPSTopicsObservation. The one-argument constructor sets kind 0 and the two-argument one sets
 * kind 1.
 */
package unnamed;

public final class ConsentFilterSetup implements Runnable {
   public final int kind;
   public final AnalyticsHost host;

   public ConsentFilterSetup(AnalyticsHost host) {
      this.kind = 0;
      this.host = host;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      switch(kind) {
      case 0:
         break;
      default:
         // Each call hands FeatureGate a new callback object together with the FeatureKind it is
         // checked for, and the calls run in the listed order.
         FeatureGate.checkFeature(new FeatureEnableCallback(19), FeatureKind.AAM);
         FeatureGate.checkFeature(new FeatureToggleCallback(2), FeatureKind.RestrictiveDataFiltering);
         FeatureGate.checkFeature(new FeatureToggleCallback(3), FeatureKind.PrivacyProtection);
         FeatureGate.checkFeature(new FeatureToggleCallback(4), FeatureKind.EventDeactivation);
         FeatureGate.checkFeature(new FeatureEnableCallback(20), FeatureKind.BannedParamFiltering);
         FeatureGate.checkFeature(new FeatureEnableCallback(21), FeatureKind.IapLogging);
         FeatureGate.checkFeature(new FeatureEnableCallback(22), FeatureKind.StdParamEnforcement);
         FeatureGate.checkFeature(new FeatureEnableCallback(23), FeatureKind.ProtectedMode);
         FeatureGate.checkFeature(new FeatureEnableCallback(24), FeatureKind.MACARuleMatching);
         FeatureGate.checkFeature(new FeatureEnableCallback(25), FeatureKind.BlocklistEvents);
         FeatureGate.checkFeature(new FeatureEnableCallback(26), FeatureKind.FilterRedactedEvents);
         FeatureGate.checkFeature(new FeatureEnableCallback(27), FeatureKind.FilterSensitiveParams);
         FeatureGate.checkFeature(new FeatureEnableCallback(28), FeatureKind.CloudBridge);
         FeatureGate.checkFeature(new FeatureEnableCallback(29), FeatureKind.GPSARATriggers);
         FeatureGate.checkFeature(new FeatureToggleCallback(0), FeatureKind.GPSPACAProcessing);
         FeatureGate.checkFeature(new FeatureToggleCallback(1), FeatureKind.GPSTopicsObservation);
      }

   }

   /**
    * Choosing this constructor is what makes run register the feature callbacks, because it sets
    * kind 1.
    */
   public ConsentFilterSetup(AnalyticsHost host, SetupTrigger trigger) {
      this.kind = 1;
      this.host = host;
   }
}
