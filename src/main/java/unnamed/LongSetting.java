/*
 * Long-valued setting over BaseSetting that parses text with Long.parseLong and keeps the latest
 * value in a volatile field.
 */
package unnamed;

public final class LongSetting extends BaseSetting
{
    /**
     * Volatile so a value set on one thread is visible to readers on others. It starts at 0, not
     * at initialValue.
     */
    public volatile long cachedValue;
    public final long initialValue;

    public LongSetting(final String s, final ConfigSource configSource, final long initialValue) {
        super(s, configSource);
        this.initialValue = initialValue;
    }

    @Override
    public final Object getCachedValue() {
        return this.cachedValue;
    }

    @Override
    public final Object getInitialValue() {
        return this.initialValue;
    }

    @Override
    public final Object parse(final String s) {
        // Throws NumberFormatException for text that is not a decimal long.
        return Long.parseLong(s);
    }

    @Override
    public final Object convert(final Object o) {
        return (Long) o;
    }

    @Override
    public final void setCachedValue(final Object value) {
        // A null value fails when it is unboxed.
        this.cachedValue = (Long) value;
    }
}
