package unnamed;

import java.util.HashMap;

/**
 * A node covering the interval from {@link #start} to {@link #end}.
 */
public final class IntervalNode
{

    /**
     * Child nodes keyed by whatever the caller puts in; starts with zero capacity so nodes that
     * never get children stay small.
     */
    public final HashMap children = new HashMap(0);
    
    /**
     * Start of this node's interval.
     */
    public int start;
    
    /**
     * End of this node's interval.
     */
    public final int end;
    public IntervalNode next;

    /**
     * Requires start no greater than end; an empty interval where both are equal is allowed.
     */
    public IntervalNode(int start, int end)
    {
        // an interval whose start lies after its end is rejected
        if (start > end)
        {
            Logger5.fail();
            throw null;
        }
        this.start = start;
        this.end = end;
        this.next = null;
    }

    @Override
    public final String toString()
    {
        // The identity hash tells nodes apart even when their intervals match, since it ignores
        // field values.
        int h = System.identityHashCode(this);
        StringBuilder sBuilder = new StringBuilder(4 + String.valueOf(h).length());
        return HttpUtils.join(h, "Node", sBuilder);
    }
}
