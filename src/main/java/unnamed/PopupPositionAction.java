/*
 * Computes a popup's offset when invoked. It asks the host's position provider for a position from
 * the captured anchor, window size and popup size plus the host's parent layout direction.
 */
package unnamed;

public final class PopupPositionAction extends ScalarFunctionBase implements Callable2 {
    public final Anchor anchor;
    public final PopupHost source;
    public final IntSize2 target;
    public final long windowSize;
    public final long popupSize;

    public PopupPositionAction(
            IntSize2 target,
            PopupHost source,
            Anchor anchor,
            long windowSize,
            long popupSize
    ) {
        super(0);
        this.target = target;
        this.source = source;
        this.anchor = anchor;
        this.windowSize = windowSize;
        this.popupSize = popupSize;
    }

    @Override
    public final Object invoke() {
        // The provider and the layout direction are read from the host on each call, not captured
        // at construction.
        PopupHost source = this.source;
        PositionCalculator positionProvider = source.getPositionProvider();
        LayoutDirection2 parentLayoutDirection = source.getParentLayoutDirection();
        long popupSize = this.popupSize;
        long offset =
                positionProvider.calculatePosition(
                        this.anchor,
                        this.windowSize,
                        parentLayoutDirection,
                        popupSize
                );
        // The offset is written into target rather than returned; invoke returns Unit.
        target.value = offset;
        return Unit.INSTANCE;
    }
}
