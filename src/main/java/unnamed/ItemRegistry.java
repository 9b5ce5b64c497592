/*
 * Holds a single static, mutable HashSet that any code can add items to or read from.
 */
package unnamed;

import java.util.HashSet;

public final class ItemRegistry {
    public static final HashSet registeredItems = new HashSet<>();
}
