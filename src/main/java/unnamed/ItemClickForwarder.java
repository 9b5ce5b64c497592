/*
 * Forwards each item click to an optional delegate listener. Then, if both the weakly held parent
 * and origin view are still alive, it passes them with owner to BoundaryFactory.handleItemClick.
 * If either reference has been cleared, that second step is skipped silently.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {

    public boolean enabled;
    public AdapterView.OnItemClickListener delegate;
    public WeakReference parentRef;
    public WeakReference viewRef;
    public Owner owner;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Throws NullPointerException on a null view before the delegate is called.
        view.getClass();

        AdapterView.OnItemClickListener l = this.delegate;
        if (l != null) {
            l.onItemClick(parent, view, position, id);
        }

        // viewRef and parentRef must both be set before the first click, or this line throws.
        View originView = (View) this.viewRef.get();
        AdapterView ref = (AdapterView) this.parentRef.get();
        if (originView == null || ref == null) {
            return;
        }

        BoundaryFactory.handleItemClick(this.owner, originView, ref);
    }
}
