/*
 * A two-argument suspend lambda. It applies the FloatTransform it receives to the fixed scale and
 * stores the result in animatedValue. create makes a fresh instance per call, carrying the first
 * argument. invoke builds that instance with the second argument as its continuation and runs it
 * at once.
 */
package unnamed;

public final class ScaleSuspendLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final StateValue animatedValue;
    public final float scale;
    public Object scaleResult;

    public ScaleSuspendLambda(
            StateValue animatedValue,
            float scale,
            Continuation continuation
    ) {
        super(2, continuation);
        this.animatedValue = animatedValue;
        this.scale = scale;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScaleSuspendLambda scaleSuspend = new ScaleSuspendLambda(animatedValue, scale, completion);
        // Kept for invokeSuspend, which casts it to FloatTransform, so callers must pass one.
        scaleSuspend.scaleResult = value;
        return scaleSuspend;
    }

    @Override
    public final Object invoke(Object value, Object transform) {
        return ((ScaleSuspendLambda) create(value, (Continuation) transform)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the lambda was resumed with a failure, it is rethrown here before animatedValue is
        // touched.
        Coroutines.throwOnFailure(obj);
        // For example, a transform that doubles its input, applied to scale 0.5, stores 1.0.
        animatedValue.value = ((FloatTransform) scaleResult).transform(scale);
        return Unit.INSTANCE;
    }
}
