/*
 * Lazy that holds its value from construction: getValue returns it as given, and toString prints
 * it, or "null" for null.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder2 implements Lazy, Serializable {
    public final Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
