/*
 * Coroutine context element whose kind only changes the key it reports. minusKey, plus and get
 * pass this element to the ListKeys helpers, and fold calls initial.invoke with the operation and
 * this element; all four do so the same way for every kind. getKey returns the shared TAG for kind
 * 0 and the KIND_ONE instance for kind 1. For any other kind it returns the element itself, so
 * KIND_TWO is its own key.
 */
package unnamed;

public final class SentinelObservable implements KeyedOperator, ElementKey {

    public static final IntBox TAG;
    public static final SentinelObservable KIND_ONE;
    public static final SentinelObservable KIND_TWO;

    static {
        TAG = new IntBox(12);
        KIND_ONE = new SentinelObservable(1);
        KIND_TWO = new SentinelObservable(2);
    }

    public final int kind;

    public SentinelObservable(int kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext minusKey(ElementKey key) {
        switch (kind) {
            case 0: return ListKeys.M(this, key);
            case 1: return ListKeys.M(this, key);
            default: return ListKeys.M(this, key);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (kind) {
            case 0: return ListKeys.R(this, context);
            case 1: return ListKeys.R(this, context);
            default: return ListKeys.R(this, context);
        }
    }

    @Override
    public final KeyedOperator get(ElementKey key) {
        switch (kind) {
            case 0: return ListKeys.D(this, key);
            case 1: return ListKeys.D(this, key);
            default: return ListKeys.D(this, key);
        }
    }

    /**
     * Every kind-1 instance reports KIND_ONE as its key, while each instance of another nonzero
     * kind reports itself.
     */
    @Override
    public final ElementKey getKey() {
        switch (kind) {
            case 0: return TAG;
            case 1: return KIND_ONE;
            default: return this;
        }
    }

    @Override
    public final Object fold(ContinuationHolder initial, Object operation) {
        switch (kind) {
            case 0: return initial.invoke(operation, this);
            case 1: return initial.invoke(operation, this);
            default: return initial.invoke(operation, this);
        }
    }
}
