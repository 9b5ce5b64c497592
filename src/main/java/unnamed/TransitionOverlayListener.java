/*
 * Keeps an overlay view in a container's overlay while a transition animates and removes it when
 * done. While the overlay is shown, the ghost view's transition_transform tag points at it, and
 * removeGhost clears the tag, removes the overlay and clears pendingRemoval. An animator pause
 * detaches the overlay and a resume re-adds it. A reverse start also re-adds it, and the
 * transition end removes it only if removal is still pending.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionOverlayListener extends AnimatorListenerAdapter implements TransitionCallbacks {
   public final ViewGroup container;
   public final View ghostView;
   public final View overlayView;
   /**
    * pendingRemoval starts true so that onTransitionEnd removes the overlay if no animation end
    * has done so already.
    */
   public boolean pendingRemoval = true;
   public final TransitionState transitionState;

   public TransitionOverlayListener(TransitionState transitionState, ViewGroup container, View overlayView, View ghostView) {
      this.transitionState = transitionState;
      this.container = container;
      this.overlayView = overlayView;
      this.ghostView = ghostView;
   }

   public final void removeGhost() {
      this.ghostView.setTag(R.id.transition_transform, (Object)null);
      this.container.getOverlay().remove(this.overlayView);
      this.pendingRemoval = false;
   }

   @Override
   public final void onAnimationEnd(Animator animator, boolean isReverse) {
      // Removal happens only after a forward run; when a reverse run ends, the overlay stays in
      // place.
      if (!isReverse) {
         this.removeGhost();
      }

   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.removeGhost();
   }

   @Override
   public final void onAnimationPause(Animator animator) {
      this.container.getOverlay().remove(this.overlayView);
   }

   @Override
   public final void onAnimationResume(Animator animator) {
      View overlay = this.overlayView;
      // An overlay detached by a pause has no parent and is added back; if it still has a parent,
      // the transition state is restarted instead.
      if (overlay.getParent() == null) {
         OverlayUtils.addOverlay(this.container, overlay);
      } else {
         this.transitionState.restartTransition();
      }

   }

   @Override
   public final void onAnimationStart(Animator animator, boolean isReverse) {
      if (isReverse) {
         this.ghostView.setTag(R.id.transition_transform, this.overlayView);
         OverlayUtils.addOverlay(this.container, this.overlayView);
         this.pendingRemoval = true;
      }

   }

   @Override
   public final void onTransitionCancel(SceneTransition transition) {
   }

   @Override
   public final void onTransitionEnd(SceneTransition transition) {
      if (this.pendingRemoval) {
         this.removeGhost();
      }

   }

   @Override
   public final void onTransitionPause(SceneTransition transition) {
   }

   @Override
   public final void onTransitionResume(SceneTransition transition) {
   }

   @Override
   public final void onTransitionStart(SceneTransition transition) {
      transition.removeListener(this);
   }
}
