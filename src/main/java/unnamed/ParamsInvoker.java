/*
 * Composable callback that renders through ParcelWriter using two stored ints and a flag. The mask
 * passed to the constructor is not stored.
 */
package unnamed;

public final class ParamsInvoker implements TwoArgFunction {

    public final int first;
    public final int second;
    public final boolean flag;

    public ParamsInvoker(int first, int second, int mask, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RenderComposer renderComposer = (RenderComposer) composer;
        // The flags passed on come from changedFlags(1), not from the changed argument.
        int flags = ComposeFlags.changedFlags(1);
        ParcelWriter.render(this.first, this.second, this.flag, renderComposer, flags);
        // Always yields the unit result, so callers get no value back.
        return UnitResult.INSTANCE;
    }
}
