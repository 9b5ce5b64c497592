/*
 * Coroutine body with two variants chosen by flags, both reading whether the permission handle
 * reports GrantedStatus. Variant 0 copies that result into the view model's activityState. Any
 * other value computes a combined notification flag into notificationState. Both variants then
 * call refresh on the view model. The view model and handle are shared by reference, so each run
 * sees their current status.
 */
package unnamed;

import dk.valviza.nda.core.NdaApplication;

public final class ChannelStatusUpdater extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 is the activity variant, and every
     * other value runs the notification variant.
     */
    public final int flags;
    public final OnboardingViewModel presenter;
    public final PermissionHandle input;

    public ChannelStatusUpdater(OnboardingViewModel onboardingViewModel, PermissionHandle permissionHandle, Continuation continuation, int i) {
        super(2, continuation);
        this.flags = i;
        this.presenter = onboardingViewModel;
        this.input = permissionHandle;
    }

    /**
     * Builds a fresh instance with the new continuation and the same view model and handle. Any
     * nonzero flags is normalised to 1, which still picks the notification branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.flags;
        PermissionHandle permissionHandle = this.input;
        OnboardingViewModel onboardingViewModel = this.presenter;
        switch (i) {
            case 0:
                return new ChannelStatusUpdater(onboardingViewModel, permissionHandle, continuation, 0);
            default:
                return new ChannelStatusUpdater(onboardingViewModel, permissionHandle, continuation, 1);
        }
    }

    /**
     * Runs the body at once through create and invokeSuspend and returns Unit. The value from
     * invokeSuspend is dropped, so this body never reports a suspension to its caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((ChannelStatusUpdater) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ChannelStatusUpdater) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.flags;
        Unit unit = Unit.INSTANCE;
        GrantedStatus granted = GrantedStatus.INSTANCE;
        PermissionHandle permissionHandle = this.input;
        OnboardingViewModel onboardingViewModel = this.presenter;
        switch (i) {
            case 0:
                // Rethrows if the resumed value carries a failure, before any state is touched.
                Coroutines.checkResult(obj);
                boolean isGranted = ObjectUtils.areEqual(permissionHandle.getStatus(), granted);
                MutableState mutableState = onboardingViewModel.activityState;
                // Replaces the stored PermissionScope with a copy carrying the new granted flag.
                // Writing a new value, rather than changing the old one, is what lets observers of
                // activityState see the change.
                mutableState.updateState(null, PermissionScope.copyWith((PermissionScope) mutableState.getValue(), isGranted, 2));
                // Refresh runs after the state write, so it reads the updated scope.
                onboardingViewModel.refresh();
                return unit;
            default:
                Coroutines.checkResult(obj);
                // Enabled only when the permission is granted and notifications plus all three channels are on.
                boolean z = false;
                // A handle that is not granted skips every notification check, leaving z false.
                // The checks run in order and stop at the first disabled one: the app notification
                // switch, then the three channel IDs.
                if (ObjectUtils.areEqual(permissionHandle.getStatus(), granted)) {
                    NdaApplication ndaApplication = NdaApplication.instance;
                    PriceFormatter.current();
                    if (NdaApplication.isNotificationsEnabled()) {
                        PriceFormatter.current();
                        if (NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.TRACKING_CHANNEL")) {
                            PriceFormatter.current();
                            if (NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.CO_REMINDER_CHANNEL")) {
                                PriceFormatter.current();
                                z = NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.SMART_CHECKED_OUT_CHANNEL");
                            }
                        }
                    }
                }
                // Stores the result the same way the activity branch does, but in
                // notificationState.
                MutableState mutableState2 = onboardingViewModel.notificationState;
                mutableState2.updateState(null, PermissionScope.copyWith((PermissionScope) mutableState2.getValue(), z, 2));
                onboardingViewModel.refresh();
                return unit;
        }
    }
}
