package unnamed;

import android.content.Context;

/**
 * Holds an Android Context in a final field; the reference is stored as given, including null.
 */
public final class ContextHolder {
    public final Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }
}
