/*
 * Abstract BaseEntry subclass whose constructor passes zero and whose NO_INDEX constant is zero.
 */
package unnamed;

public abstract class AbstractIndexedEntry extends BaseEntry implements EntryMarker {
   public static final int NO_INDEX;

   static {
      NO_INDEX = 0;
   }

   protected AbstractIndexedEntry() {
      super(0);
   }
}
