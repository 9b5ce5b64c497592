/*
 * Offers one shared instance of a BaseEncoder2 subclass that adds no behavior.
 */
package unnamed;

public final class DefaultSettings2 extends BaseEncoder2 {

    public static final DefaultSettings2 INSTANCE = new DefaultSettings2();
}
