/*
 * Section whose adapter maps one layout resource id to a binder built from the click handler and
 * the composable. getAdapter returns that same builder on every call.
 */
package unnamed;

public final class SingleItemSection extends ParcelWriter {
    public final ImmutableMapBuilder adapter;

    public SingleItemSection(ComposableFunction composable, Function1 onItemClick, int layoutRes) {
        ImmutableMapBuilder builder = new ImmutableMapBuilder(6, (byte) 0);
        builder.put(layoutRes, new ItemViewBinder(onItemClick, composable));
        this.adapter = builder;
    }

    @Override
    public final ImmutableMapBuilder getAdapter() {
        return this.adapter;
    }
}
