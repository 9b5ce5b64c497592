/*
 * View holder that keeps an app bar binding and uses its root view, which must be a
 * ConstraintLayout, as the item view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends ViewHolderBase {
   public final AppBarBinding binding;

   public ConstraintViewHolder(AppBarBinding binding) {
      super((ConstraintLayout)binding.rootView);
      this.binding = binding;
   }
}
