/*
 * Tracks the measured size of its layout for a magnifier and forwards pointer input to two
 * delegated child nodes. The constructor creates both children from MagnifierSizeCallback with
 * kinds 1 and 0 and registers them through delegate. Pointer events and cancellations reach the
 * pointer child first and then the size child. onSizeChanged publishes the rounded size in
 * sizeState and the width in dp to interactionSource.
 */
package unnamed;

public final class MagnifierSizeNode extends DelegatingNode implements PointerInputHandler, LocalConsumer, SizeAwareNode {
   public float width;
   public float height;
   public ViewConfig interactionSource;
   public boolean clip;
   public int shapeMode;
   public ScreenRouter platformStyle;
   public final LoadingState sizeState;
   public final ResourceHandle pointerNode;
   public final ResourceHandle sizeNode;

   public MagnifierSizeNode(ViewConfig interactionSource, boolean clip, int shapeMode, ScreenRouter platformStyle) {
      this.interactionSource = interactionSource;
      this.clip = clip;
      this.shapeMode = shapeMode;
      this.platformStyle = platformStyle;
      this.sizeState = ComposeUiUtils.newState(new DelayTimer(0L));

      ResourceHandle pointer = PointerInputs.create(new MagnifierSizeCallback(this, 1));
      this.delegate(pointer);
      this.pointerNode = pointer;
      ResourceHandle size = PointerInputs.create(new MagnifierSizeCallback(this, 0));
      this.delegate(size);
      this.sizeNode = size;
   }

   public static final float computeScaledSize(MagnifierSizeNode node) {
      Density density = ResponseChecks.requireLayoutNode(node).density;
      // Scales the default size in pixels by the ratio of the source's unit to TextSizes.BASE,
      // with both converted to pixels. When the two are equal, the result is Dimens.DEFAULT_SIZE
      // in pixels.
      return density.dpToPx(Dimens.DEFAULT_SIZE) * density.unitToPx(node.interactionSource.getUnit()) / density.unitToPx(TextSizes.BASE);
   }

   @Override
   public final void onSizeChanged(long size) {
      long rounded = Geometry.roundSize(size);
      DelayTimer timer = new DelayTimer(rounded);
      this.sizeState.setValue(timer);
      ViewConfig source = this.interactionSource;
      // the upper 32 bits hold the width in pixels
      float widthDp = ResponseChecks.requireLayoutNode(this).density.pxToDp((int) (size >> 32));
      source.widthState.setValue(new FloatValue(widthDp));
   }

   @Override
   public final void handlePointerEvent(PointerEvent pass, PointerEventPass bounds, long minConstraints) {
      this.pointerNode.handlePointerEvent(pass, bounds, minConstraints);
      this.sizeNode.handlePointerEvent(pass, bounds, minConstraints);
   }

   @Override
   public final void cancelPointerInput() {
      this.pointerNode.cancelPointerInput();
      this.sizeNode.cancelPointerInput();
   }
}
