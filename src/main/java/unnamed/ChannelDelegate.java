/*
 * Adapts a ChannelOwner to the two-argument function interface: invoke passes both arguments to
 * the owner's onEvent and returns the unit value, and getTarget and getDelegate both return that
 * same owner.
 */
package unnamed;

public final class ChannelDelegate extends ReflectedFunctionBase implements TwoArgFunction {
    
    public final ChannelOwner delegate;

    public ChannelDelegate(ChannelOwner owner) {
        this.delegate = owner;
    }

    @Override
    public final DeclarationContainer getTarget() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        this.delegate.onEvent(first, second);
        return UnitValue.INSTANCE;
    }

    @Override
    public final ReflectedCallable getDelegate() {
        return this.delegate;
    }
}
