/*
 * Two-constant enum whose ordinals are 0 for Min and 1 for Max.
 */
package unnamed;

public enum Bound {
    Min,
    Max;

    private Bound() {}
}
