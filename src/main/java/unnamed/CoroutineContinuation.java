/*
 * Resumes a suspended call: invokeSuspend stores the incoming result, sets the top bit of state
 * and re-enters body.h with this continuation. A COROUTINE_SUSPENDED marker is passed straight up,
 * and any other outcome is wrapped in a ResultHolder.
 */
package unnamed;

public final class CoroutineContinuation extends wq1 {
    public final ey7 body;
    public ey7 parent;
    public String tag;
    public Object result;
    public int state;

    public CoroutineContinuation(ey7 owner, wq1 continuation) {
        super(continuation);
        body = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object object = body.h(null, null, this);
        if (object == vs1.COROUTINE_SUSPENDED) {
            return object;
        }
        return new ResultHolder(object);
    }
}
