/*
 * Writes a crash session into an encoder context, one call per field, each under a fixed named
 * key, in a set order. INSTANCE is a single shared encoder that holds no per-call state. All the
 * keys are built once when the class loads, so each call only looks up fields and forwards them.
 */
package unnamed;

import java.io.IOException;

public final class CrashSessionEncoder
implements y36 {
    public static final CrashSessionEncoder INSTANCE = new CrashSessionEncoder();
    public static final t03 generatorKey = t03.a("generator");
    public static final t03 identifierKey = t03.a("identifier");
    public static final t03 sessionIdKey = t03.a("appQualitySessionId");
    public static final t03 startedAtKey = t03.a("startedAt");
    public static final t03 endedAtKey = t03.a("endedAt");
    public static final t03 crashedKey = t03.a("crashed");
    public static final t03 appKey = t03.a("app");
    public static final t03 userKey = t03.a("user");
    public static final t03 osKey = t03.a("os");
    public static final t03 deviceKey = t03.a("device");
    public static final t03 eventsKey = t03.a("events");
    public static final t03 generatorTypeKey = t03.a("generatorType");

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException for any other type. The session is cast again to
        // CrashSessionData below, so it must be that subtype as well.
        CrashSessionModel session = (CrashSessionModel)value;
        z36 encoderContext = (z36)context;
        String generator = ((CrashSessionData)session).generator;
        encoderContext.a(generatorKey, generator);
        CrashSessionData data = (CrashSessionData)session;
        // The identifier is written as bytes from getBytes(xu1.a) rather than as a string. A null
        // identifier throws here, before any later field is written.
        byte[] identifier = data.identifier.getBytes(xu1.a);
        encoderContext.a(identifierKey, identifier);
        encoderContext.a(sessionIdKey, data.sessionId);
        // startedAt, crashed and generatorType go through the context's g, d and e methods, while
        // every other field goes through a.
        encoderContext.g(startedAtKey, data.startedAt);
        encoderContext.a(endedAtKey, data.endedAt);
        encoderContext.d(crashedKey, data.crashed);
        encoderContext.a(appKey, data.app);
        encoderContext.a(userKey, data.user);
        encoderContext.a(osKey, data.os);
        encoderContext.a(deviceKey, data.device);
        encoderContext.a(eventsKey, data.events);
        encoderContext.e(generatorTypeKey, data.generatorType);
    }
}
