/*
 * Acts as a deferred call: the constructor stores a case number and one target object, and a()
 * switches on that number, casts the target to the type that case expects and performs one action
 * on it. Cases launch coroutine tasks, pass Boolean.FALSE to a view state, return values from
 * providers, factories and lazies, close debug fragment subscriptions, or configure a
 * remote-config instance. Cases that only have side effects return pl9.a, and value cases return
 * what they produce. The kind and target must match, or the cast in that case throws
 * ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.emarsys.mobileengage.geofence.DefaultGeofenceInternal;

import dk.valviza.nda.core.debug.DebugStartFragment;
import dk.valviza.nda.core.debug.auth.DebugAuthStatesFragment;
import dk.valviza.nda.core.debug.checkin.DebugCheckInStatesFragment;
import dk.valviza.nda.persistency.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/* Runs one of several no-argument actions, selected by kind, on the captured target. */
public final class ActionDispatcher3 implements zg3 {
    /**
     * Values 0 to 28 each have their own branch. Any other value falls to default, which treats
     * the target as a File.
     */
    public final int kind;
    /**
     * The single argument every case uses. Each case casts it to its own expected type.
     */
    public final Object target;

    public ActionDispatcher3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object a() {
        // Both fields are read once into locals, and every branch works only on those locals.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionViewModel state = (ActionViewModel) obj;
                // Launches a SuspendTask with case tag 0 in the scope that ScopeProvider derives
                // from the view model.
                CoroutineLauncher2.launch(ScopeProvider.scopeOf(state), null, null, new SuspendTask(state, null, 0), 3);
                return pl9.a;
            case 1:
                ec8 viewState = (ec8) ((FlowHolder) obj);
                Boolean bool = Boolean.FALSE;
                // Calling getClass() acts as a null check: a null viewState throws
                // NullPointerException before m is called.
                viewState.getClass();
                viewState.m(null, bool);
                return pl9.a;
            case 2:
                CoroutineUtils.dispatch((ListViewModel) obj);
                return pl9.a;
            case 3:
                return ((CacheStore) obj).getCacheStore();
            case 4:
                return AppDatabase.getDatabaseInstance((AppDatabase) obj);
            case 5:
                Object[] items = (Object[]) obj;
                // Same null check: a null array fails here instead of inside ArrayWrapper.
                items.getClass();
                return new ArrayWrapper(items);
            case 6:
                return (ProvidedValue) obj;
            case 7:
                return ((ComponentHolder) obj).component.provider.get();
            case 8:
                return (PlaybackError) obj;
            case 9:
                // Cases 1 and 9 make the same call with Boolean.FALSE. Case 1 uses the target
                // itself as the ec8, and case 9 reads it from the target's state field.
                ec8 viewState2 = ((StateOwner) obj).state;
                Boolean bool2 = Boolean.FALSE;
                viewState2.getClass();
                viewState2.m(null, bool2);
                return pl9.a;
            case 10:
                ln5 magnifierSizeNode = (MagnifierSizeNode) obj;
                CoroutineLauncher2.launch(magnifierSizeNode.S0(), null, null, new SuspendTask(magnifierSizeNode, null, 11), 3);
                return pl9.a;
            case 11:
                Boolean valueBoolean = (Boolean) ((BikeParkingDoorLock) obj).state.getValue();
                // The unboxing call makes a null state value throw NullPointerException instead of
                // being returned.
                valueBoolean.booleanValue();
                return valueBoolean;
            case 12:
                return ((Iterable) obj).iterator();
            case 13:
                return ((Reporter) obj).open(":memory:");
            case 14:
                SourceItem it = (SourceItem) obj;
                return new ScaledItem(it, 0.0f);
            case 15:
                return ((SessionCallback) obj).provide();
            case 16:
                ((CancellableMapRun) obj).runner = null;
                return pl9.a;
            case 17:
                return ((ValueFactory) obj).create();
            case 18:
                DebugAuthStatesFragment debugAuthStatesFragment = (DebugAuthStatesFragment) obj;
                mk4[] properties = DebugAuthStatesFragment.uiPropertyRefs;
                // Cases 18 to 20 differ only in which debug fragment type is handed to
                // SubscriptionUtils.close.
                SubscriptionUtils.close(debugAuthStatesFragment);
                return pl9.a;
            case 19:
                DebugCheckInStatesFragment debugCheckInStatesFragment = (DebugCheckInStatesFragment) obj;
                mk4[] properties2 = DebugCheckInStatesFragment.uiPropertyRefs;
                SubscriptionUtils.close(debugCheckInStatesFragment);
                return pl9.a;
            case 20:
                DebugStartFragment debugStartFragment = (DebugStartFragment) obj;
                mk4[] properties3 = DebugStartFragment.delegatedProperties;
                SubscriptionUtils.close(debugStartFragment);
                return pl9.a;
            case 21:
                RemoteConfigObserver observer = (RemoteConfigObserver) obj;
                // Looks up the remote-config instance registered under the name "firebase".
                g43 remoteConfig = ((z97) i33.c().b(z97.class)).b("firebase");
                remoteConfig.getClass();
                du2 settingsBuilder = new du2();
                // The builder starts at 60 and 43200. The checks below then rewrite the first
                // value with 60 and replace 43200 with 3600.
                settingsBuilder.a = 60L;
                settingsBuilder.b = 43200L;
                if (60L >= 0L) {
                    settingsBuilder.a = 60L;
                } else {
                    ErrorLogger2.fail("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", new Object[]{60L});
                }
                if (3600L >= 0L) {
                    settingsBuilder.b = 3600L;
                } else {
                    Logger4.fail(BuilderUtils.wrap("Minimum interval between fetches has to be a non-negative number. ", " is an invalid argument", 3600L));
                }
                // A fresh du2 gets a copy of both values, and that copy is what goes to cc1.n
                // together with the instance.
                du2 settings = new du2();
                settings.a = settingsBuilder.a;
                settings.b = settingsBuilder.b;
                cc1.n(remoteConfig.c, new pj1(2, remoteConfig, settings));
                Context context = remoteConfig.a;
                // Collects default key/value pairs from the XML. If the resources are null, it
                // stays empty and an empty JSON object is applied below.
                HashMap hashMap = new HashMap();
                // Load the default values from the bundled defaults XML resource.
                try {
                    Resources resources = context.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(2132148233);
                        int eventType = xml.getEventType();
                        String name = null;
                        String key = null;
                        String value = null;
                        // The loop uses XmlPullParser event codes: 1 is END_DOCUMENT, 2 is
                        // START_TAG, 3 is END_TAG and 4 is TEXT.
                        for (; eventType != 1; eventType = xml.next()) {
                            if (eventType == 2) {
                                name = xml.getName();
                            } else if (eventType == 3) {
                                if (xml.getName().equals("entry")) {
                                    // An entry is stored only when both its key and value texts
                                    // were seen. For example,
                                    // <entry><key>a</key><value>1</value></entry> adds a=1, and a
                                    // later entry with the same key overwrites it.
                                    if (key != null && value != null) {
                                        hashMap.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    // Resetting the pair here keeps a half-filled entry from
                                    // leaking into the next one.
                                    key = null;
                                    value = null;
                                }
                                // Clearing name at every end tag makes whitespace text between
                                // tags skip the TEXT branch.
                                name = null;
                            } else if (eventType == 4 && name != null) {
                                // The hash comparison is only a fast pre-check. The equals call
                                // confirms the tag, and text under any other named tag logs a
                                // warning.
                                int hashCode = name.hashCode();
                                if (hashCode != 106079) {
                                    if (hashCode == 111972721 && name.equals("value")) {
                                        value = xml.getText();
                                        continue;
                                    }
                                } else if (name.equals("key")) {
                                    key = xml.getText();
                                    continue;
                                }
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // On a parse error, the pairs collected so far are kept and still applied
                    // below.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                }
                try {
                    rj1 containerBuilder = sj1.c();
                    // The map becomes the JSON defaults container handed to remoteConfig.f.
                    containerBuilder.a = new JSONObject(hashMap);
                    remoteConfig.f.d(containerBuilder.a()).k(DirectExecutor.INSTANCE, new PlatformExceptionHelper(9));
                } catch (JSONException e2) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
                    // Even after this failure, the method goes on to activation and listener
                    // registration.
                    cc1.E(null);
                }
                // Activation gets a success listener chain and a separate failure listener.
                l7b activateTask = remoteConfig.a();
                ListViewModel2 listViewModel2 = new ListViewModel2(12);
                ListViewModel3 listViewModel3 = new ListViewModel3(14, listViewModel2);
                activateTask.e(pm8.a, listViewModel3);
                activateTask.c(new TaskFailureListener(27));
                ConfigUpdateAdapter updateAdapter = new ConfigUpdateAdapter(1, observer);
                i34 realtimeHandler = remoteConfig.j;
                // Adding the adapter and calling j() both happen while holding realtimeHandler's
                // monitor.
                synchronized (realtimeHandler) {
                    ((LinkedHashSet) realtimeHandler.t).add(updateAdapter);
                    realtimeHandler.j();
                }
                return remoteConfig;
            case 22:
                return DefaultGeofenceInternal.g((DefaultGeofenceInternal) obj);
            case 23:
                return new ContextHolder2(((ContextProvider) obj).context);
            case 24:
                ((ScopedResource) obj).close();
                return pl9.a;
            case 25:
                TrackerSet trackers = (TrackerSet) obj;
                // Both trackers are resolved through their lazy holders, so each is created on
                // first access.
                return ArrayHelper.listOf(new EventTracker[]{(FirebaseEventTracker) trackers.firebaseTracker.lazy.getValue(), (AppEventTracker) trackers.appTracker.lazy.getValue()});
            case 26:
                ((NavigationCallback) obj).invoke();
                return pl9.a;
            case 27:
                return new ApplicationHolder((Application) obj, MainLooperHolder.INSTANCE);
            case 28:
                PurchaseState.trackScreen(((ImageLoader) obj).owner, "FamilyLandingView");
                return pl9.a;
            default:
                // Removes the file's absolute path from the shared activePaths while holding
                // ProcessingState.lock, the same lock object named on that class.
                synchronized (ProcessingState.lock) {
                    ProcessingState.activePaths.remove(((File) obj).getAbsolutePath());
                }
                return pl9.a;
        }
    }
}
