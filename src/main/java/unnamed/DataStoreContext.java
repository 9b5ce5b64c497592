/*
 * Coroutine context element that links each active data-store update to the update enclosing it,
 * so that nested updates on the same store can be detected. Instances form a chain through parent,
 * and checkNotUpdating walks that chain. The remaining methods defer to shared context helpers,
 * and fold simply applies the operation to this element.
 */
package unnamed;

public final class DataStoreContext implements CoroutineContextElement {
    public final DataStoreContext parent;
    public final ServiceManager dataStore;

    public DataStoreContext(DataStoreContext parent, ServiceManager dataStore) {
        this.parent = parent;
        this.dataStore = dataStore;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return ParcelAndSerialHelpers.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ParcelAndSerialHelpers.plusContext(this, context);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return ParcelAndSerialHelpers.findByKey(this, key);
    }

    // Fails if an update is already running on the same data store; otherwise asks the parent context.
    public final void checkNotUpdating(ServiceManager dataStore) {
        // Stores are compared by reference. A different store hands the check to the parent, and
        // the chain ends without error at a null parent.
        if (this.dataStore != dataStore) {
            DataStoreContext dataStoreContext = this.parent;
            if (dataStoreContext != null) {
                dataStoreContext.checkNotUpdating(dataStore);
            }
            return;
        }
        // Logs the longer explanation first, then throws with the short form of the message.
        Logger4.logWarning("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported");
    }

    @Override
    public final CoroutineContextKey getKey() {
        return LongSerializationPolicy.KEY;
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
