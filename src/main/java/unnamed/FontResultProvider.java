/*
 * Reads the value of a node's font resolution state and returns Unit on success. Both type values
 * take the same path. A null state is reported as an illegal-state error with a fixed message.
 */
package unnamed;

public final class FontResultProvider implements Callable2 {
    public final int type;

    public final FontResolvingNode node;

    public FontResultProvider(FontResolvingNode node, int type) {
        this.type = type;
        this.node = node;
    }

    @Override // unnamed.Callable2
    public final Object call() {
        int type = this.type;
        FontResolvingNode node = this.node;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                MapEntry state = node.fontResolutionState;
                if (state != null) {
                    // getValue() is called only for its effect, and the value it returns is not
                    // kept.
                    state.getValue();
                    return unit;
                }
                // The null return is reached only if neither reporting call throws.
                ErrorReporter.illegalState("Font resolution state is not set.");
                Failures.unreachable();
                return null;
            default:
                MapEntry state2 = node.fontResolutionState;
                if (state2 != null) {
                    state2.getValue();
                    return unit;
                }
                ErrorReporter.illegalState("Font resolution state is not set.");
                Failures.unreachable();
                return null;
        }
    }
}
