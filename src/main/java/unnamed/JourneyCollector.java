/*
 * Declares how trips are read for an ItemOwner, checked for it, and appended to a caller's list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface JourneyCollector {
    Collection getTripsFor(ItemOwner itemOwner, Function1 context);

    boolean isAllowed(ItemOwner itemOwner);

    void addTripsTo(ItemOwner itemOwner, ArrayList list);
}
