/*
 * Builds one NullableValueFactory over a WorkerPool at class initialization and shares it with
 * every user of DISPATCHER.
 */
package unnamed;

public abstract class SharedDispatcherHolder {

    public static final NullableValueFactory DISPATCHER;

    static {
        WorkerPool pool = new WorkerPool(2);
        DISPATCHER = new NullableValueFactory(pool);
    }
}
