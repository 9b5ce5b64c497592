/*
 * Exposes DEFAULT as 0; loading the class also constructs a HolderCompanion.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new HolderCompanion(0);
    }
}
