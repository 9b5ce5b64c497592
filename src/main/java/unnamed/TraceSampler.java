/*
 * Sets up per-instance sampling state for performance tracing: two independent random buckets, the
 * shared configuration, and separate trace and network rate limiters. Both limiters share one rate
 * source and one SharedHelpers object. The constructor also initialises JsonAdapterFactory with
 * the context.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class TraceSampler {
    public MetricRateLimiter traceMetric = null;
    public MetricRateLimiter networkMetric = null;

    // Random bucket in [0, 1) drawn for this instance.
    public final double sampleBucket;

    // Second random bucket in [0, 1), drawn independently of sampleBucket.
    public final double fragmentSampleBucket;

    public final PerfConfig config;

    public TraceSampler(Context context, RateSource rate) {
        SharedHelpers themeAdapter = new SharedHelpers(12);
        double sampleBucket = new Random().nextDouble();
        double fragmentSampleBucket = new Random().nextDouble();
        PerfConfig config = PerfConfig.getInstance();

        // Both buckets must lie within [0, 1).
        if (!(0 <= sampleBucket && sampleBucket < 1)) {
            Checks.failArgument("Sampling bucket ID should be in range [0.0, 1.0).");
            // If failArgument returns, throw null raises NullPointerException, so construction
            // never continues with an out-of-range bucket.
            throw null;
        }
        if (!(0 <= fragmentSampleBucket && fragmentSampleBucket < 1)) {
            Checks.failArgument("Fragment sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }
        this.sampleBucket = sampleBucket;
        this.fragmentSampleBucket = fragmentSampleBucket;
        this.config = config;

        this.traceMetric =
                new MetricRateLimiter(rate, themeAdapter, this.config, "Trace");
        this.networkMetric =
                new MetricRateLimiter(rate, themeAdapter, this.config, "Network");
        JsonAdapterFactory.initialize(context);
    }

    public static boolean isValidTrace(ProtoList traces) {
        // True only when the list is non-empty and its first entry has a positive count and level
        // 2. Later entries are not examined.
        return traces.size() > 0
                && ((SessionEntry) traces.get(0)).getCount() > 0
                && ((SessionEntry) traces.get(0)).getLevel() == 2;
    }
}
