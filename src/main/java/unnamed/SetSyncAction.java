/*
 * Syncs route entries from a Set held in state into a TrackerSession obtained from source.open().
 * Type 0 adds the whole set; any other type handles the single entry passed in.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SetSyncAction implements bh3 {

    public final int type;
    public final ValueHolder state;
    public final Source3 source;

    public SetSyncAction(final Source3 source, final MutableState2 mutableState2, final int type) {
        this.type = type;
        this.source = source;
        this.state = mutableState2;
    }

    @Override
    public final Object j(final Object entry) {
        switch (this.type) {
            default: {
                // An entry found in the current set is added; otherwise it is marked untracked. A
                // session is opened afresh on each call.
                if (((Set)this.state.getValue()).contains((Object)(RouteState)entry)) {
                    this.source.open().add((RouteState)entry);
                }
                else {
                    this.source.open().setTracked((RouteState)entry, false);
                }
                return pl9.a;
            }
            case 0: {
                // Opens one session and adds each member of the current set; an empty set opens a
                // session and adds nothing.
                final Iterator<RouteState> iterator = ((Set)this.state.getValue()).iterator();
                final TrackerSession open = this.source.open();
                while (iterator.hasNext()) {
                    open.add((RouteState)iterator.next());
                }
                return pl9.a;
            }
        }
    }
}
