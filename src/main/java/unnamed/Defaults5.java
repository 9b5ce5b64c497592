/*
 * Holds kind constant zero; loading the class constructs KindEntry(0).
 */
package unnamed;

public abstract class Defaults5 {
    public static final int DEFAULT_KIND = 0;

    static {
        new KindEntry(0);
    }

}
