package unnamed;

/**
 * Calls {@code up()} on the applier as many times as the first int argument says.
 */
public final class RepeatOperator extends Operation {

   public static final RepeatOperator INSTANCE = new RepeatOperator(1, 0, 2);

   public RepeatOperator(int intArgs, int objectArgs, int kind) {
      super(intArgs, objectArgs, kind);
   }

   @Override
   public final void countDepth(OperationArgs params, Attachable input, SlotWriter slots, RememberManager context, OperationContext keys) {
      int times = params.getInt(0);
      for (int i = 0; i < times; i++) {
         input.up();
      }
   }
}
