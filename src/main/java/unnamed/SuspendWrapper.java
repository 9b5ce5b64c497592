package unnamed;

/**
 * Continuation frame used when the initializer's suspend initialize call resumes. It stores the
 * resumed result and calls initialize again with this frame.
 */
public final class SuspendWrapper extends ContinuationImpl {
    public final UsercentricsInitializer delegate;
    public UsercentricsInitializer pendingDelegate;
    public Object result;
    public int label;

    public SuspendWrapper(UsercentricsInitializer initializer, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = initializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells the
        // callee it is resuming an existing frame rather than starting a new one.
        this.label |= Integer.MIN_VALUE;
        Object r = delegate.initialize(null, this);
        // The suspension marker is passed up unchanged; any other value is wrapped in a ResultBox.
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED)
            return r;
        return new ResultBox(r);
    }
}
