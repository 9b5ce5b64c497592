/*
 * Exposes a set of values through a single method.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {
    Set values();
}
