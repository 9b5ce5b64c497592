/*
 * Change operation that reads a value from object slot 0 and a two-argument function from slot 1,
 * then attaches the function with that value to the given builder. DEFAULT is a shared instance
 * built once with fixed constructor numbers.
 */
package unnamed;

public final class PairStep extends ChangeOperation {
    public static final PairStep DEFAULT;

    public PairStep(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void apply(
        final OperationArgs args,
        final Attachable builder,
        final SlotEditor ctx,
        final RememberTracker op,
        final OperationContext p5
    ) {
        // The slot order matters: slot 0 is passed as the value and slot 1 must hold a
        // BinaryFunction, or the cast fails.
        var builder3 = args.getObject(0);
        var defaultTapHandler = (BinaryFunction) args.getObject(1);
        builder.attach(defaultTapHandler, builder3);
    }

    static {
        DEFAULT = new PairStep(0, 2, 1);
    }
}
