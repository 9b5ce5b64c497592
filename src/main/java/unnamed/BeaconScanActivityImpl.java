/*
 * Final concrete subclass of BaseScanActivity that adds no members.
 */
package unnamed;

public final class BeaconScanActivityImpl extends BaseScanActivity {
}
