/*
 * Static helper that returns the Set of int arrays made by CommonHelpers.newIntArraySet.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetProvider {
   public static Set<int[]> createIntArraySet() {
      return CommonHelpers.newIntArraySet();
   }
}
