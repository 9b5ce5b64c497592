/*
 * Immutable holder for a single int importance value.
 */
package unnamed;

public final class ValueHolder7 {
    public final int importance;

    public ValueHolder7(int i) {
        this.importance = i;
    }
}
