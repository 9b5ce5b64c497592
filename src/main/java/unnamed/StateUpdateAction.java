/*
 * Zero-argument action that reads or changes a mutable state and reports to a callback, with kind
 * picking the behaviour: pass the current boolean, toggle it and pass the new value, pass the
 * current string or check status, clear the text to empty and notify, or flip the boolean and pass
 * it.
 */
package unnamed;

public final class StateUpdateAction implements Function0 {
   public final int kind;
   public final MutableState2 state;
   public final Function1 callback;

   public StateUpdateAction(Function1 callback, MutableState2 state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   /**
    * Same fields as the other constructor; only the argument order differs.
    */
   public StateUpdateAction(MutableState2 state, Function1 callback, int kind) {
      this.kind = kind;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            Boolean current = (Boolean)this.state.getValue();
            // Unboxing doubles as a null check: a null state value throws before the callback
            // runs.
            current.booleanValue();
            this.callback.invoke(current);
            break;
         case 1:
            MutableState2 toggleState = this.state;
            boolean negated;
            if(((Boolean)toggleState.getValue()).booleanValue()) {
               negated = false;
            } else {
               negated = true;
            }

            Boolean toggled = Boolean.valueOf(negated);
            toggleState.setValue(toggled);
            this.callback.invoke(this.state.getValue());
            break;
         case 2:
            this.callback.invoke((String)this.state.getValue());
            break;
         case 3:
            this.callback.invoke((CheckStatus)this.state.getValue());
            break;
         case 4:
            this.state.setValue("");
            Function1 listener = this.callback;
            // Only this case tolerates a null callback; the state is cleared either way.
            if(listener != null) {
               listener.invoke(this.state.getValue());
            }
            break;
         default:
            MutableState2 flagState = this.state;
            Boolean inverted = Boolean.valueOf(true ^ ((Boolean)flagState.getValue()).booleanValue());
            flagState.setValue(inverted);
            this.callback.invoke(inverted);
      }

      return Unit.INSTANCE;
   }
}
