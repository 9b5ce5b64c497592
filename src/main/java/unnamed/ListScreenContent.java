/*
 * Stores every argument of SearchRecordRow.Content at construction, so that a later invoke with a
 * composer repeats that exact call. The second invoke argument is ignored, the call's result is
 * discarded, and pl9.a is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListScreenContent implements ph3 {
    public final ArrayList items;
    public final List extras;
    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean enabled;
    public final zg3 onClick;
    public final zb7 shape;
    public final ph3 content;
    public final String contentDescription;
    public final zg3 onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ck3 composer = (ck3) obj;
        // The changed flags here are always jja.d0(100663297), so whatever flags the caller passes
        // are never forwarded.
        int changed = jja.d0(100663297);
        SearchRecordRow.Content(this.items, this.extras, this.title, this.subtitle, this.description, this.enabled,
                this.onClick, this.shape, this.content, this.contentDescription, this.onDismiss, composer, changed);
        return pl9.a;
    }

    public ListScreenContent(ArrayList items, List extras, String title, String subtitle, String description,
            boolean enabled, zg3 onClick, zb7 shape, ph3 content, String contentDescription, zg3 onDismiss, int i) {
        this.items = items;
        this.extras = extras;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.content = content;
        this.contentDescription = contentDescription;
        this.onDismiss = onDismiss;
    }
}
