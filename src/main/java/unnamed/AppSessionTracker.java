/*
 * Adapts one held object to many callback interfaces: every method casts delegate to the type it
 * needs, so a call whose cast does not match the held object throws ClassCastException. The latch
 * form, from the no-argument constructor, is released by the first of b, h or i. The session
 * methods chain together: maybeStartSession and checkForegroundSession decide whether a session is
 * due, and both hand off to startSession, which records the start, writes the _sid property and
 * logs the _s event. The E flag in PersistedState carries the due state between them.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.location.LocationAvailability;

import java.util.concurrent.CountDownLatch;

public final class AppSessionTracker implements SessionListener, ConnectionListener, StateListener, EventListener, ValueConsumer, ClientListener, Supplier, ServiceListener {
    /**
     * Single untyped slot shared by every interface method; its real type decides which methods
     * may be called on this instance.
     */
    public final Object delegate;

    public AppSessionTracker(Object tracker) {
        this.delegate = tracker;
    }

    public AppSessionTracker() {
        // Count of 1, so a single countDown from b, h or i releases every thread waiting on the
        // latch.
        this.delegate = new CountDownLatch(1);
    }

    @Override
    public Object a() {
        // Follows the delegate chain to a Context and wraps it in a new ContextClient on each
        // call.
        Context context = ((ContextProvider) ((ContextProviderHolder) this.delegate).s).t;
        return new ContextClient(context);
    }

    @Override
    public void b(Object result) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void c(String origin, String name, Bundle bundle) {
        // Only an empty or null origin is forwarded, as an _err event under the auto origin
        // carrying the given bundle.
        boolean empty = TextUtils.isEmpty(origin);
        EventLogger eventLogger = (EventLogger) this.delegate;
        if (empty) {
            eventLogger.S0("auto", "_err", bundle);
            return;
        }
        // Any non-empty origin is reported through Logger4.s instead of being logged as an event.
        eventLogger.getClass();
        Logger4.s("Unexpected call on client side");
    }

    @Override
    public void d(int i) {
        ((ClientCallbacks) this.delegate).d(i);
    }

    @Override
    public void e() {
        ((ClientCallbacks) this.delegate).e();
    }

    @Override
    public void f(Object event) {
        StatusEvent statusEvent = (StatusEvent) event;
        LocationAvailability availability = (LocationAvailability) this.delegate;
        // Only status 0 is logged, at level 4 with tag SERVICE; every other status is ignored.
        switch (statusEvent.a) {
            case 0: {
                availability.getClass();
                LogHelper.n(4, "SERVICE", "LocationAvailability update: " + availability);
                break;
            }
            default:
                break;
        }
    }

    public void checkForegroundSession() {
        SessionManager manager = (SessionManager) this.delegate;
        manager.O0();
        AnalyticsService service = (AnalyticsService) manager.t;
        PersistedState state = service.w;
        AnalyticsService.f(state);
        service.C.getClass();
        // X0 decides from the current time whether a new session is due; when it returns false
        // nothing else happens.
        if (state.X0(System.currentTimeMillis())) {
            PersistedState currentState = service.w;
            AnalyticsService.f(currentState);
            // The due flag is set before the foreground check, so if the process is not in the
            // foreground the flag stays set for a later maybeStartSession to act on.
            currentState.E.c(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is the foreground importance level.
            if (info.importance == 100) {
                AnalyticsLog log = service.x;
                AnalyticsService.h(log);
                log.G.a("Detected application was in foreground");
                // elapsed is 0 unless flag e1 is enabled, in which case it is the current
                // elapsedRealtime.
                startSession(System.currentTimeMillis(), service.v.Z0(null, AnalyticsFlags.e1) ? SystemClock.elapsedRealtime() : 0L);
            }
        }
    }

    @Override
    public Object get() {
        // Each call builds fresh wrapper objects around the same supplier taken from holder.t.
        ProviderHolder holder = (ProviderHolder) this.delegate;
        SupplierAdapter adapter = new SupplierAdapter((Supplier) holder.t);
        return new SupplierResult(adapter);
    }

    @Override
    public void h() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void i(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    public void maybeStartSession(long timestamp, long elapsed) {
        SessionManager manager = (SessionManager) this.delegate;
        manager.O0();
        manager.S0();
        AnalyticsService service = (AnalyticsService) manager.t;
        PersistedState state = service.w;
        AnalyticsService.f(state);
        if (state.X0(timestamp)) {
            AnalyticsService.f(state);
            state.E.c(true);
            service.m().T0();
        }
        AnalyticsService.f(state);
        state.I.b(timestamp);
        if (state.E.b()) {
            startSession(timestamp, elapsed);
        }
    }

    /**
     * Does nothing unless service.a() is true. The session id is the timestamp in whole seconds,
     * e.g. 5,432,100 ms gives 5432; it is written as the _sid property, stored in J and sent in
     * the _s event, and the due flag is cleared so a following maybeStartSession does not start
     * another session.
     */
    public void startSession(long timestamp, long elapsed) {
        SessionManager manager = (SessionManager) this.delegate;
        manager.O0();
        AnalyticsService service = (AnalyticsService) manager.t;
        if (service.a()) {
            PersistedState state = service.w;
            AnalyticsService.f(state);
            state.I.b(timestamp);
            service.C.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AnalyticsLog log = service.x;
            AnalyticsService.h(log);
            log.G.b(elapsedRealtime, "Session started, time");
            long sessionId = timestamp / 1000L;
            Long sessionIdValue = sessionId;
            EventLogger eventLogger = service.E;
            AnalyticsService.g(eventLogger);
            eventLogger.Z0(timestamp, sessionIdValue, "auto", "_sid");
            AnalyticsService.f(state);
            state.J.b(sessionId);
            state.E.c(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            AnalyticsService.g(eventLogger);
            // The _s event carries both times; elapsed may be 0 when the caller passes no
            // elapsedRealtime value.
            eventLogger.W0(timestamp, elapsed, bundle, "auto", "_s");
            // An _ssr event follows only when the value stored in O is non-empty; that value is
            // sent under the key _ffr.
            String referrer = state.O.o();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                AnalyticsService.g(eventLogger);
                eventLogger.W0(timestamp, elapsed, referrerBundle, "auto", "_ssr");
            }
        }
    }
}
