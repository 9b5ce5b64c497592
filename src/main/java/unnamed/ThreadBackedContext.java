/*
 * A ThreadContext that reports the Thread given to its constructor, which stays the same for the
 * object's lifetime.
 */
package unnamed;

public final class ThreadBackedContext extends ThreadContext {
    public final Thread thread;

    public ThreadBackedContext(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
