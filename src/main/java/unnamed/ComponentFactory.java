/*
 * Produces a value selected by kind on each create call, computed afresh except for the analytics
 * instance cached in a shared static. Kinds 0 and 28 come from library static factories. Kinds 1
 * and 2 return the analytics and crash-reporting instances after tagging them with a phone device
 * type. Several kinds read the repository base-URL system property, and kinds 18 to 22 give new
 * false-valued states. Kinds 26 and 27 find hidden SQLite methods by reflection, and any other
 * kind gets new map options.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.emarsys.di.DefaultEmarsysComponent;
import com.emarsys.mobileengage.geofence.GeofenceBroadcastReceiver;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dk.valviza.nda.core.NdaApplication;

import java.lang.reflect.Method;
import java.util.Locale;

public final class ComponentFactory implements ValueFactory {
    /**
     * Chooses the branch of create; the value is fixed at construction, and the owner argument of
     * the two-argument constructor is not kept.
     */
    public final int kind;

    public ComponentFactory(ComponentOwner owner, int kind) {
        this.kind = kind;
    }

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        int i = this.kind;
        switch (i) {
            case 0:
                return DefaultEmarsysComponent.S();
            case 1:
                // Double-checked creation: the unlocked test skips the lock once the instance
                // exists, and the second test under CoroutineLauncher2.lock stops two threads that
                // both saw null from each creating one.
                if (CoroutineLauncher2.analytics == null) {
                    synchronized (CoroutineLauncher2.lock) {
                        if (CoroutineLauncher2.analytics == null) {
                            AppInstance app = AppInstance.getDefault();
                            app.ensureAlive();
                            CoroutineLauncher2.analytics = FirebaseAnalytics.getInstance(app.context);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = CoroutineLauncher2.analytics;
                // Each getClass call here and below acts as a null check, throwing
                // NullPointerException before a null instance, engine or string is used.
                firebaseAnalytics.getClass();
                AnalyticsEngine engine = firebaseAnalytics.a;
                engine.getClass();
                // Both tasks are queued on every create call with kind 1, not only when the
                // instance is first made.
                engine.enqueue(new AnalyticsTask(engine));
                // Locale.ROOT keeps the upper-casing independent of the device locale, so the
                // property value is the same everywhere.
                String upperCase = "PHONE".toUpperCase(Locale.ROOT);
                upperCase.getClass();
                AnalyticsEngine engine2 = firebaseAnalytics.a;
                engine2.getClass();
                engine2.enqueue(new UserPropertyTask(engine2, null, "DEVICE_TYPE", upperCase, false));
                return firebaseAnalytics;
            case 2:
                // Looked up in the default app's component registry; when it is absent an error is
                // logged and null is returned rather than thrown.
                FirebaseCrashlytics firebaseCrashlytics = (FirebaseCrashlytics) AppInstance.getDefault().getComponent(FirebaseCrashlytics.class);
                if (firebaseCrashlytics != null) {
                    // Called only on a present instance, with the same DEVICE_TYPE and PHONE pair
                    // that kind 1 sets as a user property.
                    firebaseCrashlytics.c("DEVICE_TYPE", "PHONE");
                    return firebaseCrashlytics;
                }
                ErrorLogger.log("FirebaseCrashlytics component is not present.");
                return null;
            case 3:
                return Float.valueOf(1.0f);
            case 4:
                // Kinds 4 to 12, 17 and 25 all read the same repository base-URL system property,
                // falling back to a local-host address when unset; the property is read on each
                // call, so a later change is seen by the next create.
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 5:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 6:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 7:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 8:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 9:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 10:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 11:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 12:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 13:
                float value = DimensionDefaults.base;
                return Boolean.TRUE;
            case 14:
                float value2 = DimensionDefaults.base;
                return UnitValue.INSTANCE;
            case 15:
                NullableValueFactory nullableValueFactory = ValueFactories.DEFAULT;
                return DefaultItem.INSTANCE;
            case 16:
                return new FloatValue(0.0f);
            case 17:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 18:
                // Kinds 18 to 22 each return a new, separate mutable state starting at false, so
                // no two calls share one.
                return ComposeUiUtils.mutableStateOf(Boolean.FALSE);
            case 19:
                return ComposeUiUtils.mutableStateOf(Boolean.FALSE);
            case 20:
                return ComposeUiUtils.mutableStateOf(Boolean.FALSE);
            case 21:
                return ComposeUiUtils.mutableStateOf(Boolean.FALSE);
            case 22:
                return ComposeUiUtils.mutableStateOf(Boolean.FALSE);
            case 23:
                NdaApplication ndaApplication = NdaApplication.instance;
                // The application comes from PriceFormatter.getApplication, and each call builds a
                // new store or repository over it.
                NdaApplication app = PriceFormatter.getApplication();
                return new PreferencesStore(app);
            case 24:
                NdaApplication ndaApplication2 = NdaApplication.instance;
                NdaApplication app2 = PriceFormatter.getApplication();
                return new ApplicationRepository(app2);
            case 25:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 26:
                try {
                    // Finds the non-public getThreadSession method and opens it with
                    // setAccessible; any Throwable, such as the method being absent on this
                    // platform release, yields null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 27:
                try {
                    String[] names = SqliteSessionAccess.names;
                    // Starts from the method held in SqliteSessionAccess.sessionMethod and
                    // searches its return type for beginTransaction taking an int, a transaction
                    // listener, an int and a cancellation signal; a null method, a null return
                    // type or any thrown error gives null.
                    Method method = (Method) SqliteSessionAccess.sessionMethod.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                        return null;
                    }
                    return null;
                } catch (Throwable ignored) {
                    return null;
                }
            case 28:
                return GeofenceBroadcastReceiver.a();
            default:
                // Any kind without a case, including negatives and values above 28, gets a new
                // GoogleMapOptions.
                return new GoogleMapOptions();
        }
    }
}
