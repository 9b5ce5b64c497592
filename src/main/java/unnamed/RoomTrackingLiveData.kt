package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Provides an observable wrapper for a database query tracking specific tables.
 */
class RoomTrackingLiveData<T>(
    private val database: ClosableResource,
    private val container: Reporter,
    private val inTransaction: Boolean,
    tableNames: Array<out String>,
    private val dispatcher: Function1<*, *>,
) : ObservableLiveData() {
    private val observer = DeferredSetTask(tableNames, this)

    // Set while the value has to be computed again.
    private val computeNeeded: AtomicBoolean = AtomicBoolean(true)

    // Set while a caller is running the query.
    private val computing: AtomicBoolean = AtomicBoolean(false)

    // Set once the observer has been handed to the invalidation tracker.
    private val registered: AtomicBoolean = AtomicBoolean(false)
    /**
     * In compatibility mode, queries run on the transaction context when inTransaction is set and
     * on the query context otherwise; outside that mode they use EmptyObservable.context.
     */
    private val coroutineContext =
        when {
            database.inCompatibilityMode() -> {
                if (inTransaction) {
                    database.transactionContext
                } else {
                    database.queryContext
                }
            }
            else -> EmptyObservable.context
        }

    override fun onActive() {
        // The container holds this live data only while it is active, so removal in onInactive
        // must mirror this add.
        container.observers.add(this)
        database.coroutineScope.launch(coroutineContext) {
            compute()
        }
    }

    override fun onInactive() {
        container.observers.remove(this)
    }

    suspend fun compute() {
        // The invalidation observer is registered once, on the first compute, never again.
        if (registered.compareAndSet(false, true)) {
            val tracker = database.invalidationTracker
            if (tracker.addObserver(WeakTableObserver(tracker, observer))) {
                CoordinateMapper.runBlocking(CoroutineBranch(tracker, null, 0))
            }
        }
        // Only one caller computes at a time; it runs again if the value was
        // invalidated while it was computing.
        var computed: Boolean
        do {
            computed = false
            if (computing.compareAndSet(false, true)) {
                try {
                    var value: Any? = null
                    // This loop repeats while invalidations arrive during a query, so only the
                    // value from the last run is posted.
                    while (computeNeeded.compareAndSet(true, false)) {
                        computed = true
                        try {
                            value = PaymentMethods.runQuery(dispatcher, database, true, inTransaction)
                        } catch (e: Exception) {
                            // The computing flag is still cleared by the finally block when the
                            // query fails.
                            throw RuntimeException("Exception while computing database live data.", e)
                        }
                    }
                    if (computed) {
                        postValue(value)
                    }
                } finally {
                    computing.set(false)
                }
            }
        } while (computed && computeNeeded.get())
    }
}
