/*
 * Takes a number, reads that index from the captured list and returns null. All three action
 * values do the same thing, so only the read itself has any effect.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedListAccessor implements Function1 {

   public final ArrayList column;
   public final int action;


   public IndexedListAccessor(int action, ArrayList column) {
      this.action = action;
      this.column = column;
   }

   @Override
   public final Object invoke(Object value) {
      int currentAction = this.action;
      switch(currentAction) {
      case 0:
         ArrayList firstList = this.column;
         int firstIndex = ((Number)value).intValue();
         // The fetched element is discarded; an index outside the list makes ArrayList.get throw
         // IndexOutOfBoundsException.
         firstList.get(firstIndex);
         value = null;
         break;
      case 1:
         ArrayList secondList = this.column;
         int secondIndex = ((Number)value).intValue();
         secondList.get(secondIndex);
         value = null;
         break;
      default:
         ArrayList otherList = this.column;
         int otherIndex = ((Number)value).intValue();
         otherList.get(otherIndex);
         value = null;
      }

      return value;
   }
}
