/*
 * Wraps an Android Context in a ContextStore created once here.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final ContextStore store;

    public ContextHolder2(Context context) {
        this.store = new ContextStore(context, null);
    }
}
