/*
 * Forwards connection progress reports to a listener handle. onReportServiceBinding posts a
 * dispatch runnable to the holder's handler, and notifyListener looks up the handle for this
 * object's key in the holder's handles map and passes the result to it. Both methods cast map to
 * HandlerHolder, and notifyListener casts key to ListenerKey.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Listener that forwards connection results to a handle looked up by key in the shared map.
 */
public final class ListenerRegistry implements BaseGmsClient.ConnectionProgressReportCallbacks {
    public final Object source;
    public final Object key;
    public Object state;
    public final Object map;
    public Object pending;
    public boolean closed;

    public ListenerRegistry(int id, float value, ListenerSource source) {
        this.source = source;
        key = new IntHolder(id);
        state = new FloatHolder(value);
        map = new BoundedRange(id, 30, 100);
    }

    public void notifyListener(ConnectionResult point) {
        ListenerHandle handle = (ListenerHandle) ((HandlerHolder) map).handles.get((ListenerKey) key);
        // A key with no registered handle is ignored without error.
        if (handle != null) {
            handle.dispatch(point);
        }
    }

    @Override
    public void onReportServiceBinding(ConnectionResult point) {
        ((HandlerHolder) map).handler.post(new TripleDispatchRunnable(this, point, false, 16));
    }

    public ListenerRegistry(HandlerHolder map, ListenerClient source, ListenerKey key) {
        this.map = map;
        state = null;
        pending = null;
        closed = false;
        this.source = source;
        this.key = key;
    }
}
