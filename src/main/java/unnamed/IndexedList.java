/*
 * List type marked for random access that adds one method mapping an int to another IndexedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList sublistAt(int i);
}
