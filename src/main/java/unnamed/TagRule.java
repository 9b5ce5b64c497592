/*
 * Base for rules that hold a fixed tag array and add tags to a caller-supplied set through
 * collect.
 */
package unnamed;

import java.util.Set;

public abstract class TagRule {
    public final String[] tags;

    public abstract void collect(final Set tagSet);

    public TagRule(final String[] tags) {
        this.tags = tags;
    }
}
