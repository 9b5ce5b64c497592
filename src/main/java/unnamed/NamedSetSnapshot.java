/*
 * Reads a NamedSet's name and values once, at construction, and returns them from then on. The Set
 * reference is stored as it was returned, with no copy made.
 */
package unnamed;

import java.util.Set;

public final class NamedSetSnapshot implements NamedSet {

    public final String name;
    public final Set values;

    public NamedSetSnapshot(NamedSet namedSet) {
        String name = namedSet.getName();
        Set set = namedSet.getValues();
        this.name = name;
        this.values = set;
    }

    @Override
    public final Set getValues() {
        return this.values;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
