/*
 * Creates a file-backed data store at most once per holder and caches it. It uses double-checked
 * locking on a private lock plus a volatile field, so concurrent first callers share one instance.
 * The store is built from the file name, corruption handler, migrations function and task scope
 * captured at construction. The first call's context supplies the application context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class LazyDataStoreHolder {
    public final String fileName;
    public final FileCorruptionHandler corruptionHandler;
    public final UnaryFunction migrations;
    public final TaskScope scope;
    public final Object lock;
    /**
     * Null until the first getOrCreateStore call. It is volatile so that threads reading outside
     * the lock see a store published under the lock fully built.
     */
    public volatile DataStoreHandle cachedStore;

    public LazyDataStoreHolder(String name, FileCorruptionHandler handler, UnaryFunction function, TaskScope taskScope) {
        this.fileName = name;
        this.corruptionHandler = handler;
        this.migrations = function;
        this.scope = taskScope;
        this.lock = new Object();
    }

    public final Object getOrCreateStore(PropertyRef property, Object obj) {
        // obj must be an Android Context; any other type fails this cast with a
        // ClassCastException.
        Context context = (Context) obj;
        DataStoreHandle store = this.cachedStore;
        // Fast path: once a store is cached, later calls return it without taking the lock.
        if (store == null) {
            DataStoreHandle created;
            synchronized (this.lock) {
                // Checked again inside the lock, because another thread may have created the store
                // between the first read and taking the lock.
                if (this.cachedStore == null) {
                    // The application context is used instead of the caller's, so the store does
                    // not keep a shorter-lived context alive.
                    Context applicationContext = context.getApplicationContext();
                    CorruptionPolicy handler = this.corruptionHandler;
                    // Migrations are computed from the application context once, only when the
                    // store is first built.
                    List list = (List) this.migrations.apply(applicationContext);
                    TaskScope taskScope = this.scope;
                    ContextBoundLambda pathSource = new ContextBoundLambda(15, applicationContext, this);
                    Object activeFiles = FileStorage.activeFiles;
                    FileSystemRef fileSystem = FileSystemRef.system;
                    ProducerLambda pathProducer = new ProducerLambda(29, pathSource);
                    SerializerLambda serializer = new SerializerLambda(24);
                    FileStorage storage = new FileStorage(fileSystem, serializer, pathProducer);
                    // fall back to a default handler when none was given
                    CorruptionPolicy policy = handler == null ? new HandlerLambda(20) : handler;
                    // The migrations list is wrapped in a single migration task, which is handed
                    // to the store implementation.
                    List tasks = ListFactory.listOf(new MigrationTask(list, null, 9));
                    StoreImpl impl = new StoreImpl(storage, tasks, policy, taskScope);
                    DataStoreHandle inner = new DataStoreHandle(impl);
                    // Two DataStoreHandle layers wrap the implementation; every caller receives
                    // the outer one.
                    this.cachedStore = new DataStoreHandle(inner);
                }
                created = this.cachedStore;
            }
            return created;
        }
        return store;
    }
}
