/*
 * Supplies corrected wall-clock time through the TrueTime library, with a single NTP host in the
 * pool. The constructor builds the parameters, creates the client on the default coroutine
 * dispatcher and starts its sync at once, keeping the returned Job. getNow reads the client's
 * current time and converts it to an Instant.
 */
package unnamed;

import android.os.SystemClock;

import com.instacart.truetime.time.TrueTimeImpl;
import com.instacart.truetime.time.TrueTimeParameters;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class TrueTimeClock {
    public Instant lastSync;
    public Instant syncedAt;
    public long attempt = 1L;
    /**
     * Taken once at construction from the monotonic since-boot clock, which wall-clock changes do
     * not affect.
     */
    public final long startElapsed = SystemClock.elapsedRealtime();
    public Job syncJob;
    public TrueTimeImpl trueTimeClient;

    public TrueTimeClock() {
        long attemptStart = this.attempt;
        ArrayList<String> hosts = new ArrayList<>(Collections.singletonList("time.google.com"));
        // The timeout grows with attempt; on the first attempt it is 1 * 60000 = 60000 ms.
        TrueTimeParameters params = new TrueTimeParameters.Builder()
                .ntpHostPool(hosts)
                .connectionTimeoutInMillis(attemptStart * 60000L)
                .buildParams();
        TrueTimeImpl client = new TrueTimeImpl(params, Dispatchers.getDefault(), null);
        // The sync starts as soon as the object is built.
        this.syncJob = client.sync();
        this.trueTimeClient = client;
    }

    public final Instant getNow() {
        return this.trueTimeClient.now().toInstant();
    }
}
