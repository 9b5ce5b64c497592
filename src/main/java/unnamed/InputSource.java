/*
 * Wraps an int input-source code with value-based equality and hashing and a readable name.
 */
package unnamed;

public final class InputSource {
    public final int value;

    public InputSource(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof InputSource && this.value == ((InputSource)other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        // 1 prints Touch and 2 prints Keyboard. Any other value, such as 0 or 3, prints Error.
        return value == 1 ? "Touch" : (value == 2 ? "Keyboard" : "Error");
    }
}
