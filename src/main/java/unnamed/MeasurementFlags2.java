/*
 * Provides five flag values as shared singletons, where kind decides which flag get reads. Three
 * read long flags by name with defaults through FlagFactory. One reads a long flag and one reads a
 * boolean flag through their provider holders.
 */
package unnamed;

import java.util.List;

public final class MeasurementFlags2 implements ValueProvider {
    public static final MeasurementFlags2 currencyLimit = new MeasurementFlags2(0);
    public static final MeasurementFlags2 attributionTtl = new MeasurementFlags2(1);
    public static final MeasurementFlags2 attributionMinBoot = new MeasurementFlags2(2);
    public static final MeasurementFlags2 lifetimeFlag = new MeasurementFlags2(3);
    public static final MeasurementFlags2 forceFlag = new MeasurementFlags2(4);
    public final int kind;

    public MeasurementFlags2(int i) {
        this.kind = i;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                List registry = FlagRegistry.flags;
                MeasurementFlagProvider.INSTANCE.get();
                // The long is narrowed to int with a cast, so a value outside the int range wraps
                // instead of failing. The default here is 4.
                return Integer.valueOf((int) ((Long) FlagFactory.factory.longFlag(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get()).longValue());
            }
            case 1: {
                List registry2 = FlagRegistry.flags;
                MeasurementFlagProvider.INSTANCE.get();
                // Unlike the other long flags, this one is returned as a Long without narrowing.
                return (Long) FlagFactory.factory.longFlag(61, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
            }
            case 2: {
                List registry3 = FlagRegistry.flags;
                MeasurementFlagProvider.INSTANCE.get();
                // Default is 90, named in seconds, and narrowed to int the same way.
                return Integer.valueOf((int) ((Long) FlagFactory.factory.longFlag(55, 90L, "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue());
            }
            case 3: {
                List registry4 = FlagRegistry.flags;
                LongFlag longFlag = (LongFlag) LongFlagProvider.INSTANCE.holder.value;
                return Integer.valueOf((int) ((Long) LongFlag.flag.get()).longValue());
            }
            default: {
                BooleanFlag booleanFlag = (BooleanFlag) BooleanFlagProvider.INSTANCE.holder.value;
                boolean booleanValue = ((Boolean) BooleanFlag.flag.get()).booleanValue();
                // new Boolean creates a fresh object on each call, so callers must compare results
                // with equals, not ==.
                return new Boolean(booleanValue);
            }
        }
    }
}
