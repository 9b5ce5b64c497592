package unnamed;

public final class CapturedValueSupplier extends LambdaBase implements ValueProvider {
    public final int index;
    public final CapturedState source;

    /**
     * Fields are assigned after the superclass constructor call with arity 0.
     */
    public CapturedValueSupplier(CapturedState source, int index) {
        super(0);
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The index is read but not used; the result is always the captured source.
        int index = this.index;
        return source;
    }
}
