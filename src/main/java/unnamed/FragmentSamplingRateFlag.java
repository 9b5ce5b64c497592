/*
 * Returns a fixed class name and the config key "fragment_sampling_percentage" to the
 * ResponseChecks base, and passes the integer kind straight to it.
 */
package unnamed;

public final class FragmentSamplingRateFlag extends ResponseChecks {
    public static FragmentSamplingRateFlag instance;

    public FragmentSamplingRateFlag(int kind) {
        super(kind);
    }

    @Override
    public final String getClassName() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public final String getConfigKey() {
        return "fragment_sampling_percentage";
    }
}
