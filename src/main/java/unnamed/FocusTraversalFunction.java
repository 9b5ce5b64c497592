/*
 * A one-argument focus callback whose kind field picks one of two branches. Both branches first
 * check that the captured focused node is still the active node of the focus owner reached through
 * root's owner view. If it is not, they return TRUE without doing anything. Otherwise, kind 0
 * tries to move focus toward a Notifier target, and every other kind asks ScaffoldComposables
 * whether to move, using a PlaybackError target. Both report the Boolean outcome unless the event
 * was canceled.
 */
package unnamed;

public final class FocusTraversalFunction extends Lambda implements Function1 {
    public final int kind;
    public final Notifier focusedNode;
    public final Object target;
    public final Notifier root;
    public final FocusOptions options;
    public final int direction;

    public FocusTraversalFunction(Notifier focusedNode, Notifier root, Object target, int direction, FocusOptions options, int kind) {
        super(1);
        this.kind = kind;
        this.focusedNode = focusedNode;
        this.root = root;
        this.target = target;
        this.direction = direction;
        this.options = options;
    }

    @Override
    public final Object invoke(Object event) {
        boolean moved;
        int kind = this.kind;
        Boolean result = null;
        FocusOptions options = this.options;
        int direction = this.direction;
        Object target = this.target;
        Notifier root = this.root;
        Notifier focusedNode = this.focusedNode;
        switch (kind) {
            case 0:
                FocusEvent focusEvent = (FocusEvent) event;
                // If focus has already left focusedNode by the time the event arrives, no move is
                // attempted and TRUE is returned.
                if (focusedNode != ((FocusManagerImpl) ((AndroidComposeView) ComposeDrawerHelper.getOwnerView(root)).getFocusOwner()).getActiveNode()) {
                    return Boolean.TRUE;
                }
                moved = BundleUtils.moveFocus(root, (Notifier) target, direction, options);
                Boolean movedValue = Boolean.valueOf(moved);
                // Null comes back only when nothing moved and the event was canceled. For example,
                // moved=false with isCanceled()=true gives null, while moved=false on an
                // uncanceled event gives FALSE.
                if (moved || !focusEvent.isCanceled()) {
                    result = movedValue;
                }
                return result;
            default:
                FocusEvent focusEvent2 = (FocusEvent) event;
                if (focusedNode != ((FocusManagerImpl) ((AndroidComposeView) ComposeDrawerHelper.getOwnerView(root)).getFocusOwner()).getActiveNode()) {
                    return Boolean.TRUE;
                }
                // Every kind other than 0 lands here, so target must then be a PlaybackError,
                // whereas kind 0 requires a Notifier.
                moved = ScaffoldComposables.shouldMoveFocus(direction, options, root, (PlaybackError) target);
                Boolean shouldMoveValue = Boolean.valueOf(moved);
                if (moved || !focusEvent2.isCanceled()) {
                    result = shouldMoveValue;
                }
                return result;
        }
    }
}
