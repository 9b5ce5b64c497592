/*
 * A shared function reference for integer min. invoke reads both arguments as Numbers, truncates
 * each one with intValue, and returns the smaller. For example, 2.9 and 3 give 2.
 */
package unnamed;

public final class MinIntFunction extends FunctionReferenceBase implements Function2 {
    public static final MinIntFunction MIN_FUNCTION = new MinIntFunction(2, FloatRounding.class, "min", "min(II)I", 1);

    public MinIntFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return Math.min(((Number) p1).intValue(), ((Number) p2).intValue());
    }
}
