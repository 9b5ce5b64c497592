/*
 * Applies a consent decision to the AppsFlyer SDK, chosen by the sink's ordinal. Any failure is
 * reported through the base class instead of being thrown.
 */
package unnamed;

import com.appsflyer.AppsFlyerConsent;
import com.appsflyer.AppsFlyerLib;

public final class AppsFlyerConsentProvider extends ConsentAction {
  public final String name;
  public final ErrorReporter settings;

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final ErrorReporter getLogger() {
    return settings;
  }

  public AppsFlyerConsentProvider(ErrorReporter settings) {
    super("AppsFlyer", settings);
    name = "AppsFlyer";
    this.settings = settings;
  }

  @Override
  public final boolean applyConsent(boolean enabled, MediationSink sink) {
    // This runs before the try, so a null sink throws a NullPointerException that is not caught or
    // reported.
    sink.getClass();
    try {
      // Checks that the SDK class can be loaded. If it cannot, the exception goes to reportFailure
      // and the method returns false.
      Class.forName("com.appsflyer.AppsFlyerLib");
      // The first two cases differ only in the first flag, and the other three flags all take
      // enabled.
      switch ((sink.ordinal())) {
        case (0): {
          AppsFlyerConsent appsFlyerConsent = new AppsFlyerConsent(Boolean.TRUE, enabled, enabled, enabled);
          AppsFlyerLib.getInstance().setConsentData(appsFlyerConsent);
          break;
        }
        case (1): {
          AppsFlyerConsent appsFlyerConsent = new AppsFlyerConsent(Boolean.FALSE, enabled, enabled, enabled);
          AppsFlyerLib.getInstance().setConsentData(appsFlyerConsent);
          break;
        }
        case (2): {
          // This case ignores enabled. An ordinal above 2 changes nothing and still returns true.
          AppsFlyerLib.getInstance().enableTCFDataCollection(true);
          break;
        }
      }
      return true;
    } catch (Throwable e) {
      reportFailure(e);
      return false;
    }
  }
}
