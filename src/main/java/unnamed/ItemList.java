/*
 * List type that can also expose its contents as a plain List.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
    List asList();
}
