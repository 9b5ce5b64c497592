/*
 * Tracks the device's location through the fused location provider and scans for Bluetooth LE
 * beacons for any activity built on it. onCreate checks Play Services, builds the location
 * callback and client, and gets the Bluetooth manager. onResume starts location updates, and
 * onPause, onStop and onDestroy stop them. Each fix is stored in the static lastLocation, which
 * isLocationStale ages, and is passed to onLocationChanged when shouldAcceptLocation allows it.
 * Bluetooth scans are started and stopped explicitly, with the scanning flag blocking a second
 * start. handleScanResult keeps allowed beacon readings in an activity's devicesByKey, which is
 * emptied at each new scan.
 */
package unnamed;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.PermissionChecker;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;

import dk.valviza.nda.core.BaseActivity;
import dk.valviza.nda.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance of every subclass. The location callback built in
     * onCreate writes it and isLocationStale reads it. volatile makes a write from the callback
     * visible to readers on other threads.
     */
    public static volatile Location lastLocation;

    /**
     * Built in onCreate. The same instance is passed to requestLocationUpdates and
     * removeLocationUpdates, so removal stops exactly the updates that were requested.
     */
    public LocationCallback locationCallback;

    /**
     * Set in onCreate and cleared in onDestroy. While it is null, startLocationUpdates and
     * stopLocationUpdates do nothing.
     */
    public FusedLocationProviderClient locationClient;

    /**
     * Set once a scan has been started and cleared by stopBluetoothScan. While it is true,
     * startBluetoothScan returns without starting another scan.
     */
    public boolean scanning;
    public final ArrayList devices = new ArrayList<>();

    /**
     * Keyed by uuid_major_minor, so a beacon heard again replaces its earlier reading and keeps
     * its first place in insertion order. Example: UUID u, major 1 and minor 2 give the key u_1_2.
     */
    public final LinkedHashMap devicesByKey = new LinkedHashMap();

    /**
     * Fetched in onCreate. While it is null, scans can neither start nor stop.
     */
    public BluetoothManager bluetoothManager;

    /**
     * Passed to both startScan and stopScan, because Android stops a scan by the callback it was
     * started with.
     */
    public final BleScanCallback scanCallback = new BleScanCallback(this, 1);
    /**
     * Launchers are registered as field initializers because the activity result API requires
     * registration before the activity starts. The callback ignores the grant results, since
     * startBluetoothScan checks the permissions again itself.
     */
    public final ActivityResultLauncher bluetoothPermissionLauncher = this.registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), granted -> startBluetoothScan()
    );
    /**
     * The callback ignores whether the permission was granted, since startLocationUpdates checks
     * fine location again before asking for updates.
     */
    public final ActivityResultLauncher locationPermissionLauncher = this.registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> startLocationUpdates()
    );

    /**
     * Parses one scan result and, if it carries an allowed beacon, stores the reading in the given
     * activity's devicesByKey. A null result, a record without scan data, or any exception thrown
     * while parsing (such as an index past the end of a short record) ends the call with nothing
     * stored.
     */
    public static final void handleScanResult(BaseFragmentActivity fragmentActivity, ScanResult scanResult) {
        if (scanResult == null) return;

        try {
            ScanRecord scanRecord = scanResult.getScanRecord();
            if (scanRecord == null) {
                return;
            } else {
                byte[] bytes = scanRecord.getBytes();

                // Look for the 0x02 0x15 beacon prefix in the advertisement data
                for (int startByte = 2; startByte <= 5; startByte++) {
                    // Across the loop, the pair tested moves from indices 4 and 5 to indices 7 and
                    // 8. Example: bytes[5] == 0x02 and bytes[6] == 0x15 match when startByte is 3.
                    if ((bytes[startByte + 2] & 0xff) == 2 && (bytes[startByte + 3] & 0xff) == 21) {
                        // The reading is parsed from the whole record, not from the offset where
                        // the prefix was found.
                        BeaconReading reading = new BeaconReading(Objects.requireNonNull(scanRecord.getBytes()));
                        if (BeaconSettings.isAllowedBeacon(reading)) {
                            Logger.Companion.log(
                                    3, "LOCATION",
                                    "@Bluetooth \n - UUID: " + reading.getUuid() + "\n - Major: " + reading.getMajor() + "\n - Minor: " + reading.getMinor() + "\n - Device Address: " + scanResult.getDevice().getAddress() + "\n"
                            );
                            String key = reading.getUuid() + "_" + reading.getMajor() + "_" + reading.getMinor();
                            fragmentActivity.devicesByKey.put(key, reading);
                        }

                        // The first matching prefix ends the search, whether or not the beacon
                        // passed the allow check.
                        return;
                    }
                }

            }

        } catch (Exception e) {
        }
    }

    /**
     * Age is taken on the elapsed-realtime clock, so wall-clock changes do not affect it. A fix
     * older than 300 s is stale. No fix at all counts as not stale.
     */
    public static boolean isLocationStale() {
        if (lastLocation != null) {
            Location location = lastLocation;
            long ageMillis = location != null
                    ? (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000L
                    : Integer.MAX_VALUE;
            if (ageMillis > 300L * 1000L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Asks for high-accuracy priority and a 30 s interval, no faster than 15 s. Updates may be
     * batched for up to 30 s, the request has no time limit, and updates need at least 50 m of
     * movement.
     */
    public LocationRequest createLocationRequest() {
        LocationRequest.Builder builder = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000 * (long) 30);
        builder.setMinUpdateIntervalMillis(1000L * (long) 15);
        builder.setMaxUpdateDelayMillis(1000L * (long) 30);
        builder.setDurationMillis(Long.MAX_VALUE);
        builder.setMinUpdateDistanceMeters(50.0F);
        return builder.build();
    }
    public final String getTag() {
        return this.getClass().getSimpleName();
    }

    public final boolean hasBluetoothPermissions() {
        boolean granted;
        // Both legacy permissions are required.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.BLUETOOTH") == PermissionChecker.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(this, "android.permission.BLUETOOTH_ADMIN") == PermissionChecker.PERMISSION_GRANTED) {
            granted = true;
        } else {
            granted = false;
        }

        return granted;
    }

    public final boolean hasBluetoothScanPermission() {
        boolean result = false;
        boolean granted;
        // Before API level S, BLUETOOTH_SCAN is not a runtime permission, so it counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (PermissionChecker.checkSelfPermission(this, "android.permission.BLUETOOTH_SCAN") == PermissionChecker.PERMISSION_GRANTED) {
                granted = true;
            } else {
                granted = false;
            }
        } else {
            granted = true;
        }

        if (granted) {
            result = true;
        }

        return result;
    }

    /**
     * Check whether this activity has been granted Fine Location permissions
     */
    public final boolean hasFineLocationPermission() {
        String tag = this.getTag();
        String message = tag + ".hasLocationPermission";
        Logger.Companion.log(Log.DEBUG, "LOCATION", message);
        int permissionState = PermissionChecker.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        return permissionState == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * By default this only logs the reading's UUID under the LOCATION tag.
     */
    public void onDeviceFound(BeaconReading reading) {
        Logger.Companion.log(
                3, "LOCATION",
                "onBluetoothDeviceFound: ".concat(reading.getUuid())
        );
    }

    /**
     * Receives each fix that shouldAcceptLocation accepts. It does nothing by default.
     */
    public void onLocationChanged(Location location) {
    }


    /**
     * Returns whether the given location should be accepted; accepts every location by default.
     */
    public boolean shouldAcceptLocation(Location location) {
        return true;
    }

    /**
     * Starts a BLE scan only when none is running, when both legacy Bluetooth permissions and the
     * scan permission are held, and when the adapter exists and is enabled. Otherwise it returns
     * without any effect beyond the log line.
     */
    public final void startBluetoothScan() {
        Logger.Companion.log(Log.DEBUG, "LOCATION", "Requesting bluetooth scan");

        if (!this.scanning && this.hasBluetoothPermissions() && this.hasBluetoothScanPermission()) {
            BluetoothManager manager = this.bluetoothManager;
            BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
            if (adapter != null ? adapter.isEnabled() : false) {
                try {
                    Logger.Companion.log(Log.DEBUG, "LOCATION", "Bluetooth start scan");
                    // Clearing first means devicesByKey holds only beacons heard during this scan.
                    this.devicesByKey.clear();

                    // An empty filter matches every advertiser, so beacon filtering happens later,
                    // in handleScanResult.
                    ScanFilter filter = (new ScanFilter.Builder()).build();
                    // A report delay of 1000 ms asks the scanner to deliver results in batches
                    // about once a second instead of one at a time.
                    ScanSettings settings = (new ScanSettings.Builder())
                            .setReportDelay(1000L)
                            .setScanMode(1)
                            .build();
                    manager = this.bluetoothManager;
                    BluetoothAdapter scanAdapter;
                    if (manager != null) {
                        scanAdapter = manager.getAdapter();
                    } else {
                        scanAdapter = null;
                    }

                    BluetoothLeScanner scanner;
                    if (scanAdapter != null) {
                        scanner = scanAdapter.getBluetoothLeScanner();
                    } else {
                        scanner = null;
                    }

                    if (scanner != null) {
                        scanner.startScan(Collections.singletonList(filter), settings, this.scanCallback);
                    }

                    // If startScan throws a SecurityException, this line is skipped. scanning then
                    // stays false, so a later call can try again.
                    this.scanning = true;

                } catch (SecurityException e) {
                }
            }

        }
    }

    /**
     * Synchronized on the activity, like the block in onCreate that assigns locationClient and
     * locationCallback. Updates are requested only with fine location permission and only after
     * onCreate has set both fields; otherwise nothing happens. Looper.myLooper() delivers fixes on
     * the calling thread's looper, which is the main thread when the call comes from onResume.
     */
    public final synchronized void startLocationUpdates() {
        Logger.Companion.log(Log.DEBUG, "LOCATION", this.getTag() + ".startLocationUpdates(), hasLocationPermission=" + this.hasFineLocationPermission());

        if (this.hasFineLocationPermission()) {
            Logger.Companion.log(Log.DEBUG, "LOCATION", this.getTag() + ".startLocationUpdates(), requesting location updates from service");

            try {
                LocationRequest request = this.createLocationRequest();
                FusedLocationProviderClient client = this.locationClient;
                if (client != null) {
                    LocationCallback callback = this.locationCallback;
                    if (callback != null) {
                        Task task = client.requestLocationUpdates(request, callback, Looper.myLooper());
                        // These listeners only log the outcome of the request, and a failed
                        // request is not retried.
                        task.addOnSuccessListener(result -> Logger.Companion.log(Log.DEBUG, "LOCATION", "requestLocationUpdates: success"));
                        task.addOnFailureListener(e -> Logger.Companion.log(Log.DEBUG, "LOCATION", "requestLocationUpdates: failure " + e));
                        task.addOnCompleteListener(result -> Logger.Companion.log(Log.DEBUG, "LOCATION", "requestLocationUpdates: complete"));
                        task.addOnCanceledListener(() -> Logger.Companion.log(Log.DEBUG, "LOCATION", "requestLocationUpdates: canceled"));


                    }
                }
            } catch (SecurityException e) {
                Logger.Companion.log(Log.DEBUG, "LOCATION", "Security exception while startingLocationUpdates " + e);
            }
        }
    }


    /**
     * Stops the scan started with scanCallback. The reason is only logged. scanning is cleared
     * even when no scanner could be obtained, so a later startBluetoothScan can run again.
     */
    public final void stopBluetoothScan(String reason) {
        Logger.Companion.log(Log.DEBUG, "LOCATION", "Bluetooth stop scan. (" + reason + ')');

        try {
            BluetoothManager manager = this.bluetoothManager;
            BluetoothAdapter adapter;
            if (manager != null) {
                adapter = manager.getAdapter();
            } else {
                adapter = null;
            }

            BluetoothLeScanner scanner;
            if (adapter != null) {
                scanner = adapter.getBluetoothLeScanner();
            } else {
                scanner = null;
            }

            if (scanner != null) {
                scanner.stopScan(this.scanCallback);
            }

            this.scanning = false;
        } catch (SecurityException e) {
        }

    }

    /**
     * Removes the updates tied to locationCallback. It is called from onPause, onStop and
     * onDestroy, so updates run only from onResume until the next pause.
     */
    public final void stopLocationUpdates() {
        FusedLocationProviderClient client = this.locationClient;
        if (client != null) {
            try {
                LocationCallback callback = this.locationCallback;
                if (callback != null) {
                    Task task = client.removeLocationUpdates(callback);
                    if (task.isSuccessful()) {
                        Logger.Companion.log(Log.DEBUG, "LOCATION", this.getTag() + ".stopLocationUpdates(): success");
                    } else {
                        Logger.Companion.log(Log.DEBUG, "LOCATION", this.getTag() + ".stopLocationUpdates(): failure");
                    }
                }
            } catch (SecurityException e) {
                Logger.Companion.log(Log.DEBUG, "LOCATION", "Security exception while removeLocationUpdates");
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A nonzero result means Play Services cannot be used as it stands.
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (availability != 0) {
            int version = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            // Only these four codes get the Play Services error dialog, and any other nonzero code
            // finishes the activity. The setup below runs in both cases because nothing returns
            // early.
            boolean resolvable = availability == 1 || availability == 2 || availability == 3 || availability == 9;
            Bundle extras = new Bundle();
            extras.putInt("code", availability);
            Logger.Companion.logEventPlayServicesError(availability);
            if (resolvable) {
                Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(this, availability, 7654);
                dialog.show();
            } else {
                Logger.Companion.logError("LOCATION", "Google Play Services not supported by this device.");
                // finish() does not end this method, so the location and Bluetooth setup that
                // follows still runs.
                this.finish();
            }
        } else {
            Logger.Companion.log(Log.INFO, "LOCATION", "Google Play Services available");
        }

        // Synchronized with startLocationUpdates, so that method never reads the callback and
        // client while they are being assigned.
        synchronized (this) {
            String tag = this.getTag();
            String message = tag + ".setupLocationUpdates(). locationProviderClient == null = " + (this.locationClient == null);
            Logger.Companion.log(Log.DEBUG, "LOCATION", message);
            // A fix is kept as the last one; the activity hears it only when it accepts it.
            this.locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    Location location = result.getLastLocation();
                    if (location != null) {
                        lastLocation = location;
                        if (shouldAcceptLocation(location)) {
                            onLocationChanged(location);
                        }
                    }
                }
            };
            int priority = Priority.PRIORITY_HIGH_ACCURACY;
            this.locationClient = LocationServices.getFusedLocationProviderClient(this);
        }

        // Fetched after the location setup. The Bluetooth start and stop methods read this
        // manager.
        this.bluetoothManager = (BluetoothManager) this.getSystemService("bluetooth");
    }

    @Override
    public void onDestroy() {
        this.stopLocationUpdates();
        // Clearing the client after removing updates makes any later start or stop call a no-op.
        this.locationClient = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.stopLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String tag = this.getTag();
        Logger.Companion.log(Log.DEBUG, "LOCATION", tag + ".onRequestPermissionsResult");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 3456 is handled. Updates start when exactly two results arrive and
            // the first is granted; the second result is not checked.
            case 3456: {

                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String resultTag = this.getTag();
                    Logger.Companion.log(Log.DEBUG, "LOCATION", resultTag + ".onRequestPermissionsResult, startLocationUpdates");
                    this.startLocationUpdates();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String tag = this.getTag();
        Logger.Companion.log(Log.DEBUG, "LOCATION", tag + ".onResume, startLocationUpdates");
        // Updates are requested again on each resume because onPause removed them.
        this.startLocationUpdates();
    }

    @Override
    public void onStop() {
        String tag = this.getTag();
        Logger.Companion.log(Log.DEBUG, "LOCATION", tag + ".onStop()");
        this.stopLocationUpdates();
        super.onStop();
    }
}
