/*
 * Wraps a fixed set of arguments as a two-argument function. When it is invoked with a composer
 * and a change value, it passes the captured scope, both functions, the state holder and both long
 * values to BundleUtils.render, together with freshly computed change flags, and then returns
 * Unit.
 */
package unnamed;

public final class ComposeDispatchLambda implements Function2 {
    public final ComposableLambdaImpl scope;
    public final Function2 first;
    public final Function2 second;
    public final StateHolder state;
    public final long timeout;
    public final long delay;

    public ComposeDispatchLambda(ComposableLambdaImpl composableLambdaImpl, Function2 function2, Function2 function22, StateHolder stateHolder, long timeout, long delay, int flags) {
        this.scope = composableLambdaImpl;
        this.first = function2;
        this.second = function22;
        this.state = stateHolder;
        this.timeout = timeout;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The caller's change value is only cast and null-checked on the line above. The flags
        // passed on are always ComposeBits.interleaveBits(1), whatever the caller supplied.
        int changedFlags = ComposeBits.interleaveBits(1);
        BundleUtils.render(this.scope, this.first, this.second, this.state, this.timeout, this.delay, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
