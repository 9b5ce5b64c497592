/*
 * Adapts an AppBarBinding into a BaseViewHolder: the binding's ConstraintLayout root goes to the
 * superclass, and the binding is kept for later use.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutHolder extends BaseViewHolder {
    public final AppBarBinding owner;

    public ConstraintLayoutHolder(AppBarBinding appBarBinding) {
        super((ConstraintLayout) appBarBinding.rootView);
        this.owner = appBarBinding;
    }
}
