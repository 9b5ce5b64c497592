/*
 * Consumes a LoadResult in one of two modes chosen by kind. Kind 0 forwards it to a Reporter
 * target and substitutes LoadResult(-3) for null. Any other kind uses target as a key, takes that
 * key's pending callback list out of CallbackRegistry and passes the result to each callback.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback4 implements ResultConsumer {
    public final int kind;
    public final Object target;

    public ResultCallback4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        LoadResult result;
        switch (kind) {
            case 0:
                LoadResult input = (LoadResult) value;
                result = input == null ? new LoadResult(-3) : input;
                ((Reporter) target).deliver(result);
                break;
            default:
                result = (LoadResult) value;
                ArrayList callbacks;
                // Lookup and removal share one lock, so only one consumer can claim a list; the
                // callbacks then run after the lock is released.
                synchronized (CallbackRegistry.lock) {
                    IndexedMapStore map = CallbackRegistry.pendingCallbacks;
                    callbacks = (ArrayList) map.get((String) target);
                    if (callbacks == null) {
                        return;
                    }
                    map.remove((String) target);
                }
                for (int i = 0; i < callbacks.size(); i++) {
                    ((ResultConsumer) callbacks.get(i)).accept(result);
                }
        }
    }
}
