/*
 * Packs many small one-argument functions into one class: `kind` picks the branch that invoke runs
 * and `target` holds the object that branch works on. Each branch casts target and the argument to
 * the types it expects, does its work and returns a value or UnitValue.INSTANCE. Kinds 0 to 28
 * have their own branches and any other kind goes to the default branch, which maps bounds between
 * coordinate systems. Kind 28 wraps another dispatcher and applies it to the delegate of text
 * context menu nodes. A target that does not match its kind fails with ClassCastException at the
 * first cast in the branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dk.valviza.nda.core.payment.reepay.RegisterPaymentMobilePayRecurringActivity;
import dk.valviza.nda.core.rtgp.RtgpCprNoFragment;
import dk.valviza.nda.core.rtgp.RtgpLineSelectionFragment;
import dk.valviza.nda.core.settings.SettingsDestinations;
import dk.valviza.nda.core.settings.SettingsNavigator;
import dk.valviza.nda.persistency.entity.JourneyRecord;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.model.compensation.Line;
import dk.valviza.nda.repo.model.journey.Journey;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ActionDispatcher implements ValueFunction {
    /**
     * Selects the branch in invoke; it is fixed at construction.
     */
    public final int kind;
    /**
     * Captured receiver whose required type depends on kind; each branch casts it before use.
     */
    public final Object target;

    /**
     * Builds a kind 28 dispatcher around another dispatcher; the node argument is not stored.
     */
    public ActionDispatcher(ActionDispatcher target, TextMenuNode node) {
        kind = 28;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts as null, so branches that end in a failure helper or an error log return null
        // instead of a value.
        Object result = null;
        switch (this.kind) {
            case 0: {
                ViewStateHolder viewStateHolder = (ViewStateHolder) this.target;
                ((EffectScope) obj).getClass();
                // Launches the holder's suspend block (SuspendBlock variant 13) in its view-model
                // scope and returns the effect result at once, without waiting for the block.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewStateHolder), null, null, new SuspendBlock(viewStateHolder, null, 13), 3);
                return new EffectResult(9);
            }
            case 1: {
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                int index = (Integer) obj;
                // Describes one element, e.g. index 2 named "id" with serial name "kotlin.Int"
                // gives "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 2: {
                PolymorphicHolder polymorphicHolder = (PolymorphicHolder) this.target;
                SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
                serialDescriptorBuilder.getClass();
                // Gives a polymorphic value two elements: a "type" string and a "value" whose
                // contextual descriptor is named after the base class, e.g. base class Animal
                // gives "kotlinx.serialization.Polymorphic<Animal>".
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "type", SerialDescriptors.STRING);
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "value", DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicHolder.baseClass.getSimpleName() + ">", ContextualKind.INSTANCE, new SerialDescriptor[0]));
                serialDescriptorBuilder.annotations = EmptyListHolder.INSTANCE;
                return UnitValue.INSTANCE;
            }
            case 3: {
                Window window = (Window) this.target;
                ((LifecycleEvent) obj).getClass();
                // A null window is skipped, but a wrapper around it is still returned.
                if (window != null) {
                    // FLAG_SECURE: keeps the window content out of screenshots
                    window.addFlags(8192);
                }
                return new WindowWrapper(window, 0);
            }
            case 4: {
                CompartmentViewModel viewModel = (CompartmentViewModel) this.target;
                ((EffectScope) obj).getClass();
                CompartmentUiState value = (CompartmentUiState) viewModel.state.getValue();
                // Acts only when the current state is also an event; that state is then fed back
                // through onEvent.
                if (value instanceof CompartmentUiEvent) {
                    viewModel.onEvent((CompartmentUiEvent) value);
                }
                return new EffectResult(10);
            }
            case 5: {
                Indicator indicator = (Indicator) this.target;
                LayerScope layerScope = (LayerScope) obj;
                // The low 32 bits of size hold the height as float bits, e.g. offset 120 and
                // height 40 give translationY 80.
                layerScope.setTranslationY(indicator.offset.getValue() - Float.intBitsToFloat((int) (layerScope.size & 0xffffffffL)));
                return UnitValue.INSTANCE;
            }
            case 6: {
                PurchaseDoneFragment purchaseDoneFragment = (PurchaseDoneFragment) this.target;
                Boolean bool = (Boolean) obj;
                ApiClientFactory companion = PurchaseDoneFragment.Companion;
                // The argument is whether the push user update succeeded.
                AnalyticsEvents.logMessage(2, "UI", "Updated push user successful: " + bool);
                // On failure, shows a dialog and unchecks the push switch so the switch does not
                // show a subscription that failed.
                if (!bool) {
                    AnalyticsEvents.logMessage(2, "UI", "Update push user failed and we have not subscribed before so notify user");
                    Context context = purchaseDoneFragment.requireContext();
                    context.getClass();
                    SharedHelpers.showDialogDefaultTitle(context, purchaseDoneFragment.getString(2131952436), purchaseDoneFragment.getString(2131952435), null).create().show();
                    ((SwitchMaterial) purchaseDoneFragment.getBinding().pushRow.switchView).setChecked(false);
                }
                JourneyRecord journeyRecord = purchaseDoneFragment.journeyRecord;
                // Subscribes only when there is no record or the record has no subscription id
                // yet.
                if ((journeyRecord != null ? journeyRecord.getSubscriptionId() : null) == null) {
                    Journey journey = purchaseDoneFragment.outboundJourney;
                    if (journey != null) {
                        AnalyticsEvents.logMessage(2, "UI", "About to subscribe to journey");
                        PurchaseDoneViewModel purchaseDoneViewModel = purchaseDoneFragment.purchaseDoneViewModel;
                        if (purchaseDoneViewModel == null) {
                            Checks.throwUninitialized("purchaseDoneViewModel");
                            throw null;
                        }
                        AnalyticsEvents.logMessage(2, "BUSINESS", "About to subscribe to journey");
                        // The outbound journey is added to the subscriptions list directly.
                        purchaseDoneViewModel.subscriptions.add(PurchaseDoneViewModel.toSubscription(journey));
                    }
                    Journey journey2 = purchaseDoneFragment.returnJourney;
                    if (journey2 != null) {
                        AnalyticsEvents.logMessage(2, "UI", "About to subscribe to return journey");
                        PurchaseDoneViewModel purchaseDoneViewModel2 = purchaseDoneFragment.purchaseDoneViewModel;
                        if (purchaseDoneViewModel2 == null) {
                            Checks.throwUninitialized("purchaseDoneViewModel");
                            throw null;
                        }
                        DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                        // The return journey is handled in a coroutine on an IO scope, through
                        // SuspendBlock variant 16.
                        CoroutineLauncher.launch(CoroutineScopes.create(IoDispatcher.INSTANCE), null, null, new SuspendBlock(purchaseDoneViewModel2, journey2, null, 16), 3);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 7:
                ((ViewObserver) this.target).onChanged(obj);
                return UnitValue.INSTANCE;
            case 8: {
                Recomposer recomposer = (Recomposer) this.target;
                Throwable th = (Throwable) obj;
                // The completion cause becomes the cause of a CancellationException, so both
                // shutdown paths below carry it.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // Under stateLock: if an effect job exists, the state becomes ShuttingDown, the
                // job is cancelled, the runner is cleared and a handler runs once the job
                // completes. Otherwise the failure is recorded and the state goes straight to
                // ShutDown.
                synchronized (recomposer.stateLock) {
                    CancellableJob effectJob = recomposer.effectJob;
                    if (effectJob != null) {
                        MutableFlowState runState = recomposer.runState;
                        RecomposerState recomposerState = RecomposerState.ShuttingDown;
                        runState.getClass();
                        runState.updateState(null, recomposerState);
                        effectJob.cancel(cancellationException);
                        recomposer.effectRunner = null;
                        effectJob.invokeOnCompletion(new ShutdownHandler(9, recomposer, th));
                    } else {
                        recomposer.failure = cancellationException;
                        MutableFlowState runState2 = recomposer.runState;
                        RecomposerState recomposerState2 = RecomposerState.ShutDown;
                        runState2.getClass();
                        runState2.updateState(null, recomposerState2);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 9:
                ((ValueConsumer) this.target).accept((ValueEvent) obj);
                return UnitValue.INSTANCE;
            case 10: {
                Activity activity = (Activity) this.target;
                String str = (String) obj;
                int defaultFlag = RegisterPaymentMobilePayRecurringActivity.DEFAULT_FLAG;
                str.getClass();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK; the string is only null-checked and is not passed
                    // back.
                    activity.setResult(-1);
                }
                if (activity != null) {
                    activity.finish();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                Holder holder = (Holder) this.target;
                Listener listener = (Listener) obj;
                listener.getClass();
                // Replaces any listener set before.
                holder.listener = listener;
                return UnitValue.INSTANCE;
            }
            case 12: {
                ClosableResource closableResource = (ClosableResource) this.target;
                OpenHelperConfig openHelperConfig = (OpenHelperConfig) obj;
                openHelperConfig.getClass();
                // Returns the helper that the resource builds from the config.
                return closableResource.createOpenHelper(openHelperConfig);
            }
            case 13: {
                StateOwner stateOwner = (StateOwner) this.target;
                Throwable th = (Throwable) obj;
                MutableFlowState activeState = stateOwner.activeState;
                Boolean boolValueOf = Boolean.FALSE;
                activeState.getClass();
                // Clears the active flag whether the throwable is null or not.
                activeState.updateState(null, boolValueOf);
                return UnitValue.INSTANCE;
            }
            case 14: {
                ButtonHolder buttonHolder = (ButtonHolder) this.target;
                String text = (String) obj;
                PropertyRef[] properties = RtgpCprNoFragment.properties;
                // Any non-null text, even an empty one, enables the button.
                buttonHolder.button.setEnabled(text != null);
                return UnitValue.INSTANCE;
            }
            case 15: {
                RtgpCprNoFragment rtgpCprNoFragment = (RtgpCprNoFragment) this.target;
                LoadState loadState = (LoadState) obj;
                PropertyRef[] properties = RtgpCprNoFragment.properties;
                // LOADING or PENDING shows the progress root (0 is VISIBLE). An error hides it (8
                // is GONE) and shows the error's title and message, null if the error is missing.
                // Success hides it and navigates.
                if (!Checks.areEqual(loadState, LoadStates.LOADING) && !Checks.areEqual(loadState, LoadStates.PENDING)) {
                    if (loadState instanceof ErrorResult) {
                        ((ConstraintLayout) rtgpCprNoFragment.getBinding().binding.root).setVisibility(8);
                        Context context = rtgpCprNoFragment.getContext();
                        if (context != null) {
                            MiddlewareError error = ((ErrorResult) loadState).error;
                            SharedHelpers.showDialogDefaultTitle(context, error != null ? error.getTitle() : null, error != null ? error.getMessage() : null, null);
                        }
                    } else {
                        if (!(loadState instanceof SuccessResult)) {
                            // Any other state type reaches the failure helper and returns null.
                            Unreachable.fail();
                            return result;
                        }
                        ((ConstraintLayout) rtgpCprNoFragment.getBinding().binding.root).setVisibility(8);
                        if (rtgpCprNoFragment.getContext() != null) {
                            View view = rtgpCprNoFragment.getView();
                            if (view != null) {
                                KeyValuePair[] pairs = new KeyValuePair[0];
                                Bundle bundle = ComposeRememberer.bundleOf(Arrays.copyOf(pairs, pairs.length));
                                try {
                                    // Navigation errors are printed and swallowed, so the fragment
                                    // stays where it is.
                                    NavigationUtils.findNavController(view).navigate(2131362507, bundle, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    ((ConstraintLayout) rtgpCprNoFragment.getBinding().binding.root).setVisibility(0);
                }
                result = UnitValue.INSTANCE;
                return result;
            }
            case 16: {
                RtgpLineSelectionFragment rtgpLineSelectionFragment = (RtgpLineSelectionFragment) this.target;
                LineSelection lineSelection = (LineSelection) obj;
                PropertyRef[] properties = RtgpLineSelectionFragment.properties;
                Line line = lineSelection.line;
                ViewGroup viewGroup = rtgpLineSelectionFragment.getBinding().container;
                // Marks each row as selected when its mapped line equals the selection; areEqual
                // treats null as equal to null.
                for (int index = 0; index < viewGroup.getChildCount(); index++) {
                    View childAt = viewGroup.getChildAt(index);
                    if (childAt == null) {
                        // A null child within the count goes to the out-of-bounds helper.
                        PlatformExceptionHelper.throwIndexOutOfBounds();
                        return result;
                    }
                    childAt.setSelected(Checks.areEqual(rtgpLineSelectionFragment.rowLines.get(childAt), line));
                }
                Line line2 = lineSelection.line;
                // The action button shows only when a line is chosen, and its click listener is
                // bound to that line.
                rtgpLineSelectionFragment.getBinding().actionButton.setVisibility(line2 != null ? 0 : 8);
                if (line2 != null) {
                    rtgpLineSelectionFragment.getBinding().actionButton.setOnClickListener(new LineClickListener(rtgpLineSelectionFragment, line2, 0));
                }
                result = UnitValue.INSTANCE;
                return result;
            }
            case 17: {
                Callback callback = ((CallbackHolder) this.target).callback;
                // Without a callback the result is TRUE.
                return callback != null ? callback.handle(obj) : Boolean.TRUE;
            }
            case 18: {
                NavigationRepository navigationRepository = (NavigationRepository) this.target;
                float delta = (Float) obj;
                IntValue intValue = navigationRepository.lowerBoundState;
                // Adds the carried fraction, then clamps to [0, max]. E.g. bound 10, delta 2.7,
                // carry 0.2 and max 20 give 12.9, unclamped. Consumed is 2.9, rounded 3, so the
                // bound becomes 13, the carry -0.1 and the return value the delta 2.7.
                float absolute = intValue.getValue() + delta + navigationRepository.value;
                float clamped = CoroutineUtils.clamp(absolute, 0.0f, navigationRepository.maxState.getValue());
                boolean unchanged = absolute == clamped;
                float consumed = clamped - intValue.getValue();
                int rounded = Math.round(consumed);
                intValue.setValue(intValue.getValue() + rounded);
                // Keeps the fractional remainder for the next delta
                navigationRepository.value = consumed - rounded;
                // When clamped, e.g. bound 18, delta 5 and max 20, the return value is the
                // consumed amount 2 rather than the delta.
                return !unchanged ? consumed : delta;
            }
            case 19: {
                Vector2DAbstract vector2DAbstract = (Vector2DAbstract) this.target;
                FloatVector floatVector = (FloatVector) obj;
                // Computes a new packed vector from the offset, the argument and the limit,
                // without changing the receiver.
                long computed = vector2DAbstract.computeValue(vector2DAbstract.offset, floatVector.packedValue, vector2DAbstract.limit);
                return new FloatVector(computed);
            }
            case 20: {
                LocationViewModel locationViewModel = (LocationViewModel) this.target;
                String query = (String) obj;
                LocationQueryBlock queryBlock = new LocationQueryBlock(locationViewModel, query, null, 28);
                // Wraps a query block for this view model and query in a compose state holder.
                return RichTextUtilsKt.createComposeStateHolder(EmptyObservable.INSTANCE, queryBlock);
            }
            case 21: {
                LockController lockController = (LockController) this.target;
                LockRequest lockRequest = (LockRequest) obj;
                // Completes the request only when the controller reports a lock at its priority;
                // otherwise the request stays pending.
                if (lockController.isLocked(lockRequest.priority)) {
                    lockRequest.complete();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                SettingsNavigator settingsNavigator = (SettingsNavigator) this.target;
                SettingsItem settingsItem = (SettingsItem) obj;
                settingsItem.getClass();
                // Each of the four settings items opens its own route with a fresh SettingsRoute;
                // any other item reaches the failure helper and returns null.
                if (settingsItem.equals(BluetoothCategory.BLUETOOTH)) {
                    ParcelAndSerialHelpers.navigateToSettingsRoute(settingsNavigator.navController, SettingsDestinations.BluetoothRoute.INSTANCE, new SettingsDestinations.SettingsRoute(null, 1, null));
                } else if (settingsItem.equals(LocationItem2.LOCATION)) {
                    ParcelAndSerialHelpers.navigateToSettingsRoute(settingsNavigator.navController, SettingsDestinations.LocationRoute.INSTANCE, new SettingsDestinations.SettingsRoute(null, 1, null));
                } else if (settingsItem.equals(NotificationsCategory.NOTIFICATIONS)) {
                    ParcelAndSerialHelpers.navigateToSettingsRoute(settingsNavigator.navController, SettingsDestinations.NotificationsRoute.INSTANCE, new SettingsDestinations.SettingsRoute(null, 1, null));
                } else {
                    if (!settingsItem.equals(PhysicalActivityCategory.PHYSICAL_ACTIVITY)) {
                        Unreachable.fail();
                        return result;
                    }
                    ParcelAndSerialHelpers.navigateToSettingsRoute(settingsNavigator.navController, SettingsDestinations.PhysicalActivityRoute.INSTANCE, new SettingsDestinations.SettingsRoute(null, 1, null));
                }
                result = UnitValue.INSTANCE;
                return result;
            }
            case 23: {
                SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager) this.target;
                FlowSubscription subscription = manager.subscription;
                subscription.getClass();
                if (!Checks.areEqual(manager.subscription, subscription)) {
                    StateChecks.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet workingWatchSet = manager.workingWatchSet;
                Object soleWatchedObject = manager.workingSoleWatchedObject;
                // Watched objects go from none, to one sole object, to a WatchSet once a second
                // one arrives. E.g. reading A, then B, then C stores A alone, then makes {A, B}
                // and clears the sole field, then adds C. The sole field and the set are never
                // both set.
                if (workingWatchSet == null) {
                    if (soleWatchedObject == null) {
                        manager.workingSoleWatchedObject = obj;
                    } else {
                        WatchSet emptySet = WatchSetHolder.EMPTY;
                        WatchSet watchSet = new WatchSet();
                        watchSet.add(soleWatchedObject);
                        watchSet.add(obj);
                        manager.workingWatchSet = watchSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleWatchedObject != null) {
                        StateChecks.throwIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    workingWatchSet.add(obj);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                ValueKey valueKey = (ValueKey) this.target;
                // True when the wrapper's value equals the key.
                return Checks.areEqual(((ValueWrapper) obj).value, valueKey);
            }
            case 25: {
                SnapshotHolder snapshotHolder = (SnapshotHolder) this.target;
                // Under the scopeMaps lock, records the read against the current scope and token.
                // The scope's bucket is created on the first read and stored in scopeToValues, so
                // later reads reuse it.
                synchronized (snapshotHolder.scopeMaps) {
                    SnapshotReference currentMap = snapshotHolder.currentMap;
                    currentMap.getClass();
                    Object currentScope = currentMap.currentScope;
                    currentScope.getClass();
                    int currentToken = currentMap.currentToken;
                    Bucket bucket = currentMap.currentScopeReads;
                    if (bucket == null) {
                        bucket = new Bucket();
                        currentMap.currentScopeReads = bucket;
                        currentMap.scopeToValues.put(currentScope, bucket);
                    }
                    currentMap.recordRead(obj, currentToken, currentScope, bucket);
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                Drawable drawable = (Drawable) this.target;
                DrawScope2 drawScope2 = (DrawScope2) obj;
                CanvasHandle canvas = drawScope2.getDrawContext().getCanvas();
                // Size is packed with the width in the high 32 bits and the height in the low
                // bits, as float bits; both are truncated, e.g. 100.7 by 50.2 gives bounds 0, 0,
                // 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL)));
                drawable.draw(CanvasAdapter.toNative(canvas));
                return UnitValue.INSTANCE;
            }
            case 27: {
                Payload payload = (Payload) this.target;
                ((ValueFunction) obj).invoke(payload);
                return UnitValue.INSTANCE;
            }
            case 28: {
                ActionDispatcher dispatcher = (ActionDispatcher) this.target;
                ModifierNode modifierNode = (ModifierNode) obj;
                if (modifierNode instanceof TextContextMenuDataNode) {
                    // Passes the node's delegate to the wrapped dispatcher and returns TRUE; other
                    // node types are logged and give null.
                    dispatcher.invoke(((TextContextMenuDataNode) modifierNode).delegate);
                    result = Boolean.TRUE;
                } else {
                    Logger4.error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            }
            default: {
                PositionedNode positionedNode = (PositionedNode) this.target;
                Coordinates coordinates = (Coordinates) obj;
                // Missing bounds fall back to Bounds.DEFAULT before being mapped from the node's
                // own coordinates into the given ones.
                Bounds bounds = (Bounds) positionedNode.layoutInfo.boundsState.getValue();
                if (bounds == null) {
                    bounds = Bounds.DEFAULT;
                }
                Coordinates ownCoordinates = positionedNode.coordinatesProvider.getCoordinates();
                if (ownCoordinates != null) {
                    result = Geometry.mapBounds(bounds, ownCoordinates, coordinates);
                } else {
                    // With no own coordinates, the error is reported and the failure helper
                    // called; result is still null if that returns.
                    ErrorReporter.report("Required value was null.");
                    Failures.fail();
                }
                return result;
            }
        }
    }

    /**
     * General constructor; kind must match the type of target that its branch casts to.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
