/*
 * Holds one shared static UtilityHub, created with argument 17 when the class loads.
 */
package unnamed;

public abstract class ObjectPools {
    public static final UtilityHub pool = new UtilityHub(17);
}
