/*
 * Keeps a current value plus a stack of earlier values. push saves the current value and replaces
 * it, pop restores the most recently saved one, and reset empties the stack, restores the initial
 * value and calls onReset. mode records which constructor was used and decides whether toString
 * shows the class name and root.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ValueHistory implements Attachable {
   public final Object history;
   public final Object initialValue;
   public final int mode;
   public Object value;

   public ValueHistory(Object initialValue) {
      this.mode = 0;
      this.initialValue = initialValue;
      this.history = new ArrayList();
      this.value = initialValue;
   }

   public ValueHistory(OwnerNode initialValue, NodeValue value, Defaults history) {
      this.mode = 1;
      this.initialValue = initialValue;
      this.value = value;
      this.history = history;
   }

   public abstract ItemOwner getRoot();

   public void reset() {
      ((ArrayList)this.history).clear();
      this.value = this.initialValue;
      this.onReset();
   }

   @Override
   public Object peek() {
      return this.value;
   }

   @Override
   public void pop() {
      ArrayList stack = (ArrayList)this.history;
      // On an empty history this removes index -1, which makes ArrayList throw, so each pop needs
      // an earlier push.
      this.value = stack.remove(stack.size() - 1);
   }

   @Override
   public void push(Object next) {
      ((ArrayList)this.history).add(this.value);
      this.value = next;
   }

   public abstract void onReset();

   @Override
   public String toString() {
      switch (this.mode) {
         case 1:
            StringBuilder builder = new StringBuilder();
            builder.append(this.getClass().getSimpleName());
            builder.append(": ");
            builder.append(this.getRoot());
            return builder.toString();
         default:
            return super.toString();
      }
   }
}
