/*
 * Lets suspending code resume on the next display frame by posting Choreographer frame callbacks
 * that complete a Completion. The Choreographer is cached in a volatile static the first time
 * postFrame runs. Once it is cached, awaitFrame uses it directly. Otherwise awaitFrame posts from
 * the main thread or dispatches a FrameTask to the main loop dispatcher. Class initialisation also
 * tries to build a MainDispatcher over an asynchronous main-looper Handler, turning any failure
 * into a FailureResult.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;

public abstract class FrameAwaiter {

    public static final int DEFAULT;
    /**
     * Choreographer.getInstance returns the calling thread's instance, so this caches the instance
     * of whichever thread first ran postFrame. volatile makes it visible to other threads.
     */
    private static volatile Choreographer choreographer;

    static {
        DEFAULT = 0;
        // The dispatcher for the main looper is created but not kept
        Object result;
        try {
            result = new MainDispatcher(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // A failed construction becomes null instead of making class initialisation throw.
        MainDispatcher mainDispatcher = (MainDispatcher) (result instanceof FailureResult ? null : result);
    }

    public static final void postFrame(Completion completion) {
        Choreographer choreographer = FrameAwaiter.choreographer;
        if (choreographer == null) {
            choreographer = Choreographer.getInstance();
            choreographer.getClass();
            FrameAwaiter.choreographer = choreographer;
        }
        choreographer.postFrameCallback(new PostFrameCallback(completion));
    }

    // Handler.createAsync is looked up reflectively
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Object result;
            Class[] paramTypes = new Class[1];
            paramTypes[0] = Looper.class;
            // Looked up by name with a single Looper parameter. If the method is absent, the
            // NoSuchMethodException leaves through rethrow.
            Method createAsyncMethod = Handler.class.getDeclaredMethod("createAsync", paramTypes);
            Object[] args = new Object[1];
            args[0] = looper;
            // The method is static, so the receiver is null.
            result = createAsyncMethod.invoke(null, args);
            result.getClass();
            return (Handler) result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final Object awaitFrame(SuspendedBlock continuation) {
        Choreographer instance = choreographer;
        if (instance != null) {
            // Cancellability is set up before the callback is posted.
            Completion completion = new Completion(1, FloatRounding.getIntercepted(continuation));
            completion.initCancellability();
            instance.postFrameCallback(new PostFrameCallback(completion));
            return completion.getResult();
        }

        Completion completionUnintercepted = new Completion(1, FloatRounding.getIntercepted(continuation));
        completionUnintercepted.initCancellability();
        // Off the main thread, the completion is handed to the main loop dispatcher under its own
        // context instead of being posted here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postFrame(completionUnintercepted);
        } else {
            IoDispatcher defaultDispatcher = Dispatchers.DEFAULT_VALUE;
            FrameTask postTask = new FrameTask(11, completionUnintercepted);
            MainLoopDispatcher.dispatcher.dispatch(completionUnintercepted.context, postTask);
        }
        return completionUnintercepted.getResult();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
