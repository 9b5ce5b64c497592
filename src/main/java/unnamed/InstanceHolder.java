/*
 * Supplies one shared FlagFactory: the constructor wraps a new FlagFactory in a LazyHolder, and
 * get returns the holder's value cast to FlagFactory.
 */
package unnamed;

public final class InstanceHolder implements Supplier {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public final LazyHolder holder;

    public InstanceHolder() {
        FlagFactory flagFactory = new FlagFactory();
        this.holder = new LazyHolder(flagFactory);
    }

    @Override
    public final FlagFactory get() {
        return (FlagFactory) holder.value;
    }
}
