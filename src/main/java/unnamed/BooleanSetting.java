/*
 * Boolean setting whose text values go through Boolean.parseBoolean, which gives true only for
 * "true", ignoring case. currentValue is volatile and starts false; setCurrentValue unboxes its
 * argument, so null throws NullPointerException.
 */
package unnamed;

public final class BooleanSetting extends Setting {
    public final boolean defaultValue;
    public volatile boolean currentValue;

    public BooleanSetting(String name, ConfigSource2 source, boolean defaultValue) {
        super(name, source);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final Object parseValue(String value) {
        return Boolean.parseBoolean(value);
    }

    @Override
    public final Object castValue(Object value) {
        return (Boolean) value;
    }

    @Override
    public final Object getCurrentValue() {
        return this.currentValue;
    }

    @Override
    public final void setCurrentValue(Object value) {
        this.currentValue = (Boolean) value;
    }
}
