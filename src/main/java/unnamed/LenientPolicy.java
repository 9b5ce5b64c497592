/*
 * Three policy levels, each carrying its lowercase name as label.
 */
package unnamed;

public enum LenientPolicy {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String label;

    LenientPolicy(final String label) {
        this.label = label;
    }
}
