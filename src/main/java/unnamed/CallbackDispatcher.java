/*
 * Delivers a single int result to every registered listener, at most once per instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class CallbackDispatcher extends ListenerDispatcher {
    public int count;

    public CallbackDispatcher(ViewOwner viewOwner) {
        super(viewOwner);
        // Owners of ScreenType get priority 2, and every other owner gets 3.
        if (viewOwner instanceof ScreenType) {
            this.priority = 2;
        } else {
            this.priority = 3;
        }
    }

    @Override
    public final void dispatch(int i) {
        // The done flag turns later dispatch calls into no-ops, so result keeps the first value.
        if (!this.done) {
            this.done = true;
            this.result = i;
            Iterator it = ((ArrayList) listeners).iterator();
            while (it.hasNext()) {
                ChangeListener listener = (ChangeListener) it.next();
                listener.onChanged(listener);
            }
        }
    }
}
