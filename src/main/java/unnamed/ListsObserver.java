/*
 * Callback that receives two lists together when they change.
 */
package unnamed;

import java.util.List;

public interface ListsObserver {
   void onListsChanged(List firstList, List secondList);
}
