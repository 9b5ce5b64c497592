/*
 * Pairs an app bar binding with a recycler view under BindingContract; both references are fixed
 * at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewBindingHolder implements BindingContract {
  public final AppBarBinding presenter;
  public final RecyclerView recyclerView;

  public ViewBindingHolder(AppBarBinding presenter,
      RecyclerView recyclerView) {
    this.presenter = presenter;
    this.recyclerView = recyclerView;
  }
}
