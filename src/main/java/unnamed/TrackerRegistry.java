/*
 * Holds one insertion-ordered map, created empty for each instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TrackerRegistry {
    public final LinkedHashMap map = new LinkedHashMap();
}
