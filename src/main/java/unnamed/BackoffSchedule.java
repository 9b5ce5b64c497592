/*
 * Tracks a retry attempt number and the wall-clock time when the next attempt is due, with
 * exponential backoff whose start and cap come from flag values.
 */
package unnamed;

public final class BackoffSchedule {
    public final ScheduleOwner owner;
    public int attempt;
    public long nextAttemptTime;

    public BackoffSchedule(ScheduleOwner owner) {
        this.owner = owner;
        attempt = 1;
        nextAttemptTime = computeNextAttemptTime();
    }

    public final long computeNextAttemptTime() {
        ScheduleOwner s = owner;
        ComposeUtils.requireNonNull(s);
        long interval = ((Long) FlagRegistry.initialBackoffMs.get(null)).longValue();
        long maxInterval = ((Long) FlagRegistry.maxBackoffMs.get(null)).longValue();

        // Doubles once per attempt after the first and stops early at the cap; e.g. initial 1000
        // and max 8000 give 4000 at attempt 3.
        for (int i = 1; i < attempt; i++) {
            interval += interval;
            if (interval >= maxInterval) {
                break;
            }
        }

        s.getClock().getClass();
        // The min clamps a last doubling that overshoots, e.g. initial 3000 and max 8000 at
        // attempt 3 reach 12000 but give now plus 8000.
        return System.currentTimeMillis() + Math.min((long) interval, (long) maxInterval);
    }
}
