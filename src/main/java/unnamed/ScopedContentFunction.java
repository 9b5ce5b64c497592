/*
 * Composable lambda that renders the scoped content block for its captured index, or skips its
 * group when the composer reports it need not run.
 */
package unnamed;

public final class ScopedContentFunction implements ComposableFunction {
    public final int index;
    public ScopedContentFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object slot, Object composer, Object changed) {
        ((Integer) slot).intValue();
        Composer composerInstance = (Composer) composer;
        int i = (Integer) changed;
        // The second argument is false only when bit 7 of changed is set and bit 0 is clear: 128
        // gives false, while 129 or 0 give true.
        if (composerInstance.shouldExecute(i & 1, (i & 129) != 128)) {
            ComposeHelpers.invokeScoped(this.index, 0, composerInstance);
        } else {
            composerInstance.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
