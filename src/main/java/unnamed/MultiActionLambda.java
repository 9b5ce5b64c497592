/*
 * Packs many small one-argument callbacks into one class. The constructor captures a case number
 * and two values, and invoke casts those values and its argument to the types that case expects
 * and runs that case's action. The cases range from database transaction helpers and drag, draw
 * and scroll handlers to effect setups that return dispose callbacks, filter predicates and menu
 * builders. Captured values that do not match their case number fail with a ClassCastException
 * only when invoke runs. Every case number outside 0 to 28 takes the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityManager;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.debug.DebugStateManagementFragment;
import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.persistency.dao.ActivityChangeRecordDao_Impl;
import dk.valviza.nda.persistency.dao.AddOnRecordDao_Impl;
import dk.valviza.nda.persistency.dao.AssociatedTicketRecordDao_Impl;
import dk.valviza.nda.persistency.dao.CoordinateRecordDao_Impl;
import dk.valviza.nda.persistency.entity.AddOnRecord;
import dk.valviza.nda.persistency.entity.AssociatedTicketRecord;
import dk.valviza.nda.persistency.entity.CoordinateRecord;

import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MultiActionLambda implements SingleArgFunction {

    /**
     * Selects the branch in invoke; first and second hold that branch's captured objects, so all
     * three must be chosen together to match one case.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public MultiActionLambda(int i, Object first, Object second) {
        this.caseId = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value) {
        switch (caseId) {
            // Runs on completion with the failure cause, which is ignored; the stop event is
            // detached from the request either way.
            case 0: {
                Request request = (Request) this.first;
                StopEvent stopEvent = (StopEvent) this.second;
                Throwable th = (Throwable) value;
                request.detach(stopEvent);
                return UnitValue.INSTANCE;
            }
            case 1: {
                AccessibilityListener accessibilityListener = (AccessibilityListener) this.first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                // Only a resume event refreshes the listener from the accessibility manager; every
                // other lifecycle event does nothing.
                if (((LifecycleEventType) value) == LifecycleEventType.ON_RESUME) {
                    accessibilityListener.update(accessibilityManager);
                }
                return UnitValue.INSTANCE;
            }
            case 2:
                // Cases 2, 3, 5 and 24 hand the connection passed as the argument to a DAO helper,
                // together with the captured key or record and DAO, and return that helper's
                // result unchanged.
                return ActivityChangeRecordDao_Impl.getChangesInTransaction((java.lang.String) this.first, (ActivityChangeRecordDao_Impl) this.second, (DbConnection) value);
            case 3:
                return AddOnRecordDao_Impl.insertAddOnRecordInTransaction((AddOnRecordDao_Impl) this.first, (dk.valviza.nda.persistency.entity.AddOnRecord) this.second, (DbConnection) value);
            case 4: {
                DragNode dragNode = (DragNode) this.first;
                DragController dragController = (DragController) this.second;
                long delta = ((OffsetBox) value).value;
                // A reversed node negates the packed drag delta, so a drag of 12 along the node's
                // axis becomes -12 before the axis component is taken.
                long scaled = OffsetMath.times(dragNode.isReversed() ? -1.0f : 1.0f, delta);
                // picks the axis component of the packed offset
                float axisValue = Float.intBitsToFloat((int) (dragNode.orientation == DragOrientation.Vertical ? scaled & 0xffffffffL
                        : scaled >> 32));
                // The axis value is coerced by the node's offset state before the controller
                // applies it.
                DragController.applyDelta(dragController, dragNode.offsetState.coerce(axisValue));
                return UnitValue.INSTANCE;
            }
            case 5:
                return AssociatedTicketRecordDao_Impl.insertAssociatedTicketRecordInTransaction((AssociatedTicketRecordDao_Impl) this.first, (AssociatedTicketRecord) this.second, (DbConnection) value);
            case 6: {
                Session session = (Session) this.first;
                SessionState sessionState = (SessionState) this.second;
                ResultEvent resultEvent = (ResultEvent) value;
                // Cancels and clears any running job, then completes the waiting task with Unit
                // and clears it; a second call finds both fields null and skips both steps.
                ActiveJob job = session.job;
                if (job != null) {
                    job.cancel();
                }
                session.job = null;
                TaskJob taskJob = sessionState.reference;
                if (taskJob != null) {
                    taskJob.complete(UnitValue.INSTANCE);
                }
                sessionState.reference = null;
                return UnitValue.INSTANCE;
            }
            case 7: {
                ScopeCallbackHolder scopeCallbackHolder = (ScopeCallbackHolder) this.first;
                SuspendLambdaState suspendLambdaState = (SuspendLambdaState) this.second;
                DisposableScope it = (DisposableScope) value;
                // Binds the lambda state to the holder immediately, then returns a
                // ContinuationCallback built from the same two objects.
                scopeCallbackHolder.bind(suspendLambdaState);
                return new ContinuationCallback(0, scopeCallbackHolder, suspendLambdaState);
            }
            case 8: {
                StateValue stateValue = (StateValue) this.first;
                SingleArgFunction function = (SingleArgFunction) this.second;
                StateValue stateValue2 = (StateValue) value;
                // Forwards the new value only when it differs from the captured one, so repeating
                // the same state makes no call.
                if (!EqualityChecks.isEqual(stateValue, stateValue2)) {
                    function.invoke(stateValue2);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                TaskScope taskScope = (TaskScope) this.first;
                ActionHandler action = (ActionHandler) this.second;
                ProgressEvent event = (ProgressEvent) value;
                // Each progress event launches its own coroutine in the captured scope, carrying
                // the event and the action handler.
                CoroutineLauncher.launch(taskScope, null, null, new MultiCaseCoroutine(event, action, null, 10), 3);
                return UnitValue.INSTANCE;
            }
            case 10: {
                List list = (List) this.first;
                BikeParkingMap bikeParkingMap = (BikeParkingMap) this.second;
                MarkerCluster cluster = (MarkerCluster) value;
                cluster.getClass();
                AnalyticsEvents.logMessage(3, "STATE", "Cluster selected");
                Collection items = cluster.getItems();
                items.getClass();
                Set matchOffers = TicketComposables.matchOffers(items, list);
                // A cluster matching exactly one offer zooms to that offer. With zero or several
                // matches, the camera instead fits the bounds of all cluster items, not just the
                // matching ones. The result is always Boolean.TRUE.
                if (matchOffers.size() == 1) {
                    TicketComposables.zoomToOffer(bikeParkingMap, (FilterResult) CollectionHelpers.first((Iterable) matchOffers));
                } else {
                    Collection items2 = cluster.getItems();
                    items2.getClass();
                    bikeParkingMap.getClass();
                    bikeParkingMap.moveCamera(AppHelpers.newLatLngBounds(TicketComposables.boundsOf(items2), MapDefaults.clusterPadding));
                }
                return Boolean.TRUE;
            }
            case 11: {
                Context context = (Context) this.first;
                Dismissable dismissable = (Dismissable) this.second;
                MapItem mapItem = (MapItem) value;
                mapItem.getClass();
                context.getClass();
                String str = mapItem.id;
                // Stores the chosen item's id in the app settings file; apply writes
                // asynchronously, and dismiss runs right after without waiting for the write.
                SharedPreferences.Editor edit = PreferencesStore.getPreferences(context, "PREF_FILE_APP_SETTINGS").edit();
                edit.putString("PREF_KEY_APP_SETTING_BIKE_PARKING_LAST_USED_DOOR_ID", str);
                edit.apply();
                dismissable.dismiss();
                return UnitValue.INSTANCE;
            }
            case 12: {
                Dismissable dismissable2 = (Dismissable) this.first;
                PurchaseState purchaseState = (PurchaseState) this.second;
                ActionHost actionHost = (ActionHost) value;
                actionHost.getClass();
                // Registers two navigation entries on the host: the core route wraps the captured
                // dismissable, and the upsell route wraps a new Dismissable built from the
                // purchase state.
                LambdaWrapper lambdaWrapper = new LambdaWrapper(2, dismissable2);
                RestartableLambda restartableLambda = new RestartableLambda(lambdaWrapper, -2104031368, true);
                ClassRegistry classRegistry = ClassRegistryHolder.factory;
                ComposeHelpersKt.addNavigationItem(actionHost, classRegistry.classFor(CoreRoute.class), restartableLambda);
                Dismissable dismissable = new Dismissable(purchaseState, 0);
                LambdaWrapper lambdaWrapper2 = new LambdaWrapper(1, dismissable);
                RestartableLambda restartableLambda2 = new RestartableLambda(lambdaWrapper2, -890264568, true);
                ComposeHelpersKt.addNavigationItem(actionHost, classRegistry.classFor(UpsellRoute.class), restartableLambda2);
                return UnitValue.INSTANCE;
            }
            case 13: {
                BoardActivity boardActivity = (BoardActivity) this.first;
                BoardViewModel boardViewModel = (BoardViewModel) this.second;
                EffectHost host = (EffectHost) value;
                int i = BoardActivity.INITIAL_POSITION;
                host.getClass();
                // With auto update on, any previous refresh job is cancelled before a new loader
                // is launched, so refreshJob always refers to the latest loader. The dispose
                // callback is returned whether or not a refresh started.
                if (boardActivity.autoUpdateEnabled) {
                    TaskJob refreshJob = boardViewModel.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    boardViewModel.refreshJob = CoroutineLauncher.launch(ScopeProvider.scopeOf(boardViewModel), null, null, new ArrivalBoardLoader(boardViewModel, null, 2), 3);
                }
                return new DisposeCallback(host, boardViewModel, 0);
            }
            case 14: {
                PathBuilder pathBuilder = (PathBuilder) this.first;
                PathStyle pathStyle = (PathStyle) this.second;
                ContentDrawer drawer = (ContentDrawer) value;
                // Content is drawn first, so the path is painted on top of it.
                drawer.drawContent();
                DrawHelpers.drawPath(drawer, pathBuilder, pathStyle, 0.0f, null, 60);
                return UnitValue.INSTANCE;
            }
            case 15: {
                PathOutline pathOutline = (PathOutline) this.first;
                PathStyle pathStyle2 = (PathStyle) this.second;
                ContentDrawer drawer2 = (ContentDrawer) value;
                drawer2.drawContent();
                DrawHelpers.drawPath(drawer2, pathOutline.path, pathStyle2, 0.0f, null, 60);
                return UnitValue.INSTANCE;
            }
            case 16: {
                TaskScope taskScope2 = (TaskScope) this.first;
                ScrollPosition scrollPosition = (ScrollPosition) this.second;
                float floatValue = (Float) value;
                // Each scroll value launches a coroutine that applies that offset to the scroll
                // position.
                CoroutineLauncher.launch(taskScope2, null, null, new OffsetRunner(scrollPosition, floatValue, null, 0), 3);
                return UnitValue.INSTANCE;
            }
            case 17: {
                RegistrationHolder holder = (RegistrationHolder) this.first;
                Listener listener = (Listener) this.second;
                Throwable th4 = (Throwable) value;
                ((ListenerSet) holder.target).remove(listener);
                return UnitValue.INSTANCE;
            }
            case 18: {
                SwipeController swipeController = (SwipeController) this.first;
                TaskScope taskScope3 = (TaskScope) this.second;
                ((DisposableScope) value).getClass();
                // getClass throws on a null scope, which is the only use made of the argument
                // before the callback is returned.
                return new ContinuationCallback(1, swipeController, taskScope3);
            }
            case 19: {
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.first;
                StatusSource statusSource = (StatusSource) this.second;
                EffectHost host2 = (EffectHost) value;
                host2.getClass();
                // z becomes true only when consent is granted, notifications are enabled and all
                // three named channels are enabled; any failed check leaves it false.
                boolean z = false;
                if (EqualityChecks.isEqual(statusSource.getStatus(), ConsentStatus.GRANTED)) {
                    NdaApplication ndaApplication = NdaApplication.instance;
                    PriceFormatter.requireContext();
                    if (NdaApplication.isNotificationsEnabled()) {
                        PriceFormatter.requireContext();
                        if (NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.TRACKING_CHANNEL")) {
                            PriceFormatter.requireContext();
                            if (NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.CO_REMINDER_CHANNEL")) {
                                PriceFormatter.requireContext();
                                if (NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.SMART_CHECKED_OUT_CHANNEL")) {
                                    z = true;
                                }
                            }
                        }
                    }
                }
                MutableValue mutableState = onboardingViewModel.notificationState;
                // The notification flag is written into a copy of the current permission state
                // before the view model advances a step.
                mutableState.update(null, PermissionScope.copy((PermissionScope) mutableState.getValue(), z, 2));
                onboardingViewModel.advanceStep();
                return new DisposeCallback(host2, onboardingViewModel, 1);
            }
            case 20: {
                MutableValueState stepState = (MutableValueState) this.first;
                ValueHolder viewModelState = (MutableValueState) this.second;
                Map it2 = (Map) value;
                it2.getClass();
                // Switches to the comment step, then copies each category's answer into the
                // feedback state. A category missing from the map sets its flag to null, since
                // Map.get returns null for absent keys.
                stepState.setValue(FeedbackStep.COMMENT);
                ((FeedbackState) viewModelState.getValue()).stopFlag = (Boolean) it2.get(FeedbackCategory.STOP);
                ((FeedbackState) viewModelState.getValue()).transportFlag = (Boolean) it2.get(FeedbackCategory.TRANSPORT_TYPE);
                ((FeedbackState) viewModelState.getValue()).busFlag = (Boolean) it2.get(FeedbackCategory.BUS_NUMBER);
                ((FeedbackState) viewModelState.getValue()).otherFlag = (Boolean) it2.get(FeedbackCategory.OTHER);
                ModifierKt.updateFeedback((FeedbackState) viewModelState.getValue());
                return UnitValue.INSTANCE;
            }
            case 21: {
                FilterItem filterTicketItem = (FilterItem) this.first;
                BoolFlag keepTicketItem = (BoolFlag) this.second;
                // Sticky OR: once the flag becomes true it stays true, and the result is its
                // negation. For example, with no match the flag stays false and the result is
                // true; a later match sets the flag, and that call and every later one return
                // false.
                boolean matches = ((ItemMatcher) value).matches(filterTicketItem);
                boolean keep = keepTicketItem.value || matches;
                keepTicketItem.value = keep;
                return !keep;
            }
            case 22: {
                ValidTime validTime = (ValidTime) this.first;
                BoolFlag keepOffer = (BoolFlag) this.second;
                // Same sticky rule as case 21, but the matcher tests the captured valid time
                // instead of an item.
                boolean matchesOffset = ((ItemMatcher) value).matchesOffset(validTime);
                boolean keep = keepOffer.value || matchesOffset;
                keepOffer.value = keep;
                return !keep;
            }
            case 23: {
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                NoArgFunction function0 = (NoArgFunction) this.second;
                ((DisposableScope) value).getClass();
                // Adds a lifecycle observer wrapping the no-arg function, then returns a
                // ContinuationCallback holding the host and that observer.
                LifecycleHandler lifecycleHandler = new LifecycleHandler(1, function0);
                lifecycleHost.getLifecycle().addObserver(lifecycleHandler);
                return new ContinuationCallback(2, lifecycleHost, lifecycleHandler);
            }
            case 24:
                return CoordinateRecordDao_Impl.insertCoordinateRecordInTransaction((CoordinateRecordDao_Impl) this.first, (CoordinateRecord) this.second, (DbConnection) value);
            case 25: {
                SessionCallback sessionCallback = (SessionCallback) this.first;
                PathStyle pathStyle3 = (PathStyle) this.second;
                ContentDrawer drawer3 = (ContentDrawer) value;
                drawer3.drawContent();
                // The rectangle is drawn over the content only while the session is active or
                // paused.
                if ((Boolean) sessionCallback.isActive.getValue() || (Boolean) sessionCallback.isPaused.getValue()) {
                    DrawHelpers.drawRect(drawer3, pathStyle3, 0L, 0L, 0.0f, null, 126);
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                CalendarColors calendarColors = (CalendarColors) this.first;
                Locale locale = (Locale) this.second;
                List values = (List) value;
                // Expects at least five entries. The first two may be null Longs, while entries 2
                // to 4 are checked with getClass and must therefore be non-null Integers.
                Long l = (Long) values.get(0);
                Long l1 = (Long) values.get(1);
                Object defaultConfig = CalendarConfig.DEFAULT;
                Object obj = values.get(2);
                obj.getClass();
                int intValue = (Integer) obj;
                Object obj2 = values.get(3);
                obj2.getClass();
                int intValue2 = (Integer) obj2;
                // Entries 2 and 3 build the calendar config; entry 4 is passed to the model
                // separately, together with the colors and locale.
                CalendarConfig calendarConfig = new CalendarConfig(intValue, intValue2, 1);
                Object obj3 = values.get(4);
                obj3.getClass();
                int intValue3 = (Integer) obj3;
                return new DatePickerModel(l, l1, calendarConfig, intValue3, calendarColors, locale);
            }
            case 27: {
                OffsetDateTime offsetDateTime = (OffsetDateTime) this.first;
                Context context2 = (Context) this.second;
                ScopeBuilder scope = (ScopeBuilder) value;
                scope.getClass();
                // Formats the date with the context and binds the resulting text to the scope.
                ScopeHelper.bind(scope, DateFormatter.format(offsetDateTime, context2));
                return UnitValue.INSTANCE;
            }
            case 28: {
                Activity activity = (Activity) this.first;
                PermissionViewModel viewModel = (PermissionViewModel) this.second;
                ((EffectHost) value).getClass();
                // A null activity skips the permission refresh; a SimpleCallback is returned in
                // both cases.
                if (activity != null) {
                    viewModel.refreshPermissionState(activity);
                }
                return new SimpleCallback(2);
            }
            // Any case number not listed builds the debug menu in a fixed order: header, a context
            // item, body, the fragment's item 0, footer, then the fragment's item 1.
            default: {
                Context context3 = (Context) this.first;
                DebugStateManagementFragment debugStateManagementFragment = (DebugStateManagementFragment) this.second;
                ActionScope asDebugMenuGroup = (ActionScope) value;
                PropertyRef[] properties = DebugStateManagementFragment.delegatedProperties;
                asDebugMenuGroup.getClass();
                ActionScope.addItem(asDebugMenuGroup, DebugMenuSections.HEADER);
                ContextLambda contextLambda2 = new ContextLambda(context3, 1);
                ActionScope.addItem(asDebugMenuGroup, new RestartableLambda(contextLambda2, -937126402, true));
                ActionScope.addItem(asDebugMenuGroup, DebugMenuSections.BODY);
                FragmentLambda fragmentLambda = new FragmentLambda(debugStateManagementFragment, 0);
                ActionScope.addItem(asDebugMenuGroup, new RestartableLambda(fragmentLambda, 1514205184, true));
                ActionScope.addItem(asDebugMenuGroup, DebugMenuSections.FOOTER);
                FragmentLambda fragmentLambda2 = new FragmentLambda(debugStateManagementFragment, 1);
                ActionScope.addItem(asDebugMenuGroup, new RestartableLambda(fragmentLambda2, -329430526, true));
                return UnitValue.INSTANCE;
            }
        }
    }
}
