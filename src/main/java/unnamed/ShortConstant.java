/*
 * Constant holding a boxed short, typed as the short primitive of the module's declared scope and
 * printed as its int value plus a suffix, so -3 prints as "-3.toShort()".
 */
package unnamed;

public final class ShortConstant extends Constant {
    public ShortConstant(short s) {
        super(Short.valueOf(s));
    }

    @Override
    public final ExpressionType getType(TypeBounds module) {
        module.getClass();
        ItemSchema declaredScope = module.getDeclaredScope();
        declaredScope.getClass();
        return declaredScope.type(PrimitiveKind.SHORT);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
