/*
 * Base fragment that turns location callbacks into updates on a shared LocationViewModel. The view
 * model is created lazily through ViewModelLazy from three ViewModelFactoryLambda instances bound
 * to this fragment. createLocationRequest fixes the request timings. onLocationStatus and
 * onLocationChanged post to the view model's live values, and shouldUseLocation filters fixes by a
 * remote-config accuracy limit and, where it applies, by the mock flag.
 */
package unnamed;

import android.location.Location;
import android.os.Build;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;

import dk.valviza.nda.core.NdaApplication;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public abstract class LocationFragment extends FragmentHost {
    public final ViewModelLazy viewModel;

    public LocationFragment() {
        ViewModelFactoryLambda factoryLambda = new ViewModelFactoryLambda(this, 0);
        // Selectors 1, 0 and 2 of ViewModelFactoryLambda are passed in that argument order;
        // nothing is built until getValue is first called.
        this.viewModel = new ViewModelLazy(SerializerHolder.instance.classFor(LocationViewModel.class), new ViewModelFactoryLambda(this, 1), factoryLambda, new ViewModelFactoryLambda(this, 2));
    }

    public final LocationViewModel getLocationViewModel() {
        return (LocationViewModel) this.viewModel.getValue();
    }

    @Override
    public final LocationRequest createLocationRequest() {
        // Built from 100 and 10000 ms, with a minimum update interval of 5000 ms, a maximum update
        // delay of 10000 ms and a maximum update age of 1000 ms.
        LocationRequestBuilder builder = new LocationRequestBuilder(100, 10000L);
        builder.setMinUpdateIntervalMillis(5000L);
        builder.setMaxUpdateDelayMillis(10000L);
        builder.setMaxUpdateAgeMillis(1000L);
        return builder.build();
    }

    @Override
    public final void onLocationStatus(LocationStatus status) {
        // The superclass handles the status first; only then is it posted to statusUpdates.
        super.onLocationStatus(status);
        getLocationViewModel().statusUpdates.post(status);
    }

    @Override
    public final void onLocationChanged(Location location) {
        location.getClass();
        LiveValue locationUpdates = getLocationViewModel().locationUpdates;
        // Each fix is posted with two timestamps: the monotonic elapsedRealtime in ms and a
        // wall-clock time in UTC built from Unsupported.now().
        long elapsedRealtime = SystemClock.elapsedRealtime();
        NdaApplication ndaApplication = NdaApplication.instance;
        OffsetDateTime time = OffsetDateTime.ofInstant(Unsupported.now(), ZoneOffset.UTC);
        time.getClass();
        locationUpdates.post(new LocationInfo(location, elapsedRealtime, time));
    }

    @Override
    public final boolean shouldUseLocation(Location location) {
        if (location != null) {
            float accuracy = location.getAccuracy();
            NdaApplication ndaApplication = NdaApplication.instance;
            boolean accurate;
            // The comparison is strict and the limit is read from remote config on every call:
            // with a limit of 50, a fix with accuracy 49.9 m counts as accurate and one with 50 m
            // does not.
            if (accuracy < AppSession.getInstance().getRemoteConfig().getNumber("SWIPE_POSITIONFIX_MAX_INACCURACY")) {
                accurate = true;
            } else {
                accurate = false;
            }
            boolean contains = ListUtils.listOf(new String[]{"release", "accept"}).contains("release");
            boolean mock;
            // The mock flag is read only on API 31 or later when the list check passes; in every
            // other case the fix is treated as not mocked.
            if (Build.VERSION.SDK_INT >= 31 && contains) {
                mock = location.isMock();
            } else {
                mock = false;
            }
            boolean useLocation;
            if (accurate && !mock) {
                useLocation = true;
            } else {
                useLocation = false;
            }
            // The accuracy and the three flags are logged at level 3 under the LOCATION tag, after
            // trimIndent strips the common leading whitespace.
            Log3.logMessage(3, "LOCATION",
                    StringTrimmer.trimIndent("\n                    AggressiveLocationAwareActivity.useLocation:\n                    Accuracy meter="
                    + location.getAccuracy() + "\n                    isAccurate=" + accurate + "\n                    isMock="
                    + mock + "\n                    useLocation=" + useLocation + "\n                "));
            if (useLocation) {
                return true;
            }
        }
        // A null location, an inaccurate fix or a mocked fix all end here with false.
        return false;
    }
}
