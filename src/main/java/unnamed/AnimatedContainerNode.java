/*
 * Magnifier node whose behaviour comes from a delegated MagnifierNode, built from two callbacks on
 * this node and a platform chosen by Android SDK level. The constructor keeps a mutable state that
 * starts at zero. It turns source size, alignment and content scaling into an offset that seeds an
 * AnimationRunner. Each attach relaunches the animation coroutine, and binding, scroll anchor and
 * positioning calls are forwarded to the magnifier.
 */
package unnamed;

import android.os.Build;

public final class AnimatedContainerNode extends DelegatingNodeBase implements DrawingNode, PositionAwareNode, ScreenHost, SemanticsAwareNode {
   public final MagnifierNode sizeModifier;
   public final AnimationRunner sizeAnimatable;
   public final SelectionState animatedState;
   public JourneyRequest sourceSize;
   public CheckInSession alignmentInfo;
   public ContentScaling contentScale;
   public ResultCallback animationJob;
   public boolean clipToBounds;

   public AnimatedContainerNode(JourneyRequest sourceSize, CheckInSession alignmentInfo, ContentScaling contentScale, boolean clipToBounds) {
      this.sourceSize = sourceSize;
      this.alignmentInfo = alignmentInfo;
      this.contentScale = contentScale;
      this.clipToBounds = clipToBounds;
      this.animatedState = ComposeUiUtils.mutableState(new LongValue(0L));
      // The state value read here is the zero just stored, so the runner starts from the offset
      // computed for a zero value.
      long offset = AlignmentMath.computeOffset(this.sourceSize, this.alignmentInfo, this.contentScale, ((LongValue) this.animatedState.getValue()).value);
      FloatVector initialValue = new FloatVector(offset);
      EasingSpec spec = AnimationDefaults.SPEC;
      long threshold = AnimationDefaults.THRESHOLD;
      FloatVector visibilityThreshold = new FloatVector(threshold);
      this.sizeAnimatable = new AnimationRunner(initialValue, spec, visibilityThreshold, 8);
      AnimatedContainerLambda sourceCenter = new AnimatedContainerLambda(this, 0);
      AnimatedContainerLambda magnifierCenter = new AnimatedContainerLambda(this, 1);
      EventData defaultEvent = MagnifierSupport.DEFAULT_EVENT;
      // Android 9 gets its own magnifier implementation
      MagnifierPlatform platform = Build.VERSION.SDK_INT == 28 ? LegacyMagnifierPlatform.INSTANCE : DefaultMagnifierPlatform.INSTANCE;

      MagnifierNode magnifier = new MagnifierNode(sourceCenter, magnifierCenter, platform);
      // The magnifier is registered through delegate and also kept in sizeModifier, which bind,
      // setScrollAnchor and onPositioned forward to.
      this.delegate(magnifier);
      this.sizeModifier = magnifier;
   }

   @Override
   public final void onAttach() {
      this.relaunchAnimation();
   }

   @Override
   public final void bind(EventListener listener) {
      this.sizeModifier.bind(listener);
   }

   /**
    * Cancels the job stored by an earlier launch, if there is one, then launches a fresh
    * AnimationCoroutine in this node's coroutine scope and stores its handle; onAttach calls this,
    * so each attach starts a new run.
    */
   public final void relaunchAnimation() {
      JobHandle previous = this.animationJob;
      if (previous != null) {
         previous.cancel(null);
      }

      // Clearing the field first means it never keeps a cancelled job if the launch below throws.
      this.animationJob = null;
      EventData defaultEvent = MagnifierSupport.DEFAULT_EVENT;
      this.animationJob = ComposeContentSetter.launch(this.getCoroutineScope(), null, null, new AnimationCoroutine(this, null, 5), 3);
   }

   public final void setScrollAnchor(Node node) {
      this.sizeModifier.setScrollAnchor(node);
   }

   @Override
   public final void onPositioned(LayoutCoordinatesHandle coordinates) {
      coordinates.validate();
      this.sizeModifier.onPositioned(coordinates);
   }
}
