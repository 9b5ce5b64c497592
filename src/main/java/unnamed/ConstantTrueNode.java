package unnamed;

// Condition node whose check always passes
public final class ConstantTrueNode extends ConditionNode {
   /**
    * Returns true whatever state the source holds.
    */
   @Override
   public final boolean isValid() {
      return true;
   }

   public ConstantTrueNode(ObservableLiveData source, ResultCallback3 callback) {
      super(source, callback);
   }
}
