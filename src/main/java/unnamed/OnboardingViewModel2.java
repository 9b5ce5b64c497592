/*
 * View model that gathers preference, permission and session flags into a DebugUiState behind
 * uiStateFlow. It also offers a helper that revokes the app's runtime permissions on Android 13
 * and later. refreshPermissionState updates that state in four read-and-retry loops: first it sets
 * the leading flag, then it fills in preference fields, then permission fields, then session
 * fields. Last, it launches two SessionStateUpdater coroutines. Both repos come from the
 * RepoManager singleton at construction.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.repo.CheckInRepo;
import dk.valviza.nda.repo.ProfileRepo;
import dk.valviza.nda.repo.RepoManager;

import java.util.ArrayList;

public final class OnboardingViewModel2 extends px9 {
    public final ri8 stateHolder;
    public final ProfileRepo profileRepo;
    public final CheckInRepo checkInRepo;
    public final ec8 uiState;
    public final p27 uiStateFlow;

    public OnboardingViewModel2() {
        DefaultValueProvider defaultProvider = new DefaultValueProvider(8);
        this.stateHolder = new ri8(defaultProvider);
        this.profileRepo = RepoManager.Companion.getInstance().getProfileRepo();
        this.checkInRepo = RepoManager.Companion.getInstance().getCheckInRepo();
        // The initial state sets the first two flags true and every other field false or null.
        this.uiState = fc8.a(new DebugUiState(true, true, false, null, false, false, false, false, false, false, false, null, null, null, null, null));
        this.uiStateFlow = new p27(this.uiState);
    }

    /**
     * Returns true only on API 33 or later, and only when at least one of the checked permissions
     * is held and was queued for revocation. Queued permissions are dropped when the process is
     * killed, not right away. In every other case it returns false.
     */
    public static boolean revokeAppPermissions(Activity act) {
        act.getClass();
        // revokeSelfPermissionsOnKill exists only from API 33, so older devices go straight to
        // false.
        if (Build.VERSION.SDK_INT >= 33) {
            ArrayList<String> permissionsToRevoke = new ArrayList<>();
            if (CoordinateMapper.hasLocationPermission(act)) {
                permissionsToRevoke.add("android.permission.ACCESS_FINE_LOCATION");
                permissionsToRevoke.add("android.permission.ACCESS_COARSE_LOCATION");
            }
            if (CoordinateMapper.hasActivityRecognitionPermission(act)) {
                permissionsToRevoke.add("android.permission.ACTIVITY_RECOGNITION");
            }
            if (CoordinateMapper.hasNotificationPermission(act)) {
                permissionsToRevoke.add("android.permission.POST_NOTIFICATIONS");
            }
            if (!permissionsToRevoke.isEmpty()) {
                act.revokeSelfPermissionsOnKill(permissionsToRevoke);
                return true;
            }
        }
        return false;
    }

    /**
     * Casts the holder's value to PreferencesStore. refreshPermissionState reads the check-in,
     * onboarding and smart checkout values from it.
     */
    public final PreferencesStore getState() {
        return (PreferencesStore) stateHolder.getValue();
    }

    public final void refreshPermissionState(Activity actMainPreferencesFragment) {
        actMainPreferencesFragment.getClass();

        Object value;
        ec8 mutableState = uiState;
        // Each loop re-reads the value whenever k returns false, so the copy is always built from
        // the latest state. Mask 65534 leaves only bit 0 clear, the one position given a real
        // value here.
        do {
            value = mutableState.getValue();
        } while (!mutableState.k(value, DebugUiState.copyWith((DebugUiState) value, true, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, 65534)));

        Object value2;
        // Mask 65521 (0xFFF1) has bits 1 to 3 clear, the same positions that receive the check-in
        // flag, the welcome-shown preference and the smart checkout setting.
        do {
            value2 = mutableState.getValue();
        } while (!mutableState.k(value2, DebugUiState.copyWith((DebugUiState) value2, false, getState().isCheckInActivated(), getState().getBooleanValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "SWIPE_ONBOARDING_WELCOME_TEST3_OR_LATER_SHOWN", false), getState().getSwipeSmartCheckoutEnabled(), false, false, false, false, false, false, false, null, null, null, null, null, 65521)));

        Object value3;
        // Mask 65295 (0xFF0F) clears bits 4 to 7, which carry the location, activity recognition
        // and notification permission checks and CoordinateMapper.isSupported().
        do {
            value3 = mutableState.getValue();
        } while (!mutableState.k(value3, DebugUiState.copyWith((DebugUiState) value3, false, false, false, null, CoordinateMapper.hasLocationPermission(actMainPreferencesFragment), CoordinateMapper.hasActivityRecognitionPermission(actMainPreferencesFragment), CoordinateMapper.hasNotificationPermission(actMainPreferencesFragment), CoordinateMapper.isSupported(), false, false, false, null, null, null, null, null, 65295)));

        Object value4;
        DebugUiState state;
        boolean authenticated;
        boolean age12OrOlder;
        // Mask 63743 (0xF8FF) clears bits 8 to 10 for the authenticated, age 12 and age 18 flags.
        // These are read inside the loop, so a retry also picks up fresh values.
        do {
            value4 = mutableState.getValue();
            state = (DebugUiState) value4;
            AuthStateManager.INSTANCE.getClass();
            authenticated = AuthStateManager.session.isAuthenticated();
            NdaApplication ndaApplication = NdaApplication.instance;
            PriceFormatter.current();
            age12OrOlder = NdaApplication.isAge12OrOlder();
            PriceFormatter.current();
        } while (!mutableState.k(value4, DebugUiState.copyWith(state, false, false, false, null, false, false, false, false, authenticated, age12OrOlder, NdaApplication.isAge18OrOlder(), null, null, null, null, null, 63743)));

        s81 scope = tx9.a(this);
        k72 defaultDispatcher = qh2.a;
        i62 dispatcher = i62.u;
        // Variants 0 and 1 of SessionStateUpdater are started only after all four state updates
        // have been applied.
        xv.T(scope, dispatcher, null, new SessionStateUpdater(this, null, 0), 2);

        xv.T(tx9.a(this), dispatcher, null, new SessionStateUpdater(this, null, 1), 2);
    }
}
