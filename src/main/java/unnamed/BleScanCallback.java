/*
 * Bluetooth LE scan callback shared by two owners and selected by kind. With 0 the owner is cast
 * to CheckInTrackingService, and with any other value it is cast to BaseFragmentActivity, so a
 * kind that does not match the owner throws ClassCastException. For a batch, the owner's map of
 * readings is cleared, each result is passed to the owner's handleScanResult, and
 * BeaconSettings.firstEligibleBeacon then searches the map. The service path publishes the chosen
 * reading to BeaconScanState and launches a BeaconPositionTask. The activity path hands the
 * reading to onDeviceFound.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ContextWrapper;
import android.util.Log;

import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.repo.model.checkin.Position;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BleScanCallback extends ScanCallback {
    /**
     * 0 selects the service path and every other value selects the activity path, in all three
     * callbacks.
     */
    public final int kind;
    public final ContextWrapper owner;

    public BleScanCallback(final ContextWrapper owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onBatchScanResults(List results) {

        switch (this.kind) {
            case 0: {
                CheckInTrackingService service = (CheckInTrackingService) this.owner;
                // getBeacons returns the service's map, which is then cleared and searched in
                // place, so this map is state shared with the service.
                final LinkedHashMap devicesByKey = service.getBeacons();
                super.onBatchScanResults(results);
                // Logs the batch size. For a null list, String.valueOf of a null Integer logs
                // "null".
                Logger.Companion.log(Log.DEBUG, "LOCATION", "Bluetooth onBatchScanResults = ".concat(String.valueOf(results != null ? Integer.valueOf(results.size()) : null)));
                // Cleared before the batch is handled, so readings from earlier batches cannot be
                // picked. A null or empty batch leaves the map empty, and then nothing is
                // published.
                devicesByKey.clear();
                if (results != null) {
                    Iterator iterator = results.iterator();

                    while (iterator.hasNext()) {
                        ScanResult scanResult = (ScanResult) iterator.next();
                        CheckInTrackingService.handleScanResult(service, scanResult);
                    }
                }
                int defaultCount = BeaconSettings.stable;
                // This is null when no reading in the map qualifies, in which case the method
                // returns without publishing.
                BeaconReading deviceIfEligable = BeaconSettings.firstEligibleBeacon(devicesByKey);
                if (deviceIfEligable != null) {
                    MutableStateFlow beaconState = BeaconScanState.currentBeacon;
                    // The previous reading, read before setValue below replaces it.
                    BeaconReading beaconReading = (BeaconReading) beaconState.getValue();
                    // A different major on the same beacon UUID is reported as a separate event
                    if (beaconReading != null
                            && beaconReading.getUuid().equals(deviceIfEligable.getUuid())
                            && beaconReading.getMajor() != deviceIfEligable.getMajor()) {
                        // Emits with the old reading. Example: old major 1 and new major 2 under
                        // the same UUID emits an event. The same major, or a different UUID, emits
                        // nothing.
                        BeaconScanState.emit(new BeaconAutomotiveEvent(beaconReading));
                    }
                    // The current beacon and check-in position are updated whether or not an event
                    // was emitted.
                    beaconState.setValue(deviceIfEligable);
                    Position position = deviceIfEligable.toPosition();
                    BeaconScanState.checkInPositionState.setValue(position);
                    // A new scope is created for each eligible batch. The task runs on
                    // Dispatchers.Default, and this callback returns without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new BeaconPositionTask(service, deviceIfEligable));
                    return;
                }
                return;
            }
            default: {
                BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.owner;
                // Reads the activity's field directly. It is cleared and searched the same way as
                // the service's map.
                LinkedHashMap devicesByKey2 = baseFragmentActivity.devicesByKey;
                super.onBatchScanResults(results);
                Logger.Companion.log(Log.DEBUG, "LOCATION", "Bluetooth onBatchScanResults = ".concat(String.valueOf(results != null ? Integer.valueOf(results.size()) : null)));
                devicesByKey2.clear();
                if (results != null) {
                    Iterator iterator2 = results.iterator();

                    while (iterator2.hasNext()) {
                        ScanResult scanResult2 = (ScanResult) iterator2.next();
                        BaseFragmentActivity.handleScanResult(baseFragmentActivity, scanResult2);
                    }
                }
                int defaultCount2 = BeaconSettings.stable;
                BeaconReading deviceIfEligable2 = BeaconSettings.firstEligibleBeacon(devicesByKey2);
                if (deviceIfEligable2 != null) {
                    // Unlike the service path, nothing is written to BeaconScanState here.
                    baseFragmentActivity.onDeviceFound(deviceIfEligable2);
                }
                return;
            }

        }
    }

    @Override
    public final void onScanFailed(int errorCode) {

        switch (this.kind) {
            case 0: {
                super.onScanFailed(errorCode);
                // Both kinds only log the error code.
                Logger.Companion.log(Log.DEBUG, "LOCATION", "Bluetooth scan failed. Code = ".concat(String.valueOf(errorCode)));
                return;
            }
            default: {
                super.onScanFailed(errorCode);
                Logger.Companion.log(Log.DEBUG, "LOCATION", "Bluetooth scan failed. Code = ".concat(String.valueOf(errorCode)));
                return;
            }
        }

    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {

        switch (this.kind) {
            case 0: {
                Object obj = this.owner;
                super.onScanResult(callbackType, scanResult);
                Logger.Companion.log(Log.DEBUG, "LOCATION", "Bluetooth onScanResult");
                // Single results go straight to handleScanResult. The eligibility search runs only
                // in the batch callback.
                CheckInTrackingService.handleScanResult((CheckInTrackingService) obj, scanResult);
                return;
            }
            default: {
                Object obj2 = this.owner;
                super.onScanResult(callbackType, scanResult);
                Logger.Companion.log(Log.DEBUG, "LOCATION", "Bluetooth onScanResult");
                BaseFragmentActivity.handleScanResult((BaseFragmentActivity) obj2, scanResult);
                return;
            }
        }
    }

}
