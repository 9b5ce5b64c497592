/*
 * Constant whose type is the nullable form of the declared scope's base type; a null result is
 * reported with code 49 and then throws NullPointerException.
 */
package unnamed;

public final class TypeParameterBound extends ConstantBase {
    public TypeParameterBound(Object obj) {
        super(obj);
    }

    @Override
    public final ExpressionType getType(TypeBounds module) {
        module.getClass();
        ClassType type = module.getDeclaredScope().baseType().withNullability(true);
        if (type == null) {
            ItemSchema.reportNull(49);
            throw null;
        }
        return type;
    }
}
