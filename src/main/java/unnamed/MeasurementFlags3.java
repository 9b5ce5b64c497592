/*
 * Defines a boolean measurement flag under its key, with false as the default.
 */
package unnamed;

public final class MeasurementFlags3 {
    public static final BooleanSetting updateWithAnalyticsFix = MeasurementConfig.flags.createFlag("measurement.collection.service.update_with_analytics_fix", false);
}
