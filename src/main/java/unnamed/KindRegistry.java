/*
 * Holds one shared KindHelper, built with 21, as the constant KIND.
 */
package unnamed;

public abstract class KindRegistry {

    public static final KindHelper KIND = new KindHelper(21);

}
