/*
 * Runs UvDispatcher.dispatch with its code unless UvDispatcher is listed in crashingClasses. Code
 * 0, and any throwable from dispatch, goes to handleThrowable instead.
 */
package unnamed;

public final class UvDispatchTask implements Runnable {
    public final int code;

    public UvDispatchTask(int code) {
        this.code = code;
    }

    @Override
    public final void run() {
        if (ContactEntryHelper.crashingClasses.contains(UvDispatcher.class)) return;
        try {
            if (code == 0) {
                throw null;
            }
            UvDispatcher.dispatch(code);
        } catch (Throwable th) {
            ContactEntryHelper.handleThrowable(UvDispatcher.class, th);
        }
    }
}
