/*
 * Interface for objects that expose a readable and replaceable Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder3 {
   Context getContext();

   void setContext(Context context);
}
