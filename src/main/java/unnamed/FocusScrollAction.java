/*
 * Focus callback for a host view, chosen by mode. In mode 0, when the host view neither has focus
 * nor contains it, the callback checks whether focus can move from the focused node's bounds in
 * the event's direction. It marks the event handled when focus cannot move. Any other mode only
 * looks up the host view and leaves the event untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusScrollAction extends LambdaBase implements SingleArgFunction {
    public final int mode;
    public final FocusHost host;

    public FocusScrollAction(FocusHost host, int mode) {
        super(1);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0: {
                FocusEvent focusEvent = (FocusEvent)p1;
                View view = HostViews.getHostView(this.host);
                // While the view or a descendant holds focus, nothing is done and the event stays
                // unhandled.
                if (!view.isFocused() && !view.hasFocus()) {
                    LayoutHelper focusOwner = ((ComposeHostView) ResponseChecks.getAndroidView(this.host)).getFocusOwner();
                    View rootView = Coroutines.getRootView(this.host);
                    Integer direction = FocusUtils.toViewDirection(focusEvent.direction);

                    int[] rootViewLocation = new int[2];
                    rootView.getLocationOnScreen(rootViewLocation);

                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);

                    // With no focused node the rect stays null, and canMoveFocus is asked without
                    // a starting rectangle.
                    DefaultNodeState focusedNode = FocusOwnerUtils.getFocusedNode(((FocusOwnerState) focusOwner).activeNode);
                    Rect rect = null;
                    FocusBounds bounds;
                    if (focusedNode != null) {
                        bounds = FocusOwnerUtils.getBounds(focusedNode);
                    } else {
                        bounds = null;
                    }

                    // bounds of the focused node, translated from root view to this view's coordinates
                    if (bounds != null) {
                        // Example: bounds.left = 100, with the root at x = 0 and this view at x =
                        // 40, gives a left edge of 60.
                        rect = new Rect((int) bounds.left + rootViewLocation[0] - viewLocation[0], (int) bounds.top + rootViewLocation[1] - viewLocation[1], (int) bounds.right + rootViewLocation[0] - viewLocation[0], (int) bounds.bottom + rootViewLocation[1] - viewLocation[1]);
                    }

                    boolean canMove = FocusUtils.canMoveFocus(view, direction, rect);
                    if (!canMove) {
                        focusEvent.handled = true;
                    }
                }

                return UnitValue.INSTANCE;
            }
            default: {
                FocusEvent focusEvent = (FocusEvent)p1;
                HostViews.getHostView(this.host);
                return UnitValue.INSTANCE;
            }
        }
    }
}
