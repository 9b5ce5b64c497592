/*
 * Bundles many unrelated deferred actions into one Action. Each instance holds a kind number and
 * two untyped captured objects. invoke() switches on kind, casts the two objects to the types that
 * branch expects, and runs it. The branches range from UI work (clearing tokens, toasts,
 * permission and Bluetooth prompts, swapping a route) to applying HTTP/2 peer settings and
 * building serialization descriptors and name maps. Each kind must be paired with objects of the
 * matching types in the matching field order, or the casts fail with ClassCastException. Case 16
 * builds and schedules a kind 17 instance to hand merged settings to the connection listener.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.InstallException;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations;
import dk.valviza.nda.repo.model.family.UserSummary;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.LocationRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonDecodingException;

// Runs one of several deferred actions, selected by kind, on the two captured objects.
public final class TaskRunner implements Action {

    /**
     * Selects the branch in invoke(); any value not matched by cases 0 through 28 falls to the
     * default branch, which treats the fields as a preferences store and a purchase controller.
     */
    public final int kind;
    /**
     * Its type depends on kind and is recovered only by the cast inside the matching branch.
     */
    public final Object fieldOne;
    /**
     * For kind 7 this holds the Context and fieldOne holds the Intent, the reverse of the order
     * most branches use.
     */
    public final Object fieldTwo;

    /**
     * Builds a kind 14 action that marks navigator transitions complete when the fragment's view
     * model is cleared; only the navigator and fragment are stored.
     */
    public TaskRunner(RouteState routeState, NavigationState navigator, FragmentLog loggerHelper,
                      androidx.fragment.app.m fragment) {
        kind = 14;
        this.fieldOne = navigator;
        this.fieldTwo = fragment;
    }

    @Override
    public Object invoke() {
        // Most branches return NoResult.INSTANCE after their side effects, while cases 3, 6, 8, 12
        // and 21 through 24 return a built object or number to the caller.
        switch (kind) {
            case 0: {
                AuthViewModel viewModel = (AuthViewModel) fieldOne;
                Context context = (Context) fieldTwo;
                // The shared auth state is reset first, so the UI state update, refreshState() and
                // the toast all follow the reset.
                AuthStateManager.INSTANCE.resetState();
                ObservableValue state = viewModel.uiStateFlow;
                // Lock-free update: read the value, build a copy and retry when another writer
                // changed the state between the read and compareAndSet, so no concurrent update is
                // lost.
                while (true) {
                    Object currentValue = state.getValue();
                    DebugAuthStatesUiState uiState = (DebugAuthStatesUiState) currentValue;
                    DebugAuthStatesUiState newValue = DebugAuthStatesUiState.copy(uiState, null, null, 0x7FFFF);
                    if (state.compareAndSet(currentValue, newValue)) {
                        break;
                    }
                }
                viewModel.refreshState();
                Toast.makeText(context, "Tokens cleared", Toast.LENGTH_SHORT).show();
                return NoResult.INSTANCE;
            }

            case 1: {
                Activity activity = (Activity) fieldOne;
                Context context = (Context) fieldTwo;
                // A null activity skips the work and shows no toast; the branch still returns
                // NoResult.
                if (activity != null) {
                    // The toast text and its length depend on whether revokeAppPermissions returns
                    // true.
                    if (OnboardingViewModel2.revokeAppPermissions(activity)) {
                        Toast.makeText(context, "Permissions will be revoked when app is killed",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "No permissions to revoke", Toast.LENGTH_SHORT).show();
                    }
                }
                return NoResult.INSTANCE;
            }

            case 2: {
                Activity activity = (Activity) fieldOne;
                OnboardingViewModel2 viewModel = (OnboardingViewModel2) fieldTwo;
                if (activity != null) {
                    viewModel.refreshPermissionState(activity);
                }
                return NoResult.INSTANCE;
            }

            case 3: {
                // fieldTwo is itself an Action whose result is the LayoutInput, so the input is
                // computed each time this action runs before its entry count is packed into a
                // long.
                long size = TextCard.toPackedSize(
                        ((CacheStore) fieldOne).getEntryCount((LayoutInput) ((Action) fieldTwo).invoke()));
                return new PackedSize(size);
            }

            case 4: {
                ContextMenuItem contextMenuItem = (ContextMenuItem) fieldOne;
                ScopedResource resource = (ScopedResource) fieldTwo;
                contextMenuItem.onClick.invoke(resource);
                return NoResult.INSTANCE;
            }

            case 5:
                ((DialogNavigator) fieldOne).popBackStack((RouteState) fieldTwo, false);
                return NoResult.INSTANCE;

            case 6: {
                ScrollHeaderState state = (ScrollHeaderState) fieldOne;
                FloatValueState scrollList = (FloatValueState) fieldTwo;
                float scrolled = scrollList.getFloat();
                float anchor = state.offset.getFloat();
                // Example: scrolled 150 and anchor 100 give progress 0.5 and alpha 0.7; scrolled
                // 110 gives 1.1, clamped to 1.0; scrolled 230 gives -0.1, clamped to 0. The 0.2
                // offset keeps the header opaque for the first 20 units past the anchor.
                float progress = (scrolled - anchor) / 100.0f;
                float alpha = (1.0f - progress) + 0.2f;
                return CoroutineUtils.coerceIn(alpha, 0.0f, 1.0f);
            }

            case 7: {
                Context context = (Context) fieldTwo;
                Intent intentObj = (Intent) fieldOne;
                // The analytics event is logged before the activity starts, so it is recorded even
                // if startActivity throws.
                AnalyticsEvents.logReportEvent(AnalyticsScreen.NA, AnalyticsCategory.NA, AnalyticsAction.LOAD, null);
                context.startActivity(intentObj);
                return NoResult.INSTANCE;
            }

            case 8: {
                EnumValuesSerializer serializer = (EnumValuesSerializer) fieldOne;
                String serialName = (String) fieldTwo;
                Enum[] enumValues = serializer.values;
                // The descriptor is sized to the number of enum constants and filled in array
                // order with non-optional elements, so element index i matches values[i].
                PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor(serialName, enumValues.length);
                for (Enum enumValue : enumValues) {
                    descriptor.addElement(enumValue.name(), false);
                }
                return descriptor;
            }

            case 9: {
                Callback callback = (Callback) fieldOne;
                UserSummary userSummary = (UserSummary) fieldTwo;
                callback.invoke(userSummary.getId());
                return NoResult.INSTANCE;
            }

            case 10: {
                DeliveryViewModel viewModel = (DeliveryViewModel) fieldOne;
                Action callback = (Action) fieldTwo;
                ObservableValue transferState = viewModel.transferState;
                // getClass() serves as a null check here: a null transferState throws
                // NullPointerException before update runs.
                transferState.getClass();
                // The transfer state is reset to NONE before the callback runs, so the callback
                // sees the cleared state.
                transferState.update(null, DeliveryTransferState.NONE);
                callback.invoke();
                return NoResult.INSTANCE;
            }

            case 11: {
                RouteInputHandler handler = (RouteInputHandler) fieldOne;
                PreferencesStore preferences = (PreferencesStore) fieldTwo;
                JourneySearchRequest searchRequest = handler.searchRequest;
                searchRequest.getClass();
                // Origin and destination are swapped through a temporary, and the handler is
                // refreshed before the swapped values are read back and persisted.
                LocationRequest originalOrigin = searchRequest.getOrigin();
                searchRequest.setOrigin(searchRequest.getDestination());
                searchRequest.setDestination(originalOrigin);
                handler.refresh();
                LocationRequest newOrigin = searchRequest.getOrigin();
                LocationRequest newDestination = searchRequest.getDestination();
                String originId = newOrigin.getId();
                String originName = newOrigin.getName();
                // A null name becomes CURRENT_LOCATION_SELECTED when the location has both
                // latitude and longitude, and the empty string otherwise. For example, an origin
                // with no name, latitude 55.6 and longitude 12.5 is saved under that marker.
                if (originName == null) {
                    if (newOrigin.getName() == null
                            && newOrigin.getLatitude() != null
                            && newOrigin.getLongitude() != null) {
                        originName = "CURRENT_LOCATION_SELECTED";
                    } else {
                        originName = "";
                    }
                }
                preferences.saveFindTripOrigin(originId, originName, newOrigin.getLatitude(), newOrigin.getLongitude());
                String destId = newDestination.getId();
                String destName = newDestination.getName();
                // The same null-name rule as for the origin, applied to the destination.
                if (destName == null) {
                    if (newDestination.getName() == null
                            && newDestination.getLatitude() != null
                            && newDestination.getLongitude() != null) {
                        destName = "CURRENT_LOCATION_SELECTED";
                    } else {
                        destName = "";
                    }
                }
                preferences.saveFindTripDestination(destId, destName, newDestination.getLatitude(), newDestination.getLongitude());
                return NoResult.INSTANCE;
            }

            case 12:
                return new FirebaseEventTracker((EventSink) fieldOne, (EventContext) fieldTwo);

            case 13: {
                ErrorHolder holder = (ErrorHolder) fieldOne;
                ComposableContent previewContent = (ComposableContent) fieldTwo;
                // The built content is stored in the holder's value field, where the caller reads
                // it after this action runs.
                holder.value = ComposeHelpers.buildContent(previewContent, DefaultThemeHolder.defaultTheme);
                return NoResult.INSTANCE;
            }

            case 14: {
                NavigationState navigator = (NavigationState) fieldOne;
                androidx.fragment.app.m fragment = (androidx.fragment.app.m) fieldTwo;
                // Reads the navigator's current transition entries and marks each one complete,
                // logging each entry only when verbose fragment logging is on.
                Iterable stateIterable = (Iterable) navigator.transitions.state.getValue();
                Iterator iterator = stateIterable.iterator();
                while (iterator.hasNext()) {
                    RouteState entry = (RouteState) iterator.next();
                    if (FragmentLog.isVerboseLoggingEnabled()) {
                        Log.v("FragmentNavigator",
                                "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    navigator.markTransitionComplete(entry);
                }
                return NoResult.INSTANCE;
            }

            case 15: {
                H2Connection connection = (H2Connection) fieldOne;
                H2Stream stream = (H2Stream) fieldTwo;
                // An IOException from the listener does not propagate. It is logged and the stream
                // is closed with PROTOCOL_ERROR, and a failure while closing is swallowed, so the
                // task still returns NoResult.
                try {
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    PlatformLogger logger = PlatformLogger.INSTANCE;
                    PlatformLogger.INSTANCE.log("Http2Connection.Listener failure for " + connection.connectionName, 4, e);
                    try {
                        stream.close(H2ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return NoResult.INSTANCE;
            }

            case 16: {
                SettingsReader handler = (SettingsReader) fieldOne;
                H2Settings settings = (H2Settings) fieldTwo;
                // Holds the merged settings so the scheduled kind 17 task can read them after this
                // block returns.
                ErrorHolder newSettings = new ErrorHolder();
                H2Connection connection = (H2Connection) handler.connection;
                // Change of the initial window size, applied to every open stream below.
                long delta;
                H2Stream[] updatedStreams = null;
                // The writer lock is held across the settings swap and the acknowledgement write,
                // so no other frame goes out through this writer between them.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        H2Settings oldSettings = connection.peerSettings;
                        H2Settings merged = new H2Settings();
                        oldSettings.getClass();
                        // Setting ids 0 through 9 are copied wherever their bit is set in the
                        // mask, first from the old peer settings and then from the incoming ones.
                        // Incoming values therefore override old ones, and ids the peer left unset
                        // keep their old values. Example: old has id 2 set to 5, incoming sets
                        // only id 2 to 7, and merged gets 7 at id 2 plus every other old value.
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & oldSettings.set) != 0) {
                                merged.put(i, oldSettings.values[i]);
                            }
                        }
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & settings.set) != 0) {
                                merged.put(i, settings.values[i]);
                            }
                        }
                        newSettings.value = merged;
                        // Widened to long before subtracting, so the difference cannot overflow
                        // int. Example: old window 65535 and merged 100000 give delta 34465, which
                        // is added to each open stream below; a smaller new window gives a
                        // negative delta.
                        delta = (long) merged.initialWindowSize() - oldSettings.initialWindowSize();
                        if (delta != 0 && !connection.streams.isEmpty()) {
                            // Streams are copied into an array under the connection lock, so they
                            // can be adjusted after the locks are released.
                            H2Stream[] streamsArray = (H2Stream[]) connection.streams.values().toArray(new H2Stream[0]);
                            updatedStreams = streamsArray;
                        }
                        H2Settings setting = (H2Settings) newSettings.value;
                        setting.getClass();
                        connection.peerSettings = setting;
                        // The listener callback is queued instead of being called here, so it runs
                        // on the connection's task queue outside these locks.
                        TaskRunner listenerCallback = new TaskRunner(17, connection, newSettings);
                        TaskScheduler.schedule(connection.taskQueue, connection.connectionName + " onSettings", listenerCallback);
                    }
                    try {
                        // Still under the writer lock; if writing the acknowledgement fails, the
                        // connection is closed with PROTOCOL_ERROR for both codes.
                        connection.writer.applyAndAckSettings((H2Settings) newSettings.value);
                    } catch (IOException e) {
                        H2ErrorCode errorCode = H2ErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                }
                // Stream windows change only after both connection locks are released, each under
                // its own stream lock. A positive delta wakes threads waiting on that stream for
                // more window, while a shrink needs no wakeup.
                if (updatedStreams != null) {
                    for (H2Stream stream : updatedStreams) {
                        synchronized (stream) {
                            stream.writeBytesMaximum += delta;
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return NoResult.INSTANCE;
            }

            case 17: {
                H2Connection connection = (H2Connection) fieldOne;
                ErrorHolder newSettings = (ErrorHolder) fieldTwo;
                // Runs on the task queue scheduled by case 16 and reads the merged settings from
                // the shared holder.
                connection.listener.onSettings(connection, (H2Settings) newSettings.value);
                return NoResult.INSTANCE;
            }

            case 18: {
                Activity activity = (Activity) fieldOne;
                InAppUpdateController installStateUpdatedListener = (InAppUpdateController) fieldTwo;
                if (activity != null) {
                    UpdateManagerHolder updateManager = installStateUpdatedListener.manager;
                    UpdateInfo info = installStateUpdatedListener.cachedInfo;
                    // Without cached update info the whole flow is skipped, including listener
                    // registration.
                    if (info != null) {
                        PendingIntent flexibleIntent = info.flexibleIntent;
                        long flexibleUpdate = info.flexibleUpdate;
                        long immediateUpdate = info.immediateUpdate;
                        PendingIntent immediateIntent = info.immediateIntent;
                        updateManager.getClass();
                        // Info that was already used yields InstallException(-4) without launching
                        // anything.
                        if (info.isUsed) {
                            TaskResults.forException(new InstallException(-4));
                        } else {
                            // The immediate intent is preferred, and the flexible one is used only
                            // when immediateUpdate does not exceed flexibleUpdate. Example: a null
                            // immediate intent with immediateUpdate 0 and flexibleUpdate 1 picks
                            // the flexible intent; with 2 and 1 no intent is chosen and the -6
                            // path runs.
                            PendingIntent intent = immediateIntent != null
                                    ? immediateIntent
                                    : (immediateUpdate <= flexibleUpdate ? flexibleIntent : null);
                            if (intent != null) {
                                // Marked used before launching, so a later run of this action
                                // takes the -4 path.
                                info.isUsed = true;
                                // The chosen intent is passed to the dialog wrapper activity
                                // together with a result receiver bound to the update manager's
                                // handler.
                                Intent dialogWrapper = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                                PendingIntent launchIntent = immediateIntent != null
                                        ? immediateIntent
                                        : (immediateUpdate <= flexibleUpdate ? flexibleIntent : null);
                                dialogWrapper.putExtra("confirmation_intent", launchIntent);
                                PendingResult pendingResult = new PendingResult();
                                dialogWrapper.putExtra("result_receiver", new DialogResultReceiver(updateManager.handler, pendingResult, 1));
                                activity.startActivity(dialogWrapper);
                            } else {
                                TaskResults.forException(new InstallException(-6));
                            }
                        }
                        // Registration runs whether or not a dialog was launched, as long as
                        // cached info existed.
                        installStateUpdatedListener.registerListener(updateManager);
                    }
                }
                return NoResult.INSTANCE;
            }

            case 19: {
                Callback callback = (Callback) fieldOne;
                Journey journey = (Journey) fieldTwo;
                callback.invoke(journey);
                return NoResult.INSTANCE;
            }

            case 20:
                ((SearchCallback) fieldOne).invoke((JourneySearchWithRelations) fieldTwo);
                return NoResult.INSTANCE;

            case 21: {
                SerialDescriptor descriptor = (SerialDescriptor) fieldOne;
                JsonDecodingContext decoder = (JsonDecodingContext) fieldTwo;
                // LinkedHashMap keeps names in element order; each alternative name maps to the
                // index of the element that declared it.
                Map map = new LinkedHashMap();
                JsonConfig jsonConfig = decoder.configuration;
                JsonNameValidator.validate(decoder, descriptor);
                int elementCount = descriptor.getElementsCount();
                for (int i = 0; i < elementCount; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList json = new ArrayList();
                    // Only JsonAlternativeNames annotations are collected, and only the first one
                    // per element is used.
                    for (Object element : annotations) {
                        if (element instanceof JsonAlternativeNames) {
                            json.add(element);
                        }
                    }
                    JsonAlternativeNames jsonNames = (JsonAlternativeNames) CollectionUtils.firstOrNull(json);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                SerialKinds kind = SerialKinds.ENUM;
                                String label;
                                if (ObjectUtils.areEqual(descriptor.getKind(), kind)) {
                                    label = "enum value";
                                } else {
                                    label = "property";
                                }
                                // A name that is already mapped aborts decoding with a
                                // JsonDecodingException naming both elements. This also happens
                                // when one element repeats a name, which makes existingIndex equal
                                // to i. The label reads enum value for enum descriptors and
                                // property for any other descriptor.
                                if (map.containsKey(name)) {
                                    Object existing = CoroutineUtils.getValue(name, map);
                                    int existingIndex = ((Number) existing).intValue();
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("The suggested name '");
                                    sb.append(name);
                                    sb.append("' for ");
                                    sb.append(label);
                                    sb.append(" ");
                                    sb.append(descriptor.getElementName(i));
                                    sb.append(" is already one of the names for ");
                                    sb.append(label);
                                    sb.append(" ");
                                    sb.append(descriptor.getElementName(existingIndex));
                                    sb.append(" in ");
                                    sb.append(descriptor);
                                    String message = ComposeHelpersKt.buildJsonErrorMessage(-1, sb.toString(), null, null, null);
                                    throw new JsonDecodingException(message);
                                }
                                map.put(name, i);
                            }
                        }
                    }
                }
                // An empty result returns the shared EmptyMapping instance instead of the new map.
                return map.isEmpty() ? EmptyMapping.INSTANCE : map;
            }

            case 22: {
                LazyHolder viewModel = (LazyHolder) fieldOne;
                ListPage page = (ListPage) fieldTwo;
                // The page state and the calendar config are both read when the action runs, so
                // the model reflects their values at that moment.
                ListPageState state = (ListPageState) viewModel.getValue();
                CalendarConfig calendar = (CalendarConfig) page.dependencies.config.getValue();
                Constants selectable = new Constants(calendar, state);
                return new ListPageModel(page, state, selectable);
            }

            case 23: {
                LazyHolder viewModel = (LazyHolder) fieldOne;
                DetailPage page = (DetailPage) fieldTwo;
                // Same construction as case 22, but for the detail page, whose config is read
                // through a ReadableState.
                DetailPageState state = (DetailPageState) viewModel.getValue();
                CalendarConfig calendar = (CalendarConfig) ((ReadableState) page.dependencies.configState).getValue();
                Constants selectable = new Constants(calendar, state);
                return new DetailPageModel(page, state, selectable);
            }

            case 24: {
                PropertySet props = (PropertySet) fieldOne;
                PropertyOwner propertyOwner = (PropertyOwner) fieldTwo;
                // The binding starts with the shared empty mapping as its value.
                EmptyMapping value = EmptyMapping.INSTANCE;
                return new PropertyBinding(props, value, propertyOwner);
            }

            case 25: {
                MainActivity activity = (MainActivity) fieldOne;
                Bundle savedInstanceState = (Bundle) fieldTwo;
                int startDestination = MainActivity.FLAG_NONE;
                // Legacy deep link routing runs on every invocation, including restores from saved
                // state.
                boolean isLegacyDeepLinkRouted = activity.routeLegacyDeepLink(activity.getIntent());
                MainActivity mainActivity;
                // Only a fresh start, with no saved instance state, handles deep links or launches
                // the consent coroutine; a restored activity skips all of that.
                if (savedInstanceState == null) {
                    mainActivity = activity;
                    AnalyticsEvents.logMessage(4, "STATE", "MainActivity.savedInstanceState = " + savedInstanceState);
                    ComposeRememberer navDeepLink = mainActivity.resolveDeepLink(activity.getIntent());
                    // A navigation deep link takes precedence; the consent coroutine is launched
                    // only when neither kind of deep link was handled.
                    if (navDeepLink != null) {
                        mainActivity.handleDeepLink(navDeepLink);
                    } else if (!isLegacyDeepLinkRouted) {
                        BonusViewModel viewModel = mainActivity.consentViewModel;
                        // An uninitialized consentViewModel throws inside
                        // throwUninitializedProperty; the following throw null only marks that
                        // path as ending.
                        if (viewModel == null) {
                            ObjectUtils.throwUninitializedProperty("consentViewModel");
                            throw null;
                        }

                        CoroutineLauncher2.launch(ScopeProvider.scopeOf(viewModel), null, null, new MainActivityCoroutine(activity, null, 10), 3);
                    }
                }
                return NoResult.INSTANCE;
            }

            case 26: {
                LocationSearch search = (LocationSearch) fieldOne;
                MutableState2 searchText = (MutableState2) fieldTwo;
                // Non-empty search text is cleared and search stays open; empty text closes search
                // instead. Example: text "Nor" becomes "", and a later call with that empty text
                // deactivates search.
                if (((String) searchText.getValue()).length() > 0) {
                    ObservableValue queryState = search.query;
                    queryState.getClass();
                    queryState.update(null, "");
                } else {
                    search.setSearchActive(false);
                }
                return NoResult.INSTANCE;
            }

            case 27: {
                Callback callback = (Callback) fieldOne;
                WatchSettings watchSettings = (WatchSettings) fieldTwo;
                callback.invoke(watchSettings);
                return NoResult.INSTANCE;
            }

            case 28: {
                Activity activity = (Activity) fieldOne;
                ActivityLauncher enableBluetoothLauncher = (ActivityLauncher) fieldTwo;
                BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
                boolean locationEnabled;
                // locationEnabled is true only when both the scan and the connect permission are
                // held.
                if (!baseActivity.hasScanPermission() || !baseActivity.hasConnectPermission()) {
                    locationEnabled = false;
                } else {
                    locationEnabled = true;
                }
                BluetoothManager bluetoothManager = baseActivity.bluetoothManager;
                boolean bluetoothReady;
                BluetoothAdapter adapter = null;
                if (bluetoothManager != null) {
                    adapter = bluetoothManager.getAdapter();
                }
                // Bluetooth counts as ready only when there is a manager, its adapter is non-null
                // and the adapter is enabled.
                if (adapter == null || !adapter.isEnabled()) {
                    bluetoothReady = false;
                } else {
                    bluetoothReady = true;
                }
                // Missing permissions take priority. On API 31 and above, scan and connect
                // permissions are requested; below that, the system enable-Bluetooth request is
                // launched. A disabled adapter opens Bluetooth settings only once permissions are
                // held, and when both hold nothing is launched.
                if (!locationEnabled) {
                    AnalyticsEvents.logMessage(3, "SERVICE", "Requesting bluetooth permissions");
                    if (Build.VERSION.SDK_INT >= 31) {
                        String[] permissions = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
                        baseActivity.permissionRequestLauncher.launch(permissions);
                    } else {
                        Intent intentObj = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                        baseActivity.bluetoothEnableLauncher.launch(intentObj);
                    }
                } else if (!bluetoothReady) {
                    Intent btSettings = new Intent();
                    btSettings.setAction("android.settings.BLUETOOTH_SETTINGS");
                    enableBluetoothLauncher.launch(btSettings);
                }
                return NoResult.INSTANCE;
            }

            default: {
                // Reached for any kind not matched above.
                PreferencesStore preferences = (PreferencesStore) fieldOne;
                PurchaseController purchaseController = (PurchaseController) fieldTwo;
                // The flag is written and then read back from the store, and the positioning value
                // below depends on the value read.
                preferences.setCheckInActivated(true);
                boolean checkInActivated = preferences.isCheckInActivated();
                MapViewDelegate mapHelper = purchaseController.mapDelegate;
                boolean positioningAllowed;
                // positioningAllowed is true only when the read-back flag is false and the map
                // delegate has a current position that allows positioning; every other path yields
                // false.
                if (!checkInActivated) {
                    PositionState position = (PositionState) mapHelper.current;
                    if (position != null) {
                        positioningAllowed = position.positioningAllowed;
                        if (positioningAllowed) {
                            positioningAllowed = true;
                        } else {
                            positioningAllowed = false;
                        }
                    } else {
                        positioningAllowed = false;
                    }
                } else {
                    positioningAllowed = false;
                }
                PositioningUpdatedEvent positioningUpdatedEvent = new PositioningUpdatedEvent(positioningAllowed);
                // The event is stored as the delegate's last event before the controller handles
                // it.
                mapHelper.lastEvent = positioningUpdatedEvent;
                purchaseController.handlePreEvent(positioningUpdatedEvent);
                return NoResult.INSTANCE;
            }
        }
    }

    /**
     * Takes kind and both fields as given without any check; case 16 uses it to build the kind 17
     * settings callback.
     */
    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.fieldOne = first;
        this.fieldTwo = second;
    }

    /**
     * Builds a kind 1 action; only the activity and context are stored, not the view model.
     */
    public TaskRunner(Activity activity, OnboardingViewModel2 viewModel, Context context) {
        kind = 1;
        this.fieldOne = activity;
        this.fieldTwo = context;
    }

    /**
     * The intent goes to fieldOne and the context to fieldTwo, matching the casts in case 7.
     */
    public TaskRunner(Context context, Intent intent) {
        kind = 7;
        this.fieldTwo = context;
        this.fieldOne = intent;
    }
}
