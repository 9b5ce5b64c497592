/*
 * Adapts a StateDelegate to StateSource and ValueHolder: isValid reports the delegate's valid
 * flag, and getValue reads its state's current value on each call.
 */
package unnamed;

public final class DelegatedState implements StateSource, ValueHolder {
   public final StateDelegate delegate;

   public DelegatedState(StateDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean isValid() {
      return this.delegate.valid;
   }

   @Override
   public final Object getValue() {
      return this.delegate.state.getValue();
   }
}
