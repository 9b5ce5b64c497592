/*
 * Holds three experiment flags created once in the static initializer. Each flag has its own key
 * and the shared config source.
 */
package unnamed;

public final class ExperimentFlags {
    public static final ExperimentFlag firstFlag;
    public static final ExperimentFlag secondFlag;
    public static final ExperimentFlag thirdFlag;

    static {
        // All three flags read from this one source, fetched from ConfigHolder when the class
        // initializes.
        ConfigSource2 configSource = (ConfigSource2) ConfigHolder.instance.source;
        firstFlag = new ExperimentFlag("45761323", configSource, "");
        secondFlag = new ExperimentFlag("45762029", configSource, "");
        thirdFlag = new ExperimentFlag("45762030", configSource, "");
    }
}
