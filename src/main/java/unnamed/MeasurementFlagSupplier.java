/*
 * Five shared instances, told apart by index, each return one measurement flag value from
 * provide(). Index 0 reads a double flag from a shared slot array, creating and publishing the
 * flag the first time it is needed. Indices 1 and 2 read attribution flags.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class MeasurementFlagSupplier implements ValueProvider, ClientCall {

    public static final MeasurementFlagSupplier DOUBLE_FLAG = new MeasurementFlagSupplier(0);
    public static final MeasurementFlagSupplier ATTRIBUTION_PARAMS = new MeasurementFlagSupplier(1);
    public static final MeasurementFlagSupplier ATTRIBUTION_ENABLED = new MeasurementFlagSupplier(2);
    public static final MeasurementFlagSupplier TRIGGER_URIS = new MeasurementFlagSupplier(3);
    public static final MeasurementFlagSupplier TRIGGER_URIS_HIGH = new MeasurementFlagSupplier(4);

    public final int index;

    public MeasurementFlagSupplier(int i) {
        this.index = i;
    }

    @Override
    public Object provide() {
        switch (index) {
            case 0: {
                List flags = FlagRegistry.ALL_FLAGS;
                TestFlagsSupplier.INSTANCE.get();
                FlagCache cache = TestFlags.CACHE;
                AtomicReferenceArray slots = (AtomicReferenceArray) cache.slots;
                // Slot 2 of the shared cache holds the double flag once it exists; null means no
                // thread has published one yet.
                FlagValue flag = (FlagValue) slots.get(2);
                if (flag == null) {
                    FlagSource source = (FlagSource) ((FlagSourceRef) cache.sourceRef).source;
                    // The flag is built from the cache's source before it is published, so if
                    // another thread wins, this copy is dropped.
                    flag = new DoubleFlagValue("measurement.test.double_flag", source);
                    // Store the new flag unless another thread has stored one first.
                    do {
                        // compareAndSet succeeds only while slot 2 is still null, and then this
                        // thread's flag becomes the shared one.
                        if (slots.compareAndSet(2, null, flag)) {
                            return (Double) flag.get();
                        }
                    } while (slots.get(2) == null);
                    // Reads the flag that won, so every caller gets the same instance.
                    flag = (FlagValue) slots.get(2);
                    flag.getClass();
                }
                return (Double) flag.get();
            }
            case 1: {
                List flags = FlagRegistry.ALL_FLAGS;
                AttributionFlagsSupplier.INSTANCE.get();
                return (String) AttributionFlags.CONFIG.stringFlag(13, "measurement.rb.attribution.event_params", "value|currency").get();
            }
            case 2: {
                List flags = FlagRegistry.ALL_FLAGS;
                AttributionEnabledFlags holder = (AttributionEnabledFlags) AttributionEnabledSupplier.INSTANCE.delegate.value;
                return (Boolean) AttributionEnabledFlags.ENABLED.get();
            }
            default: {
                // Instances 3 and 4 both read the high-priority trigger URI flag.
                List flags = FlagRegistry.ALL_FLAGS;
                TriggerUriFlagsSupplier.INSTANCE.get();
                return (Boolean) TriggerUriFlags.CONFIG.booleanFlag(2, "measurement.rb.attribution.service.trigger_uris_high_priority", true).get();
            }
        }
    }

    @Override
    public void accept(Object providerInternal, Object resultHolder) {
        CompletionSource completionSource = (CompletionSource) resultHolder;
        MeasurementClient client = (MeasurementClient) providerInternal;
        int i = ServiceConfig.VERSION;
    }

}
