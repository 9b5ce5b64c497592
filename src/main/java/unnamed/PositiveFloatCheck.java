/*
 * Suspend lambda that tells whether a number is strictly positive. invoke converts its first
 * argument to float, builds a fresh instance through create that holds the value, and runs it at
 * once. invokeSuspend returns without suspending.
 */
package unnamed;

public final class PositiveFloatCheck
        extends SuspendLambdaBase
        implements SuspendFunction2 {

    public PositiveFloatCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveFloatCheck positiveFloatCheck = new PositiveFloatCheck(2, continuation);
        positiveFloatCheck.value = ((Number) obj).floatValue();
        return positiveFloatCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PositiveFloatCheck) create(Float.valueOf(((Number) obj).floatValue()), (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        // For example, 0.5 gives true, while 0.0, -0.0, negative values and NaN give false.
        return Boolean.valueOf(value > 0.0f);
    }

    public float value;
}
