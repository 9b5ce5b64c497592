/*
 * Picks a single LoggingPlatform when the class loads. It takes PlatformLogger.INSTANCE first and
 * otherwise instantiates candidate classes by name in order, keeping the first one that works.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggingPlatformProvider {
    public static final LoggingPlatform platform;

    static {
        LoggingPlatform loggingPlatform = null;
        try {
            // NoClassDefFoundError is caught so that a missing PlatformLogger class falls through
            // to the reflective search.
            loggingPlatform = PlatformLogger.INSTANCE;
        } catch (NoClassDefFoundError unused) {
        }
        if (loggingPlatform == null) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (true) {
                // Exactly three names are tried. After three failures, class loading fails with
                // every failure reason appended.
                if (i >= 3) {
                    throw new IllegalStateException(sb.insert(0, "No logging platforms found:").toString());
                }
                String str = LoggingPlatform.PLATFORM_CLASS_NAMES[i];
                try {
                    loggingPlatform = (LoggingPlatform) Class.forName(str).getConstructor(new Class[0]).newInstance(new Object[0]);
                    break;
                } catch (Throwable th) {
                    sb.append('\n');
                    sb.append(str);
                    sb.append(": ");
                    // For an InvocationTargetException, the cause is recorded instead, so the
                    // message shows the constructor's own exception.
                    sb.append(th instanceof InvocationTargetException ? th.getCause() : th);
                    i++;
                }
            }
        }
        platform = loggingPlatform;
    }
}
