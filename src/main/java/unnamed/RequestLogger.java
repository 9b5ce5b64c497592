/*
 * Sets up a request log tag: the constructor passes "Request" to Preconditions.checkTag, then
 * joins a fixed SDK prefix onto it to form logTag, and starts an empty buffer. The static
 * TaggedFactory and HashMap are shared by all instances.
 */
package unnamed;

import java.util.HashMap;

public final class RequestLogger {
    public static final TaggedFactory factory = new TaggedFactory(19);
    public static final HashMap pendingLogs = new HashMap<>();
    public final String logTag;
    public StringBuilder logBuffer;

    public RequestLogger() {
        Preconditions.checkTag("Request", "tag");
        this.logTag = "FacebookSDK.".concat("Request");
        this.logBuffer = new StringBuilder();
    }

    public final void log(Object serializer, String value) {
        // only takes and releases the shared settings lock; nothing is recorded
        synchronized (SdkSettings.lock) {}
    }
}
