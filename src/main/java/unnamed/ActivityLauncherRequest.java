/*
 * Holds a list of permission entries and asks for all of them at once through a launcher that is
 * set from outside after construction. isGranted reads a lazily computed holder built in the
 * constructor. launchRequest needs the launcher to be set first; if it is still null, the call
 * fails instead of launching.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityLauncherRequest implements PermissionsState {
    /**
     * Set from outside after construction; launchRequest raises an error while it is still null.
     */
    public PermissionLauncher launcher;
    public final LazyValue pendingState;
    public final LazyValue grantedState;
    public final List items;
    public final List displayItems;

    public ActivityLauncherRequest(List items) {
        this.items = items;
        this.displayItems = items;
        // Three holders are built from the same lambda bound to this request, with selectors 0, 1
        // and 2; only the first two are kept in fields.
        this.pendingState = ComposeUiUtils.createCoroutineHolder(new PermissionLambda(this, 0));
        this.grantedState = ComposeUiUtils.createCoroutineHolder(new PermissionLambda(this, 1));
        ComposeUiUtils.createCoroutineHolder(new PermissionLambda(this, 2));
    }

    @Override
    public final boolean isGranted() {
        // Unboxes the holder's value, so the holder must yield a non-null Boolean.
        return (Boolean) this.grantedState.getValue();
    }

    @Override
    public final void launchRequest() {
        PermissionLauncher activeLauncher = this.launcher;
        if (activeLauncher != null) {
            Iterable<?> iterableM = this.displayItems;
            // Pre-sizes the list from the collection's size, or uses 10 when no size is known.
            ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(iterableM, 10));
            Iterator iterator = iterableM.iterator();
            while (iterator.hasNext()) {
                destination.add(((PermissionEntry) iterator.next()).getPermission());
            }
            // Passes each entry's permission string in list order; for example, two entries give a
            // two-element array.
            activeLauncher.launch(destination.toArray(new String[0]));
        }
        else {
            Failures.raise("ActivityResultLauncher cannot be null");
        }
    }
}
