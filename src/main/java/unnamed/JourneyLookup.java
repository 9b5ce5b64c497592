/*
 * Declares a lookup of a list by Integer key, plus a readiness check.
 */
package unnamed;

import java.util.List;

public interface JourneyLookup {
    List find(Integer key);

    boolean isReady();
}
