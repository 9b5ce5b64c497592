/*
 * Supplies source.provide() passed through xy0.a. The value is cast to MouseWheelScrollDelta for
 * kind 0 and to ProvidedDependency for any other kind.
 */
package unnamed;

public final class ValueSupplier implements zg3 {
    public final int kind;
    public final DependencySource source;

    public ValueSupplier(DependencySource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        return switch (this.kind) {
            case 0 -> (MouseWheelScrollDelta)xy0.a(this.source.provide());
            default -> (ProvidedDependency)xy0.a(this.source.provide());
        };
    }
}
