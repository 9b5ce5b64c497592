/*
 * Holds a context, name, iterator, index and result while a call to CoordinateMapper.map is
 * suspended. Resuming stores the result, sets the high bit of label and calls map again with this
 * object.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

public final class ContextIteratorContinuation extends SuspendStep {
    public Context context;
    public String name;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoordinateMapper.map(null, null, this);
    }

    public ContextIteratorContinuation(ResumeHandle continuation) {
        super(continuation);
    }
}
