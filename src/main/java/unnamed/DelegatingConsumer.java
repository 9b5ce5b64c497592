/*
 * Wraps a one-argument callback so it can act as a ValueObserver, forwarding each accepted value
 * to it. The kind number picks the concrete function type the callback is cast to. The same switch
 * repeats in accept, getDelegate, equals and hashCode, so a new kind must be added to all four.
 * Two wrappers are equal when they hold the very same callback instance, whatever their kinds.
 */
package unnamed;

public final class DelegatingConsumer implements ValueObserver, FunctionHolder {
    /**
     * Kinds 0 and 1 both mean DispatchFunction, and kinds 2 and 4 both mean MultiActionFunction.
     * Kind 7 shares ActionHandler with every value outside 0 to 7.
     */
    public final int kind;
    /**
     * Must be an instance of the type its kind names; otherwise each method throws
     * ClassCastException at its cast.
     */
    public final Callback1 delegate;

    public DelegatingConsumer(Callback1 callback, int i) {
        this.kind = i;
        this.delegate = callback;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Callback1 function1 = this.delegate;
        switch (i) {
            case 0:
                ((DispatchFunction) function1).invoke(obj);
                return;
            case 1:
                ((DispatchFunction) function1).invoke(obj);
                return;
            case 2:
                ((MultiActionFunction) function1).invoke(obj);
                return;
            case 3:
                ((DispatchAction) function1).invoke(obj);
                return;
            case 4:
                ((MultiActionFunction) function1).invoke(obj);
                return;
            case 5:
                ((ActionDispatcher) function1).invoke(obj);
                return;
            case 6:
                ((ContinuationDispatcher) function1).invoke(obj);
                return;
            case 7:
                ((ActionHandler) function1).invoke(obj);
                return;
            default:
                ((ActionHandler) function1).invoke(obj);
                return;
        }
    }

    @Override
    public final ComposeFunction getDelegate() {
        int i = this.kind;
        Callback1 function1 = this.delegate;
        switch (i) {
            case 0:
                return (DispatchFunction) function1;
            case 1:
                return (DispatchFunction) function1;
            case 2:
                return (MultiActionFunction) function1;
            case 3:
                return (DispatchAction) function1;
            case 4:
                return (MultiActionFunction) function1;
            case 5:
                return (ActionDispatcher) function1;
            case 6:
                return (ContinuationDispatcher) function1;
            case 7:
                return (ActionHandler) function1;
            default:
                return (ActionHandler) function1;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        int i = this.kind;
        Callback1 function1 = this.delegate;
        switch (i) {
            case 0:
                z = (!(obj instanceof ValueObserver) || !(obj instanceof FunctionHolder) || (DispatchFunction) function1 != ((FunctionHolder) obj).getDelegate()) ? false : true;
                break;
            case 1:
                z = (!(obj instanceof ValueObserver) || !(obj instanceof FunctionHolder) || (DispatchFunction) function1 != ((FunctionHolder) obj).getDelegate()) ? false : true;
                break;
            case 2:
                z = (!(obj instanceof ValueObserver) || !(obj instanceof FunctionHolder) || (MultiActionFunction) function1 != ((FunctionHolder) obj).getDelegate()) ? false : true;
                break;
            case 3:
                z = (!(obj instanceof ValueObserver) || !(obj instanceof FunctionHolder) || (DispatchAction) function1 != ((FunctionHolder) obj).getDelegate()) ? false : true;
                break;
            case 4:
                z = (!(obj instanceof ValueObserver) || !(obj instanceof FunctionHolder) || (MultiActionFunction) function1 != ((FunctionHolder) obj).getDelegate()) ? false : true;
                break;
            case 5:
                z = (!(obj instanceof ValueObserver) || !(obj instanceof FunctionHolder) || (ActionDispatcher) function1 != ((FunctionHolder) obj).getDelegate()) ? false : true;
                break;
            case 6:
                z = (!(obj instanceof ValueObserver) || !(obj instanceof FunctionHolder) || (ContinuationDispatcher) function1 != ((FunctionHolder) obj).getDelegate()) ? false : true;
                break;
            case 7:
                z = (!(obj instanceof ValueObserver) || !(obj instanceof FunctionHolder) || (ActionHandler) function1 != ((FunctionHolder) obj).getDelegate()) ? false : true;
                break;
            default:
                z = (!(obj instanceof ValueObserver) || !(obj instanceof FunctionHolder) || (ActionHandler) function1 != ((FunctionHolder) obj).getDelegate()) ? false : true;
                break;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = this.kind;
        Callback1 function1 = this.delegate;
        switch (i) {
            case 0:
                return ((DispatchFunction) function1).hashCode();
            case 1:
                return ((DispatchFunction) function1).hashCode();
            case 2:
                return ((MultiActionFunction) function1).hashCode();
            case 3:
                return ((DispatchAction) function1).hashCode();
            case 4:
                return ((MultiActionFunction) function1).hashCode();
            case 5:
                return ((ActionDispatcher) function1).hashCode();
            case 6:
                return ((ContinuationDispatcher) function1).hashCode();
            case 7:
                return ((ActionHandler) function1).hashCode();
            default:
                return ((ActionHandler) function1).hashCode();
        }
    }
}
