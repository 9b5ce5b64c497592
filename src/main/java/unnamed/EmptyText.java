/*
 * Holds one shared EntryMetadata built from two STRING kinds and an empty string.
 */
package unnamed;

public abstract class EmptyText {
    public static final EntryMetadata EMPTY = new EntryMetadata(ValueKind.STRING, ValueKind.STRING, "");
}
