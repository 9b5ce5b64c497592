/*
 * Three-argument suspend lambda bound to a JourneyAssistantViewModel, taking a flow collector, a
 * throwable and a continuation; both mode values behave the same. invoke ignores the collector and
 * the throwable, creates a new instance with the given continuation and runs its body at once.
 * That body sets the view model's flag to true and returns Unit.
 */
package unnamed;

public final class SuspendFlagSetter extends SuspendLambdaBase implements ComposeFunction3 {
    public final JourneyAssistantViewModel target;
    public final int mode;

    public SuspendFlagSetter(JourneyAssistantViewModel journeyAssistantViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
        this.target = journeyAssistantViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        FlowCollector2 flowCollector = (FlowCollector2) obj;
        Throwable error = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (mode) {
            case 0:
                new SuspendFlagSetter(this.target, continuation, 0).invokeSuspend(unit);
                return unit;
            default:
                new SuspendFlagSetter(this.target, continuation, 1).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // A failure result passed to invokeSuspend is rethrown before updateFlag, so the
                // flag is left unchanged.
                Coroutines.throwOnFailure(result);
                target.updateFlag(true);
                return unit;
            default:
                Coroutines.throwOnFailure(result);
                target.updateFlag(true);
                return unit;
        }
    }
}
