/*
 * Two shared LayoutDirection constants, one built from MinIntFunction.MIN_FUNCTION and one from
 * PassiveFunction.INSTANCE, each created once when the class loads.
 */
package unnamed;

public abstract class Selectors {
    public static final LayoutDirection defaultSelector = new LayoutDirection(MinIntFunction.MIN_FUNCTION);
    public static final LayoutDirection passiveSelector = new LayoutDirection(PassiveFunction.INSTANCE);
}
