/*
 * At class load, registers two boolean flags in the default flag registry, for passthrough and
 * phenotype experiment reporting, both defaulting to true.
 */
package unnamed;

public final class ExperimentFlags2 {
    public static final BooleanSetting passthroughExperimentFlag;
    public static final BooleanSetting phenotypeExperimentFlag;

    static {
        FlagRegistry flagRegistry = ConfigHolder.defaultRegistry;
        passthroughExperimentFlag = flagRegistry.createFlag("measurement.experiment.enable_passthrough_experiment_reporting", true);
        phenotypeExperimentFlag = flagRegistry.createFlag("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
