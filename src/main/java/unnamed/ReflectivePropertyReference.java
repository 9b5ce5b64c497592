/*
 * Property reference whose value is chosen by an integer variant. Variants 0 to 6 read the value
 * held by one of seven members of a ScreenCallbacks receiver, and any other variant reads a
 * MutableState2. call returns the same value as get. The getter and item are taken from the
 * receiver as a StatefulHost.
 */
package unnamed;

public final class ReflectivePropertyReference extends BaseReference implements StatefulHost {
    public final int $self;

    /**
     * i is passed to the base class as its last argument, and i2 is the variant used by get.
     */
    public ReflectivePropertyReference(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.$self = i2;
    }

    @Override
    public final KCallable reflect() {
        return SerializerHolder.factory.adapterOrNull(this);
    }

    @Override
    public final Object call() {
        return get();
    }

    @Override
    public final KPropertyGetter getGetter() {
        return ((StatefulHost) getReceiver()).getGetter();
    }

    @Override
    public final KState getItem() {
        return ((StatefulHost) getReceiver()).getItem();
    }

    @Override
    public final Object get() {
        switch (this.$self) {
            case 0:
                // The receiver must be a ScreenCallbacks for variants 0 to 6, or the cast throws
                // ClassCastException.
                return (Function1) ((ScreenCallbacks) this.receiver).onBack.getValue();
            case 1:
                return (Function1) ((ScreenCallbacks) this.receiver).onSelect.getValue();
            case 2:
                return (Presenter) ((ScreenCallbacks) this.receiver).stateFlow.getValue();
            case 3:
                return (Function1) ((ScreenCallbacks) this.receiver).onClose.getValue();
            case 4:
                return (Function1) ((ScreenCallbacks) this.receiver).onRetry.getValue();
            case 5:
                return (Function0) ((ScreenCallbacks) this.receiver).onDismiss.getValue();
            case 6:
                return (Function0) ((ScreenCallbacks) this.receiver).onConfirm.getValue();
            default:
                return ((MutableState2) this.receiver).getValue();
        }
    }
}
