/*
 * Callback object that implements eight interfaces at once; kind chooses the variant in the
 * methods that switch on it. It covers Firebase component creation, a task continuation that turns
 * a messaging registration Bundle into a token string or an IOException, protobuf serialization to
 * bytes, key primitive creation, a failure logger, and a bitmap decoding workaround check on API
 * 34. Static helpers build and throw common exceptions, and rethrowUnchecked lets checked
 * exceptions leave methods that do not declare them.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class PlatformExceptionHelper implements ValueMapper, ComponentCreator, FailureListener, LazyProvider, ValueSupplier, PrimitiveCreator, SuccessTaskContinuation, TaskContinuation {
    public final int kind;

    public PlatformExceptionHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 24 and keeps nothing from the provider, so l takes its default branch for
     * instances made this way.
     */
    public PlatformExceptionHelper(ComponentProvider componentProvider) {
        this.kind = 24;
    }

    /**
     * Both branches return TaskFactory.E(null). Kind 8 casts the input to SettingsSnapshot and any
     * other kind to AppSettings, so a mismatched input fails with ClassCastException.
     */
    @Override
    public TaskImpl D(Object obj) {
        switch (this.kind) {
            case 8:
                SettingsSnapshot snapshot = (SettingsSnapshot) obj;
                return TaskFactory.E(null);
            default:
                AppSettings settings = (AppSettings) obj;
                return TaskFactory.E(null);
        }
    }

    @Override
    public Object apply(Object obj) {
        com.google.protobuf.b message = (StoredProto) obj;
        try {
            if (false) {
                throw (IOException) null;
            }
            // h(null) gives the serialized size, the array is allocated at exactly that size, and
            // i writes into it through the encoder. If encoder.d differs from size afterwards, an
            // IllegalStateException is thrown; for example, a 10-byte message must leave d at 10.
            int size = message.h(null);
            byte[] bytes = new byte[size];
            ByteArrayEncoder encoder = new ByteArrayEncoder(size, bytes);
            message.i(encoder);
            if (size - encoder.d != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bytes;
        } catch (IOException e) {
            // IOException is checked, so it is wrapped in a RuntimeException to leave apply.
            throw new RuntimeException("Serializing " + StoredProto.class.getName() + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    @Override
    public Object g(KeyObject key) {
        switch (this.kind) {
            case 28: {
                KeyParams input = (KeyParams) key;
                MacEngine mac = new MacEngine();
                // Kind 28 reports through ErrorReporter.l and returns null when StringUtils2.c(2)
                // is false; other kinds wrap the parameters in a KeyedPrimitive.
                if (!StringUtils2.c(2)) {
                    ErrorReporter.l("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    mac = null;
                }
                return mac;
            }
            default: {
                KeyParams input = (KeyParams) key;
                return new KeyedPrimitive(input);
            }
        }
    }

    @Override
    public Object get() {
        boolean needsWorkaround = false;
        // Runs only on API 34: a 1 x 1 ALPHA_8 bitmap is copied to HARDWARE config, and a null
        // copy means the workaround is needed. Both bitmaps are recycled after the check. Other
        // API levels always return false.
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap hardwareCopy = bitmap.copy(Bitmap.Config.HARDWARE, false);
            bitmap.recycle();
            if (hardwareCopy == null) {
                needsWorkaround = true;
            }
            // Level 2 is Log.VERBOSE, so the result is logged only when verbose logging is enabled
            // for that tag.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
            }
            if (hardwareCopy != null) {
                hardwareCopy.recycle();
            }
        }
        return needsWorkaround;
    }

    @Override
    public Object h(TaskHandle pending) {
        try {
            TaskImpl task = (TaskImpl) pending;
            Object result;
            // While holding task.a, the task must already be complete. A cancelled task throws
            // CancellationException, an IOException failure is rethrown as it is, and other
            // failures are wrapped in RuntimeExecutionException; only a clean result is read from
            // e.
            synchronized (task.a) {
                ComposeUtils.V("Task is not yet complete", task.c);
                if (task.d) {
                    throw new CancellationException("Task is already canceled.");
                }
                boolean instance = IOException.class.isInstance(task.f);
                Exception failure;
                try {
                    failure = task.f;
                } catch (Throwable ignored) {
                    throw new IllegalMonitorStateException();
                }
                if (instance) {
                    throw (Throwable) IOException.class.cast(failure);
                }
                if (failure != null) {
                    throw new RuntimeExecutionException(failure);
                }
                result = task.e;
            }
            BaseBundle bundle = (Bundle) result;
            // Keys are checked in order: registration_id, then unregistered, and the first one
            // present is returned. Otherwise error decides the IOException: error RST throws
            // INSTANCE_ID_RESET, any other error text is thrown as its own message, and a bundle
            // with none of the three keys logs a warning and throws SERVICE_NOT_AVAILABLE.
            if (bundle != null) {
                String registrationId = bundle.getString("registration_id");
                if (registrationId != null) {
                    return registrationId;
                }
                String unregistered = bundle.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String error = bundle.getString("error");
                if (!"RST".equals(error)) {
                    if (error != null) {
                        throwIoException(error);
                        return null;
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throwIoException("SERVICE_NOT_AVAILABLE");
                    return null;
                }
                throwIoException("INSTANCE_ID_RESET");
                return null;
            }
            // A null result Bundle also throws SERVICE_NOT_AVAILABLE.
            throwIoException("SERVICE_NOT_AVAILABLE");
            return null;
        } catch (Throwable undeclared) {
            // Every throwable, including the checked IOException, goes through rethrowUnchecked
            // and leaves h unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public void i(Exception e) {
        // Kind 4 logs to the Android Log at error level. Any other kind calls k on the shared
        // TaggedLogger with a fixed string, then hands it the exception.
        switch (this.kind) {
            case 4:
                Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
                return;
            default:
                TaggedLogger logger = LoggerRegistry.a;
                logger.k("u43");
                logger.e(e);
                return;
        }
    }

    @Override
    public Object l(ComponentProvider componentProvider) {
        // Kinds 5, 7 and 11 pick their registrar factories; any other kind, including 24 from the
        // provider constructor, takes FirebaseSessionsRegistrar.a.
        switch (this.kind) {
            case 5:
                return FirebaseInstallationsRegistrar.a(componentProvider);
            case 7:
                return FirebasePerfRegistrar.a(componentProvider);
            case 11:
                return FirebaseSessionsRegistrar.b(componentProvider);
            default:
                return FirebaseSessionsRegistrar.a(componentProvider);
        }
    }

    /**
     * Configuration.fontWeightAdjustment exists only from API 31, so callers must check the SDK
     * level first.
     */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * These throw helpers never return. Each builds its message as the text followed by the value,
     * so throwIllegalArgument(7, "size: ") throws with "size: 7".
     */
    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgument(int i, String str) {
        String builderValue = new StringBuilder(str).append(i).toString();
        throw new IllegalArgumentException(builderValue);
    }

    public static void throwIllegalStateWithCause(String msg, Throwable cause) {
        throw new IllegalStateException(msg, cause);
    }

    public static void throwIllegalArgumentWithMessage(Object obj, String str) {
        String builderValue = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(builderValue);
    }

    // Throws a checked IOException without declaring it
    public static void throwIoException(String msg) {
        try {
            throw new IOException(msg);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void throwIllegalArgumentWith(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Appends both values to the caller's own builder, so that builder is changed before the
     * throw.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object obj1, Object obj2) {
        builder.append(obj1);
        builder.append(obj2);
        String builderValue = builder.toString();
        throw new IllegalStateException(builderValue);
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown unchanged. Type inference
     * takes T as RuntimeException at the call sites, so no throws clause is needed. The method
     * never returns; the RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
