/*
 * Saved state for a suspended SyncManager.runSync call. The fields keep its response, deliveries,
 * repositories, database, delivery id and settings across suspension points. On resume it records
 * the result, sets the sign bit of coroutineLabel and re-enters runSync, passing itself.
 */
package unnamed;

import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.CheckInRepo;
import dk.valviza.nda.repo.SubscriptionsRepo;
import dk.valviza.nda.repo.model.order.SyncDeliveriesResponse;

import java.util.List;

public final class SyncDeliveriesContinuation extends ContinuationImpl {
    public final SyncManager owner;
    public SyncDeliveriesResponse response;
    public List deliveries;
    public SubscriptionsRepo subscriptionsRepo;
    public CheckInRepo checkInRepo;
    public AppDatabase database;
    public String deliveryId;
    public PreferencesStore travelSettings;
    public int coroutineLabel;

    public SyncDeliveriesContinuation(SyncManager syncManager, ContinuationImpl completion) {
        super(completion);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.coroutineLabel |= Integer.MIN_VALUE;
        return SyncManager.runSync(this.owner, this);
    }

    /**
     * Declared after invokeSuspend but assigned there before runSync is re-entered.
     */
    public Object result;
}
