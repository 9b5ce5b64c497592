/*
 * Abstract set whose size() always delegates to computeSize, which subclasses implement along with
 * iteration.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class FixedSizeSet extends AbstractSet implements Set, MappedMarker {
    public FixedSizeSet() {}

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public FixedSizeSet(int i) {}
}
