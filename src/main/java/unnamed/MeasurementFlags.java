/*
 * Builds two boolean settings from ConfigHolder's shared factory once, at class load, each from a
 * fixed key string and the value true.
 */
package unnamed;

public final class MeasurementFlags{
    public static final BooleanSetting    storeNullSafelistFlag;
    public static final BooleanSetting    storeSafelistFlag;

    static {
        final FlagFactory factory = ConfigHolder.factory;
        storeNullSafelistFlag = factory.createBoolean("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.createBoolean("measurement.service.store_safelist", true);
    }

}
