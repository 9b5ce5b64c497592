/*
 * Transforms the value from a source supplier each time get is called: mode 0 passes it through
 * CollectionUtils.toList as an Iterable, and other modes return unwrap() for an Unwrappable result
 * and the value itself otherwise.
 */
package unnamed;

public final class MappedSupplier extends LambdaBase implements Function0 {
    public final Function0 source;
    public final int mode;

    public MappedSupplier(int mode, Function0 source) {
        super(0);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object get() {
        return switch (this.mode) {
            default -> {
                Object value = (Wrapped)this.source.get();
                if (value instanceof Unwrappable) {
                    value = ((Unwrappable)value).unwrap();
                }
                yield value;
            }
            case 0 -> CollectionUtils.toList((Iterable)this.source.get());
        };
    }
}
