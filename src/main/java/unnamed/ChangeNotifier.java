/*
 * Hands each modifier it is given to callback and returns that modifier unchanged; callback must
 * be set before use.
 */
package unnamed;

public final class ChangeNotifier extends ModifierNodeBase {
    public Function1 callback;

    @Override
    public final LayoutMeasurer applyModifier(LayoutMeasurer modifier) {
        this.callback.invoke(modifier);
        return modifier;
    }
}
