/*
 * Serves four flag values through shared instances distinguished by kind. Kind 0 reads a boolean
 * test flag that defaults to false. Kinds 1 and 2 read long flags with defaults 1 and 3000,
 * narrowed to int. Kind 3 reads ConsentFlagValues.flag. selectModule picks between local and
 * remote module versions. The static startSession gives the current thread a session, either new,
 * resumed or child, and stores it as that thread's current one.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.List;
import java.util.UUID;

public final class DynamiteFlagProvider implements ValueProvider, FlagLoader {
	public static final DynamiteFlagProvider BOOLEAN_FLAG;
	public static final DynamiteFlagProvider DCU_LIMIT;
	public final int kind;
	public static final DynamiteFlagProvider ATTRIBUTION_DELAY;
	public static final DynamiteFlagProvider CONSENT_FLAG;

	@Override
	public SelectionResult selectModule(Context context, String name, DynamiteLoader loader) {
		SelectionResult result = new SelectionResult();
		// A non-zero local version wins at once with selection 1, and the remote version is not
		// queried. For example, local 7 gives selection 1.
		if ((result.localVersion = loader.getLocalVersion(context, name, true)) != 0) {
			result.selection = 1;
			return result;
		}
		// Reached only when the local version is 0. A non-zero remote version gives -1; if both
		// are 0, selection keeps its default.
		if ((result.remoteVersion = loader.getRemoteVersion(context, name)) != 0) {
			result.selection = -1;
		}
		return result;
	}

	public static SessionResult startSession(String sessionName) {
        SessionOptions defaultOptions = SessionOptionsHolder.DEFAULT;
        ViewState viewState = ThreadStates.current();
        Session activeSession = viewState.pending;
        boolean newSession;

        // A sentinel in pending counts as no session and is cleared. newSession is true only in
        // this case, not when pending is simply null.
        if (activeSession == SessionSentinel.SENTINEL) {
            activeSession = null;

            ThreadStates.set(viewState, null);
            newSession = true;
        } else {
            newSession = false;
        }

        Session session;
        // With no session, a fresh UUID and its formatted id start a new one. Any thread-local
        // entries are first visited by SessionConsumer(1).
        if (activeSession == null) {
            UUID uuid = UuidFactory.INSTANCE.generate();
            String urlString = SessionIds.format(uuid);
            zzvr root = MissingRootResult.EMPTY_MARKER;

            ImmutableSetSource leaves = (ImmutableSetSource) ThreadStates.threadLocal.get();
            if (!leaves.isEmpty()) {
                leaves.forEach(new SessionConsumer(1));
            }

            session = new SessionImpl(uuid, urlString, sessionName, defaultOptions, root, viewState);
        } else if (activeSession instanceof ActiveSession) {
            session = ((ActiveSession) activeSession).resume(sessionName, defaultOptions, false, viewState);
        } else {
            session = activeSession.createChild(sessionName, defaultOptions, viewState);
        }

        // Storing the result makes it the pending session for this thread's next call.
        ThreadStates.set(viewState, session);
        return new SessionResult(session, newSession);
    }
	
	static {
		BOOLEAN_FLAG = new DynamiteFlagProvider(0);
		DCU_LIMIT = new DynamiteFlagProvider(1);
		ATTRIBUTION_DELAY = new DynamiteFlagProvider(2);
		CONSENT_FLAG = new DynamiteFlagProvider(3);
	}

	public DynamiteFlagProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public Object get() {
		switch (this.kind) {
			case 0: {
				List flags = FlagRegistry.entries;
				FlagSource.INSTANCE.get();
				return (Boolean) ThemeDefaults.DEFAULT_TYPOGRAPHY.booleanFlag(0, "measurement.test.boolean_flag", false).get();
			}
			case 1: {
				List flags = FlagRegistry.entries;
				InstanceHolder.INSTANCE.get();
				// The cast to int keeps only the low 32 bits of the long flag, so values above
				// Integer.MAX_VALUE wrap.
				return (int) ((Long) FlagFactory.DEFAULT.longFlag(18, 1L, "measurement.dma_consent.max_daily_dcu_realtime_events").get()).longValue();
			}
			case 2: {
				List flags = FlagRegistry.entries;
				InstanceHolder.INSTANCE.get();
				// The default is 3000, read as milliseconds by the flag's name.
				return (int) ((Long) FlagFactory.DEFAULT.longFlag(30, 3000L, "measurement.rb.attribution.notify_app_delay_millis").get()).longValue();
			}
			default: {
				List flags = FlagRegistry.entries;
				ConsentFlagValues values = (ConsentFlagValues) ConsentFlags.INSTANCE.supplier.instance;
				return (Boolean) ConsentFlagValues.flag.get();
			}
		}
	}
}
