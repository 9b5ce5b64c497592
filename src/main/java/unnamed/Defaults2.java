/*
 * Holds a shared default Flags value, which is Flags.NONE.
 */
package unnamed;

public abstract class Defaults2 {
    public final static Flags DEFAULT = Flags.NONE;
}
