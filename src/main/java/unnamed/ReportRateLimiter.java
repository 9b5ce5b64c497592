/*
 * Sends crash reports through a transport manager and keeps a throttle level between 0 and 100
 * that rises while a single-worker executor's queue is full. Capacity, factor and interval are
 * read from the throttle config at construction. The level moves only when updateThrottle is
 * called, by at most one step per whole interval since the last change.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Queues crash reports and tracks a throttle level for sending them. */
public final class ReportRateLimiter {

  public final double capacity;
  public final double factor;
  public final long intervalMs;
  public final RequestBuilder transportManager;
  public final Emitter fileStore;
  public final long startTimeMs;
  public final int queueSize;
  public final ArrayBlockingQueue queue;
  public final ThreadPoolExecutor executor;

  public int throttleLevel;
  public long lastUpdateMs;


  public ReportRateLimiter(RequestBuilder transportManager, ThrottleConfig throttleConfig, Emitter fileStore) {
    double capacity = throttleConfig.capacity;
    double factor = throttleConfig.factor;
    // The config interval is in seconds; e.g. 60 becomes 60000 ms.
    long intervalMs = throttleConfig.intervalSeconds * 1000L;
    this.capacity = capacity;
    this.factor = factor;
    this.intervalMs = intervalMs;
    this.transportManager = transportManager;
    this.fileStore = fileStore;
    this.startTimeMs = SystemClock.elapsedRealtime();
    // Capacity is truncated to give the queue bound, so 10.7 gives 10; a value below 1 makes the
    // queue constructor throw.
    this.queueSize = (int) this.capacity;
    this.queue = new ArrayBlockingQueue<>(this.queueSize);
    this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);

    this.throttleLevel = 0;
    this.lastUpdateMs = 0L;
  }

  // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval.
  public final int updateThrottle() {
    // The first call starts the clock, so it counts zero steps.
    if (this.lastUpdateMs == 0L) {
      this.lastUpdateMs = System.currentTimeMillis();
    }

    // Whole intervals since the last level change; e.g. 150000 ms elapsed with a 60000 ms interval
    // gives 2 steps.
    int steps = (int) ((System.currentTimeMillis() - this.lastUpdateMs) / this.intervalMs);
    int level;
    // A full queue raises the level, capped at 100; otherwise the level drops, floored at 0.
    if (this.queue.size() == this.queueSize) {
      level = Math.min(100, this.throttleLevel + steps);
    } else {
      level = Math.max(0, this.throttleLevel - steps);
    }
    // The timestamp is reset only on a level change, which drops any leftover partial interval;
    // while the level stays the same, elapsed time keeps growing.
    if (this.throttleLevel != level) {
      this.throttleLevel = level;
      this.lastUpdateMs = System.currentTimeMillis();
    }
    return level;
  }

  public final void enqueueReport(Report report, CompletionSource completion) {
    Log.isLoggable("FirebaseCrashlytics", 3);

    // True only for reports queued within 2000 ms of this limiter's creation.
    final boolean includeDeviceData = SystemClock.elapsedRealtime() - this.startTimeMs < 2000L;

    ReportPayload payload = report.payload;
    ReportRequest request = new ReportRequest(payload, SendPriority.HIGHEST, null);
    // The callback receives this limiter, the completion source, the flag and the report.
    ThreadedResultCallback callback = new ThreadedResultCallback(this, completion, includeDeviceData, report);
    this.transportManager.schedule(request, callback);
  }

}
