/*
 * Closeable that removes one overlay view from its host layout when closed, so the removal can be
 * tied to try-with-resources or any other closing scope.
 */
package unnamed;

import java.io.Closeable;

public final class ViewRemovalHandle implements Closeable {
    public final HostLayout container;
    public final OverlayView view;

    public ViewRemovalHandle(HostLayout container, OverlayView view) {
        this.container = container;
        this.view = view;
    }

    @Override
    public final void close() {
        this.container.removeView(this.view);
    }
}
