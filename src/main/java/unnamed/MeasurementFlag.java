/*
 * Each of the four shared instances is told apart by index, and value() reads one remote config
 * flag for it: two string authorities and two booleans, each with a built-in default. Before
 * reading, value() touches FlagRegistry.flags and calls the matching supplier's get(). The flag
 * object comes from a factory call taking a numeric id, the flag key and the default, and its
 * get() gives the value. resolve() ignores the instance and returns the config field of the given
 * source.
 */
package unnamed;

import java.util.List;

public final class MeasurementFlag implements ValueProvider, FlagSource {
    public final int index;
    public static final MeasurementFlag APP_AUTHORITY = new MeasurementFlag(0);
    public static final MeasurementFlag ANALYTICS_AUTHORITY = new MeasurementFlag(1);
    public static final MeasurementFlag DEFAULT_FLAGS = new MeasurementFlag(2);
    public static final MeasurementFlag ATTRIBUTION_FLAG = new MeasurementFlag(3);

    public MeasurementFlag(int i) {
        this.index = i;
    }

    @Override // unnamed.ValueProvider
    public final Object value() {
        // Index 3, and any value outside 0 to 2, reads the attribution flag; only cases 0 to 2 go
        // through ConfigFlagValues.
        switch (this.index) {
            case 0: {
                // reading the registry makes sure it is initialised
                List flags = FlagRegistry.flags;
                ConfigFlagsSupplier.instance.get();
                return (String) ConfigFlagValues.factory.createString(7, "measurement.config.url_authority", "app-measurement.com").get();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                ConfigFlagsSupplier.instance.get();
                return (String) ConfigFlagValues.factory.createString(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                ConfigFlagsSupplier.instance.get();
                return (Boolean) ConfigFlagValues.factory.createBoolean(10, "measurement.config.default_flag_values", true).get();
            }
            default: {
                List flags = FlagRegistry.flags;
                // The attribution supplier is primed here instead of ConfigFlagsSupplier, since
                // this flag comes from AttributionFlagValues.
                AttributionFlagsSupplier.instance.get();
                return (Boolean) AttributionFlagValues.factory.createBoolean(1, "measurement.rb.attribution.client2", true).get();
            }
        }
    }

    @Override // unnamed.FlagSource
    public final Object resolve(ConfigSource configSource) {
        // The source is cast to RemoteConfigSource, so any other ConfigSource implementation
        // throws ClassCastException.
        return ((RemoteConfigSource) configSource).config;
    }
}
