/*
 * Registers one boolean setting, defaulting to false, in the shared registry when the class loads.
 */
package unnamed;

public final class DefaultFlowHolder {
    public static final BooleanSetting DEFAULT_SETTING = ConfigHolder.registry.createBoolean("", false);
}
