/*
 * Holds one shared instance, built in the static initialiser, whose constructor wraps a new
 * BooleanFlagFactory in a LazyHolder. get returns the holder's value cast back to
 * BooleanFlagFactory.
 */
package unnamed;

public final class SingletonHolder implements FileOverrides {
    public final LazyHolder cache;
    public static final SingletonHolder instance;

    static {
        instance = new SingletonHolder();
    }

    public SingletonHolder() {
        BooleanFlagFactory factory = new BooleanFlagFactory();
        this.cache = new LazyHolder(factory);
    }

    /**
     * Loading the class and reading the value once makes later get calls reuse it.
     */
    public static void warmUp() {
        instance.get();
    }

    @Override
    public final BooleanFlagFactory get() {
        return (BooleanFlagFactory)this.cache.value;
    }
}
