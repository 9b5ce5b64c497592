package unnamed;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.utils.PreferencesStore;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class BeaconSettings {
  public static final int stable;
  public static final long minRequiredBeacons;

  static {
    stable = 0;
    NdaApplication application = NdaApplication.instance;
    minRequiredBeacons = application.remoteConfigManager.getLong("SWIPE_CI_BEACON_MIN_REQUIRED");
  }

  /**
   * Returns the first beacon of the map once it holds at least the minimum required number of beacons.
   *
   * @param beacons Map of detected beacons.
   * @return the first {@link BeaconReading}, or null.
   */
  public static BeaconReading firstEligibleBeacon(LinkedHashMap beacons) {
    if (beacons.size() >= minRequiredBeacons) {
      Iterator beaconId = ((Iterable) beacons.keySet()).iterator();
      if (beaconId.hasNext()) {
        return (BeaconReading) beacons.get((String) beaconId.next());
      }
    }
    return null;
  }

  // True if the beacon's operator is in the allowed list and it has a payload
  public static boolean isAllowedBeacon(BeaconReading beacon) {
    List operatorIds = StationData.operatorIds;
    String operator = beacon.getUuid().toLowerCase(Locale.ROOT);
    return operatorIds.contains(operator) && beacon.bytes != null;
  }

  // returns true if the user is authenticated and check-in is activated
  public static boolean isLocationEnabled(PreferencesStore preferences) {
    NdaApplication application = NdaApplication.instance;
    application.getClass();
    return NdaApplication.Companion.isUserAuthenticated()
        && preferences.isCheckInActivated();
  }
}
