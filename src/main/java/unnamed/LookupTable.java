/*
 * Builds one static ordered map from five key singletons to levels 0, 1 and 2, with two keys
 * sharing each of the first two levels.
 */
package unnamed;

public abstract class LookupTable {
    public static final OrderedMapBuilder table;

    static {
        OrderedMapBuilder builder = new OrderedMapBuilder();
        builder.put(FirstBaseKey.INSTANCE, 0);
        builder.put(SecondBaseKey.INSTANCE, 0);
        builder.put(FirstMiddleKey.INSTANCE, 1);
        builder.put(SecondMiddleKey.INSTANCE, 1);
        builder.put(TopKey.INSTANCE, 2);
        // The map is built once, when the class is initialised.
        table = builder.build();
    }
}
