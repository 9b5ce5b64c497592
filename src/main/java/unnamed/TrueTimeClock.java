package unnamed;

import android.os.SystemClock;

import java.time.Instant;
import java.util.ArrayList;

/**
 * Clock that is synced against an NTP host in the background; startElapsed records when the object
 * was created.
 */
public final class TrueTimeClock {
    public Instant lastSync;
    public Instant syncedAt;
    public long attempt = 1L;
    public final long startElapsed = SystemClock.elapsedRealtime();
    public final UiSettingsHandle listener = new UiSettingsHandle(23, this);
    public JobHandle syncJob;
    public RequestBuilder trueTimeClient;

    public TrueTimeClock(AnalyticsEvents analytics) {
        long attemptStart = this.attempt;
        ArrayList hosts = ArrayHelper.arrayListOf(new String[]{"time.google.com"});
        // The second argument grows with attempt; on the first attempt it is 1 * 60000 = 60000 ms.
        ShimmerAnimationHelper shimmerAnimationHelper = new ShimmerAnimationHelper(4, attemptStart * 60000L, hosts);
        DispatcherHandle dispatcher = Dispatchers.defaultDispatcher;
        TimeSource trueTimeSync = TimeSource.INSTANCE;
        RequestBuilder client = new RequestBuilder(shimmerAnimationHelper, trueTimeSync, this.listener);
        // The sync loop starts as soon as the object is built, named "TrueTime-Syncer" in the
        // coroutine context.
        this.syncJob = CoroutineLauncher2.launch((CoroutineScopeHandle) client.scope, new CoroutineNameElement("TrueTime-Syncer"), null, new StateMachineContinuation(client, null, 24), 2);
        this.trueTimeClient = client;
    }

    public final Instant currentInstant() {
        Instant instant = this.trueTimeClient.now().toInstant();
        return instant;
    }
}
