/*
 * Enumerates four edit kinds: untransformed, insertion, replacement and deletion.
 */
package unnamed;

public enum EditKind {
    Untransformed,
    Insertion,
    Replacement,
    Deletion;

    EditKind() {
    }
}
