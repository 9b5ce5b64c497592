/*
 * Three-valued flag; NotInitialized separates a value not yet set from Yes and No.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
}
