/*
 * Pairs a name with its creation time from SystemClock.elapsedRealtime, which counts milliseconds
 * since boot and does not move when the wall clock changes.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedEntry {
    public final long startTimeMillis;

    public final String name;

    public TimedEntry(TimingSource owner, String name) {
        this.name = name;
        owner.getClock();
        this.startTimeMillis = SystemClock.elapsedRealtime();
    }
}
