/*
 * Drives a platform android.widget.Magnifier from a modifier node. updateMagnifier reads the
 * center from centerProvider, and when both the center and getIntrinsicSize() are specified it
 * creates the magnifier if needed and moves it; otherwise it dismisses the magnifier.
 * notifyCenterChanged reports the magnifier's size in dp through onCenterChanged whenever that
 * size differs from the last size seen. draw offers a signal on updateChannel after the content is
 * drawn, and onDetach dismisses and drops the magnifier so that the next update rebuilds it.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierNode extends ModifierNode implements ConsentCallback, DrawNode, ScreenHost, PositionAwareNode {
   public long sourceCenter;
   public float cornerRadius;
   public float elevation;
   public Function1 centerProvider;
   public Function1 onCenterChanged;
   public SuspendAction updateChannel;
   public boolean clipToBounds;
   public float zoom;
   public long lastCenter;
   /**
    * Last size seen by notifyCenterChanged, recorded even when no callback is set. While it is
    * null, the next check reports.
    */
   public LongValue lastSize;
   public View anchorView;
   public Density density;
   public boolean platformEnabled;
   public UiSettingsHandle magnifier;
   public MagnifierFactory factory;
   /**
    * Created on the first getIntrinsicSize call and wraps an OffsetProvider of kind 2.
    */
   public DerivedState intrinsicSizeState;
   /**
    * Holds the node last passed to onPositioned and starts as null.
    */
   public final LoadingState positionState;

   public MagnifierNode(Function1 centerProvider, Function1 onCenterChanged, MagnifierFactory factory) {
      this.centerProvider = centerProvider;
      this.onCenterChanged = onCenterChanged;
      this.zoom = Float.NaN;
      this.clipToBounds = true;
      // 9205357640488583168L is the packed value of an unspecified offset
      this.sourceCenter = 9205357640488583168L;
      this.cornerRadius = Float.NaN;
      this.elevation = Float.NaN;
      this.platformEnabled = true;
      this.factory = factory;
      DateFormatter2 policy = DateFormatter2.DEFAULT;
      this.positionState = new LoadingState(null, policy);
      this.lastCenter = 9205357640488583168L;
   }

   public final long getIntrinsicSize() {
      if (this.intrinsicSizeState == null) {
         this.intrinsicSizeState = ComposeUiUtils.createCoroutineHolder(new OffsetProvider(this, 2));
      }

      DerivedState state = this.intrinsicSizeState;
      if (state == null) {
         return 9205357640488583168L;
      } else {
         return ((FloatVector) state.getValue()).packedValue;
      }
   }

   public final void createMagnifier() {
      UiSettingsHandle current = this.magnifier;
      // The old platform magnifier is dismissed before its handle is replaced below, so it does
      // not stay shown.
      if (current != null) {
         ((Magnifier) current.platformMagnifier).dismiss();
      }

      // The view and the density are looked up once and cached, and later rebuilds reuse the
      // cached values.
      View view = this.anchorView;
      if (view == null) {
         view = Coroutines.requireView(this);
         this.anchorView = view;
      }

      Density currentDensity = this.density;
      if (currentDensity == null) {
         currentDensity = ResponseChecks.requireLayoutNode(this).density;
         this.density = currentDensity;
      }

      this.magnifier = this.factory.create(view, this.clipToBounds, this.sourceCenter, this.cornerRadius, this.elevation, this.platformEnabled, currentDensity, this.zoom);
      // lastSize is not reset here, so a rebuilt magnifier of the same size does not invoke
      // onCenterChanged again.
      this.notifyCenterChanged();
   }

   public final void notifyCenterChanged() {
      UiSettingsHandle current = this.magnifier;
      if (current != null) {
         // Nothing is reported until createMagnifier or updateMagnifier has cached a density.
         Density currentDensity = this.density;
         if (currentDensity != null) {
            long size = current.getSize();
            LongValue last = this.lastSize;
            if (last == null || size != last.value) {
               Function1 callback = this.onCenterChanged;
               if (callback != null) {
                  // The pixel size becomes a Size and is then converted to dp through the cached
                  // density before being wrapped in PackedSize.
                  long dpSize = currentDensity.sizeToDp(Geometry.toSize(current.getSize()));
                  callback.invoke(new PackedSize(dpSize));
               }

               long newSize = current.getSize();
               this.lastSize = new LongValue(newSize);
            }
         }
      }
   }

   public final void updateMagnifier() {
      Density currentDensity = this.density;
      if (currentDensity == null) {
         currentDensity = ResponseChecks.requireLayoutNode(this).density;
         this.density = currentDensity;
      }

      long center = ((FloatVector) this.centerProvider.invoke(currentDensity)).packedValue;
      // both positions must be specified before the magnifier is shown
      if ((center & 9223372034707292159L) != 9205357640488583168L
            && (9223372034707292159L & this.getIntrinsicSize()) != 9205357640488583168L) {
         // The magnifier's position comes from the intrinsic size and the center through
         // FloatVector.minus, and it is kept in lastCenter for the update call.
         this.lastCenter = FloatVector.minus(this.getIntrinsicSize(), center);
         if (this.magnifier == null) {
            this.createMagnifier();
         }

         UiSettingsHandle current = this.magnifier;
         if (current != null) {
            // The second position is passed as unspecified. zoom may still be NaN, which is its
            // constructor default.
            current.update(this.lastCenter, 9205357640488583168L, this.zoom);
         }

         this.notifyCenterChanged();
         return;
      }

      // An unspecified input only dismisses the magnifier and does not release it, so a later
      // valid center reuses it without calling the factory again.
      this.lastCenter = 9205357640488583168L;
      UiSettingsHandle current = this.magnifier;
      if (current != null) {
         ((Magnifier) current.platformMagnifier).dismiss();
      }
   }

   @Override
   public final void applySemantics(ScopeBuilder scope) {
      scope.set(Int2OffsetHolder.KEY, new OffsetProvider(this, 1));
   }

   @Override
   public final void onAttach() {
      this.observeReads();
      // Before onAttach this field is null and draw sends nothing.
      this.updateChannel = Tasks.newChannel(0, 7, null);
      CoroutineScope scope = this.getCoroutineScope();
      SuspendTask task = new SuspendTask(this, null, 28);
      CoroutineLauncher2.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
   }

   @Override
   public final void onDetach() {
      UiSettingsHandle current = this.magnifier;
      if (current != null) {
         ((Magnifier) current.platformMagnifier).dismiss();
      }

      // Clearing the handle makes the next updateMagnifier call go through createMagnifier again.
      this.magnifier = null;
   }

   @Override
   public final void onPositioned(Node node) {
      this.positionState.setValue(node);
   }

   @Override
   public final void observeReads() {
      ParcelAndSerialHelpers.registerSnapshotObserver(this, new OffsetProvider(this, 0));
   }

   @Override
   public final void draw(DrawScope coordinates) {
      coordinates.drawContent();
      MessageSender sender = this.updateChannel;
      if (sender != null) {
         sender.offer(Unit.INSTANCE);
      }
   }
}
