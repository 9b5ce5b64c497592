/*
 * Holds a single ValueSource reference set at construction.
 */
package unnamed;

public final class ValueHolder4 {
    public final ValueSource value;

    public ValueHolder4(final ValueSource value) {
        this.value = value;
    }
}
