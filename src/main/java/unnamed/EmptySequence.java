/*
 * A shared empty sequence: iteration uses the shared empty iterator, and both drop, for any count,
 * and take return this same instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DropTake {

    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public final Sequence take() {
        return INSTANCE;
    }
}
