/*
 * Keeps the latest selection state and notifies the listener only when a new state differs from
 * the stored one.
 */
package unnamed;

public final class SelectionHolder extends ModifierNode implements SelectionObserver {

   public Function1 listener;
   public SelectionState selection;


   @Override
   public final void onSelectionChanged(SelectionState state) {
      SelectionState previous = this.selection;
      boolean unchanged = Intrinsics.areEqual(previous, state);
      if(!unchanged) {
         this.selection = state;
         Function1 callback = this.listener;
         // If listener is null when a differing state arrives, this call throws after the new
         // state is already stored.
         callback.invoke(state);
      }
   }
}
