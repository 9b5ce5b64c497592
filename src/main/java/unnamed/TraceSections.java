/*
 * Static wrappers over android.os.Trace that take the cookie first; a begin and its end must use
 * the same name and cookie to pair up.
 */
package unnamed;

import android.os.Trace;

// Android Trace wrapper for async profiling section boundaries
public abstract class TraceSections {
    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    public static void beginAsyncSection(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncSection(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
