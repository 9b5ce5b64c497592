/*
 * A single Producer class that runs one of three callbacks, picked by state. State 0 drives one
 * onboarding permission step, 1 submits a checkout action, and any other value does the same
 * through a payment view model. The generic fields mean different things for each state and are
 * cast back in invoke, so each constructor must fill them in the layout that its state expects.
 * For permissions, invoke either launches the system request or, once the user has answered,
 * records the outcome and moves onboarding on. For payments, the MOBILE_PAY method starts a
 * coroutine in place of the plain action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import dk.valviza.nda.repo.model.order.PaymentMethod;

public final class PaymentPermissionTask implements Producer {
    /**
     * The first constructor sets 0 for the permission flow. The second stores its caller's value,
     * where 1 means checkout state and any other value means the payment view model.
     */
    public final int state;
    public final Object scope;
    public final Object owner;
    public final LauncherResultCallback launcher;
    public final Object action;
    public final Object selection;
    public final Context context;
    public final Object firstHolder;
    public final Object secondHolder;

    /**
     * Permission layout: scope holds the permission scope, owner the request, launcher the
     * location launcher, action and selection the activity and notification launchers, firstHolder
     * the granted callback, and secondHolder the onboarding view model.
     */
    public PaymentPermissionTask(PermissionScope permissionScope, PermissionRequest permissionRequest, LauncherResultCallback locationLauncher, LauncherResultCallback activityLauncher, LauncherResultCallback notificationLauncher, Context context, Producer onGranted, OnboardingViewModel onboardingViewModel) {
        this.state = 0;
        this.scope = permissionScope;
        this.owner = permissionRequest;
        this.launcher = locationLauncher;
        this.action = activityLauncher;
        this.selection = notificationLauncher;
        this.context = context;
        this.firstHolder = onGranted;
        this.secondHolder = onboardingViewModel;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.state;
        switch (i) {
            case 0: {
                PermissionScope permissionScope = (PermissionScope) this.scope;
                PermissionRequest permissionRequest = (PermissionRequest) this.owner;
                LauncherResultCallback activityLauncher = (LauncherResultCallback) this.action;
                LauncherResultCallback notificationLauncher = (LauncherResultCallback) this.selection;
                Producer onGranted = (Producer) this.firstHolder;
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.secondHolder;
                boolean declined = permissionScope.declined;
                boolean granted = permissionScope.granted;
                NotificationPermission notificationPermission = NotificationPermission.INSTANCE;
                ActivityRecognitionPermission activityRecognitionPermission = ActivityRecognitionPermission.INSTANCE;
                LocationPermission locationPermission = LocationPermission.INSTANCE;
                // When the user has granted or declined, the answer is handled here; with neither
                // flag set, the permission is requested below.
                if (declined || granted) {
                    // Granted and not declined: only the granted callback runs.
                    if (!declined && granted) {
                        onGranted.invoke();
                        return unit;
                    } else if (!declined || granted) {
                        onboardingViewModel.advanceStep();
                        return unit;
                    } else if (ValueChecks.areEqual(permissionRequest, locationPermission)) {
                        StateCell locationState = onboardingViewModel.locationState;
                        locationState.updateState(null, PermissionScope.copy((PermissionScope) locationState.getValue(), false, 1));
                        onboardingViewModel.advanceStep();
                        return unit;
                    } else if (ValueChecks.areEqual(permissionRequest, activityRecognitionPermission)) {
                        StateCell activityState = onboardingViewModel.activityState;
                        activityState.updateState(null, PermissionScope.copy((PermissionScope) activityState.getValue(), false, 1));
                        onboardingViewModel.advanceStep();
                        return unit;
                    } else if (ValueChecks.areEqual(permissionRequest, notificationPermission)) {
                        StateCell notificationState = onboardingViewModel.notificationState;
                        notificationState.updateState(null, PermissionScope.copy((PermissionScope) notificationState.getValue(), false, 1));
                        onboardingViewModel.advanceStep();
                        return unit;
                    } else {
                        // Reached only when the request is none of the three known permissions.
                        BranchErrors.noWhenBranchMatched();
                        return null;
                    }
                } else if (ValueChecks.areEqual(permissionRequest, locationPermission)) {
                    // Fine and coarse location are requested together in one launch.
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"};
                    this.launcher.launch(permissions);
                    return unit;
                } else if (ValueChecks.areEqual(permissionRequest, activityRecognitionPermission)) {
                    // Activity recognition became a runtime permission in API 29, so on older
                    // devices nothing is launched.
                    if (Build.VERSION.SDK_INT >= 29) {
                        activityLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
                    }
                    return unit;
                } else if (ValueChecks.areEqual(permissionRequest, notificationPermission)) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        return unit;
                    }
                    // Before API 33 there is no notification runtime permission, so the app's
                    // notification settings screen opens instead. The package name and uid are put
                    // under the older extra keys, and the package name under the platform's
                    // APP_PACKAGE key as well.
                    Context context = this.context;
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(intent);
                    return unit;
                } else {
                    BranchErrors.noWhenBranchMatched();
                    return null;
                }
            }
            case 1: {
                // Checkout layout: scope is the coroutine scope, owner the checkout state, action
                // the action to submit, and selection the chosen payment method. The two holders
                // are extra states handed to the coroutine.
                JobScope jobScope = (JobScope) this.scope;
                CheckoutState checkoutState = (CheckoutState) this.owner;
                CheckoutAction checkoutAction = (CheckoutAction) this.action;
                ValueHolder valueHolder = (MutableState2) this.selection;
                MutableState2 firstState = (MutableState2) this.firstHolder;
                MutableState2 secondState = (MutableState2) this.secondHolder;
                String str = null;
                PaymentMethod paymentMethod = (PaymentMethod) valueHolder.getValue();
                // With no method selected, the code stays null and the flow falls through to the
                // plain submit.
                if (paymentMethod != null) {
                    str = paymentMethod.getCode();
                }
                // MOBILE_PAY skips the direct submit and launches a TripBookingCoroutine in
                // jobScope. It carries the checkout state, the context, both states and the
                // launcher.
                if (ValueChecks.areEqual(str, "MOBILE_PAY")) {
                    CoroutineLauncher2.launch(jobScope, null, null, new TripBookingCoroutine(checkoutState, this.context, firstState, secondState, this.launcher, null, 6), 3);
                    return unit;
                }
                checkoutState.submit(checkoutAction);
                return unit;
            }
            default: {
                // Same as state 1, except that owner is a PaymentViewModel and a method other than
                // MOBILE_PAY goes through launchAction.
                JobScope jobScope = (JobScope) this.scope;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.owner;
                CheckoutAction checkoutAction = (CheckoutAction) this.action;
                ValueHolder valueHolder = (MutableState2) this.selection;
                MutableState2 firstState = (MutableState2) this.firstHolder;
                MutableState2 secondState = (MutableState2) this.secondHolder;
                String str = null;
                PaymentMethod paymentMethod = (PaymentMethod) valueHolder.getValue();
                if (paymentMethod != null) {
                    str = paymentMethod.getCode();
                }
                if (ValueChecks.areEqual(str, "MOBILE_PAY")) {
                    CoroutineLauncher2.launch(jobScope, null, null, new TripBookingCoroutine(paymentViewModel, this.context, firstState, secondState, this.launcher, null, 7), 3);
                    return unit;
                }
                paymentViewModel.launchAction(checkoutAction);
                return unit;
            }
        }
    }

    /**
     * Payment layout constructor; the launcher stored here is the one handed to the MOBILE_PAY
     * coroutine.
     */
    public PaymentPermissionTask(JobScope jobScope, BaseViewModel baseViewModel, CheckoutAction checkoutAction, MutableState2 selectedMethod, Context context, MutableState2 firstState, MutableState2 secondState, LauncherResultCallback launcher, int i) {
        this.state = i;
        this.scope = jobScope;
        this.owner = baseViewModel;
        this.action = checkoutAction;
        this.selection = selectedMethod;
        this.context = context;
        this.firstHolder = firstState;
        this.secondHolder = secondState;
        this.launcher = launcher;
    }
}
