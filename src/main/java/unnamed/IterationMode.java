/*
 * Two-value enum with constants Immediately and OnIterationFinish and no members of its own.
 */
package unnamed;

public enum IterationMode {

    Immediately,

    OnIterationFinish;

}
