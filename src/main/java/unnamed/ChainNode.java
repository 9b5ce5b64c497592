/*
 * Mutable record of a chain widget, its direction and whether it is vertical. Only those three are
 * fixed in the constructor; the ends, neighbours, count, weights, children and flags are public
 * fields that other code fills in.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainNode {
    public final ChainWidget widget;
    public final int direction;
    public final boolean vertical;
    public ChainWidget first;
    public ChainWidget last;
    public ChainWidget next;
    public int count;
    public ChainWidget previous;
    public ChainWidget top;
    public float weight;
    public int weightSum;
    public ChainWidget bottom;
    public boolean hasEnd;
    public boolean hasStart;
    public ArrayList children;
    public boolean hasBias;
    public boolean isResolved;

    {
        // Instance initializers run before the constructor body, so weight is already 0 on entry.
        weight = 0.0f;
    }

    public ChainNode(ChainWidget widget, int direction, boolean vertical) {
        this.widget = widget;
        this.direction = direction;
        this.vertical = vertical;
    }
}
