/*
 * Builds delivery queries and runs them through the inherited ApiCaller off the caller's
 * coroutine. Each getter assembles a list of DeliveryFilterClause objects, where each clause
 * groups DeliveryFilter conditions under one logical operator, then adds one DeliverySort and
 * optional paging, and passes the resulting QueryDeliveriesRequest to queryDeliveries.
 * queryDeliveries, claimDeliveries and syncDeliveries each wrap their work in a task object and
 * hand it to CoroutineLauncher.switchContextAndRun on WorkContext.INSTANCE with the caller's
 * continuation, returning whatever that call returns. A null installationId means no installation
 * clause is added.
 */
package unnamed;

import dk.valviza.nda.repo.ApiCaller;
import dk.valviza.nda.repo.DeliveriesRepo;
import dk.valviza.nda.repo.HttpClientParams;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.DeliveryFilter;
import dk.valviza.nda.repo.model.order.DeliveryFilterClause;
import dk.valviza.nda.repo.model.order.DeliverySort;
import dk.valviza.nda.repo.model.order.QueryDeliveriesRequest;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public final class DeliveriesRepoImpl extends ApiCaller implements DeliveriesRepo {
    /**
     * Client parameters go straight to ApiCaller; the class declares no fields, so each method
     * depends only on its arguments and what it inherits.
     */
    public DeliveriesRepoImpl(HttpClientParams clientParams) {
        super(clientParams);
    }

    /**
     * Every getter below funnels into this method: the request is wrapped in a
     * DeliveriesRequestTask together with this repo, and CoroutineLauncher.switchContextAndRun
     * runs it under WorkContext.INSTANCE with the given continuation.
     */
    public final Object queryDeliveries(QueryDeliveriesRequest queryDeliveriesRequest, CoroutineContinuation continuation) {
        DispatcherBase dispatcher = DispatcherRegistry.dispatcher;
        return CoroutineLauncher.switchContextAndRun(WorkContext.INSTANCE, new DeliveriesRequestTask(this, queryDeliveriesRequest, null, 2), continuation);
    }

    @Override // dk.valviza.nda.repo.DeliveriesRepo
    public final Object claimDeliveries(CoroutineContinuation continuation) {
        DispatcherBase dispatcher = DispatcherRegistry.dispatcher;
        return CoroutineLauncher.switchContextAndRun(WorkContext.INSTANCE, new RepoCallTask(this, null, 19), continuation);
    }

    @Override // dk.valviza.nda.repo.DeliveriesRepo
    public final Object getExpired(String installationId, int offset, int limit, CoroutineContinuation continuation) {
        // Two fixed clauses come first: the shared status clause from DeliveryFilters and a
        // valid-before clause built from OffsetDateTime.now(), so the same call can match
        // different deliveries as time passes.
        DeliveryFilterClause[] deliveryFilterClauseArr = new DeliveryFilterClause[2];
        deliveryFilterClauseArr[0] = DeliveryFilters.createStatusFilterClause();
        OffsetDateTime now = OffsetDateTime.now();
        deliveryFilterClauseArr[1] = DeliveryFilters.createValidBeforeFilterClause(now);
        ArrayList newArrayListOf = ArrayHelper.newArrayListOf(deliveryFilterClauseArr);
        // The installation clause is appended after the fixed ones and only when installationId is
        // non-null, so null adds no installation restriction; the same pattern recurs in every
        // getter below.
        if (installationId != null) {
            DeliveryFilter[] deliveryFilterArr = new DeliveryFilter[1];
            deliveryFilterArr[0] = new DeliveryFilter(DeliveryFilter.Field.INSTALLATION_ID, DeliveryFilter.ComparisonOperator.EQUAL, installationId);
            newArrayListOf.add(new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.UNSPECIFIED, ArrayHelper.newArrayListOf(deliveryFilterArr)));
        }
        DeliverySort[] deliverySortArr = new DeliverySort[1];
        // Latest VALID_TO first. Offset and limit are boxed because QueryDeliveriesRequest takes
        // Integer paging values, which the date-range queries pass as null.
        deliverySortArr[0] = new DeliverySort(DeliverySort.Field.VALID_TO, DeliverySort.Order.DESCENDING);
        return queryDeliveries(new QueryDeliveriesRequest(newArrayListOf, ArrayHelper.newArrayListOf(deliverySortArr), new Integer(offset), new Integer(limit)), continuation);
    }

    @Override // dk.valviza.nda.repo.DeliveriesRepo
    public final Object getRefunded(String installationId, int offset, int limit, CoroutineContinuation continuation) {
        DeliveryFilterClause[] deliveryFilterClauseArr = new DeliveryFilterClause[1];
        DeliveryFilter[] deliveryFilterArr = new DeliveryFilter[1];
        // One clause holding a single STATUS filter equal to the REFUNDED status value; with only
        // one filter, the UNSPECIFIED operator has nothing to join.
        deliveryFilterArr[0] = new DeliveryFilter(DeliveryFilter.Field.STATUS, DeliveryFilter.ComparisonOperator.EQUAL, Delivery.Status.REFUNDED.getValue());
        deliveryFilterClauseArr[0] = new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.UNSPECIFIED, ArrayHelper.newArrayListOf(deliveryFilterArr));
        ArrayList newArrayListOf = ArrayHelper.newArrayListOf(deliveryFilterClauseArr);
        if (installationId != null) {
            DeliveryFilter[] deliveryFilterArr2 = new DeliveryFilter[1];
            deliveryFilterArr2[0] = new DeliveryFilter(DeliveryFilter.Field.INSTALLATION_ID, DeliveryFilter.ComparisonOperator.EQUAL, installationId);
            newArrayListOf.add(new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.UNSPECIFIED, ArrayHelper.newArrayListOf(deliveryFilterArr2)));
        }
        DeliverySort[] deliverySortArr = new DeliverySort[1];
        // REFUND_DATE descending, so offset 0 starts at the most recent refund.
        deliverySortArr[0] = new DeliverySort(DeliverySort.Field.REFUND_DATE, DeliverySort.Order.DESCENDING);
        return queryDeliveries(new QueryDeliveriesRequest(newArrayListOf, ArrayHelper.newArrayListOf(deliverySortArr), new Integer(offset), new Integer(limit)), continuation);
    }

    @Override // dk.valviza.nda.repo.DeliveriesRepo
    public final Object getRefunded(String installationId, OffsetDateTime from, OffsetDateTime to, CoroutineContinuation continuation) {
        DeliveryFilterClause[] deliveryFilterClauseArr = new DeliveryFilterClause[2];
        DeliveryFilter[] deliveryFilterArr = new DeliveryFilter[1];
        deliveryFilterArr[0] = new DeliveryFilter(DeliveryFilter.Field.STATUS, DeliveryFilter.ComparisonOperator.EQUAL, Delivery.Status.REFUNDED.getValue());
        deliveryFilterClauseArr[0] = new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.UNSPECIFIED, ArrayHelper.newArrayListOf(deliveryFilterArr));
        DeliveryFilter[] deliveryFilterArr2 = new DeliveryFilter[1];
        // from is required because it is formatted unconditionally; ISO_INSTANT renders it in UTC
        // with a trailing Z whatever its offset, and GREATER_THAN makes the lower bound strict.
        deliveryFilterArr2[0] = new DeliveryFilter(DeliveryFilter.Field.REFUND_DATE, DeliveryFilter.ComparisonOperator.GREATER_THAN, from.format(DateTimeFormatter.ISO_INSTANT));
        deliveryFilterClauseArr[1] = new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.UNSPECIFIED, ArrayHelper.newArrayListOf(deliveryFilterArr2));
        ArrayList newArrayListOf = ArrayHelper.newArrayListOf(deliveryFilterClauseArr);
        // to is optional: null leaves the range open above, otherwise a strict LESS_THAN bound on
        // REFUND_DATE goes in as its own clause.
        if (to != null) {
            DeliveryFilter[] deliveryFilterArr3 = new DeliveryFilter[1];
            deliveryFilterArr3[0] = new DeliveryFilter(DeliveryFilter.Field.REFUND_DATE, DeliveryFilter.ComparisonOperator.LESS_THAN, to.format(DateTimeFormatter.ISO_INSTANT));
            newArrayListOf.add(new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.UNSPECIFIED, ArrayHelper.newArrayListOf(deliveryFilterArr3)));
        }
        if (installationId != null) {
            DeliveryFilter[] deliveryFilterArr3 = new DeliveryFilter[1];
            deliveryFilterArr3[0] = new DeliveryFilter(DeliveryFilter.Field.INSTALLATION_ID, DeliveryFilter.ComparisonOperator.EQUAL, installationId);
            newArrayListOf.add(new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.UNSPECIFIED, ArrayHelper.newArrayListOf(deliveryFilterArr3)));
        }
        DeliverySort[] deliverySortArr = new DeliverySort[1];
        // Filtering and sorting are both on REFUND_DATE; with no offset or limit the
        // whole range comes back in one request.
        deliverySortArr[0] = new DeliverySort(DeliverySort.Field.REFUND_DATE, DeliverySort.Order.DESCENDING);
        return queryDeliveries(new QueryDeliveriesRequest(newArrayListOf, ArrayHelper.newArrayListOf(deliverySortArr), null, null), continuation);
    }

    @Override // dk.valviza.nda.repo.DeliveriesRepo
    public final Object getReceipts(String installationId, int offset, int limit, CoroutineContinuation continuation) {
        DeliveryFilterClause[] deliveryFilterClauseArr = new DeliveryFilterClause[1];
        DeliveryFilter[] deliveryFilterArr = new DeliveryFilter[2];
        // Receipts cover two statuses: the FINALIZED and REFUNDED filters share one clause joined
        // by OR, so a delivery in either status matches.
        deliveryFilterArr[0] = new DeliveryFilter(DeliveryFilter.Field.STATUS, DeliveryFilter.ComparisonOperator.EQUAL, Delivery.Status.FINALIZED.getValue());
        deliveryFilterArr[1] = new DeliveryFilter(DeliveryFilter.Field.STATUS, DeliveryFilter.ComparisonOperator.EQUAL, Delivery.Status.REFUNDED.getValue());
        deliveryFilterClauseArr[0] = new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.OR, ArrayHelper.newArrayListOf(deliveryFilterArr));
        ArrayList newArrayListOf = ArrayHelper.newArrayListOf(deliveryFilterClauseArr);
        if (installationId != null) {
            DeliveryFilter[] deliveryFilterArr2 = new DeliveryFilter[1];
            deliveryFilterArr2[0] = new DeliveryFilter(DeliveryFilter.Field.INSTALLATION_ID, DeliveryFilter.ComparisonOperator.EQUAL, installationId);
            newArrayListOf.add(new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.UNSPECIFIED, ArrayHelper.newArrayListOf(deliveryFilterArr2)));
        }
        DeliverySort[] deliverySortArr = new DeliverySort[1];
        // Sorted by DATE_OF_SALE, whereas the date-range receipt query below filters and sorts on
        // VALID_TO.
        deliverySortArr[0] = new DeliverySort(DeliverySort.Field.DATE_OF_SALE, DeliverySort.Order.DESCENDING);
        return queryDeliveries(new QueryDeliveriesRequest(newArrayListOf, ArrayHelper.newArrayListOf(deliverySortArr), new Integer(offset), new Integer(limit)), continuation);
    }

    @Override // dk.valviza.nda.repo.DeliveriesRepo
    public final Object getReceipts(String installationId, OffsetDateTime from, OffsetDateTime to, CoroutineContinuation continuation) {
        DeliveryFilterClause[] deliveryFilterClauseArr = new DeliveryFilterClause[2];
        // Shared status clause first, then a strict lower bound on VALID_TO taken from from and
        // formatted as a UTC instant; from must be non-null.
        deliveryFilterClauseArr[0] = DeliveryFilters.createStatusFilterClause();
        // The UNSPECIFIED operator is kept in a local so the installation clause below reuses it.
        DeliveryFilterClause.LogicalOperator logicalOperator = DeliveryFilterClause.LogicalOperator.UNSPECIFIED;
        String format = from.format(DateTimeFormatter.ISO_INSTANT);
        deliveryFilterClauseArr[1] = new DeliveryFilterClause(logicalOperator, ArrayHelper.newArrayListOf(new DeliveryFilter[]{new DeliveryFilter(DeliveryFilter.Field.VALID_TO, DeliveryFilter.ComparisonOperator.GREATER_THAN, format)}));
        ArrayList newArrayListOf = ArrayHelper.newArrayListOf(deliveryFilterClauseArr);
        if (to != null) {
            // The upper bound reuses createValidBeforeFilterClause, the helper getExpired calls
            // with the current time, here with to instead.
            newArrayListOf.add(DeliveryFilters.createValidBeforeFilterClause(to));
        }
        if (installationId != null) {
            DeliveryFilter[] deliveryFilterArr = new DeliveryFilter[1];
            deliveryFilterArr[0] = new DeliveryFilter(DeliveryFilter.Field.INSTALLATION_ID, DeliveryFilter.ComparisonOperator.EQUAL, installationId);
            newArrayListOf.add(new DeliveryFilterClause(logicalOperator, ArrayHelper.newArrayListOf(deliveryFilterArr)));
        }
        DeliverySort[] deliverySortArr = new DeliverySort[1];
        deliverySortArr[0] = new DeliverySort(DeliverySort.Field.VALID_TO, DeliverySort.Order.DESCENDING);
        // Both paging values are null, so the entire VALID_TO range is requested at once.
        return queryDeliveries(new QueryDeliveriesRequest(newArrayListOf, ArrayHelper.newArrayListOf(deliverySortArr), null, null), continuation);
    }

    @Override // dk.valviza.nda.repo.DeliveriesRepo
    public final Object syncDeliveries(OffsetDateTime offsetDateTime, int count, CoroutineContinuation continuation) {
        DispatcherBase dispatcher = DispatcherRegistry.dispatcher;
        // count and offsetDateTime go to SyncDeliveriesTask, which holds the sync logic; it is
        // launched the same way as queryDeliveries.
        return CoroutineLauncher.switchContextAndRun(WorkContext.INSTANCE, new SyncDeliveriesTask(this, count, offsetDateTime, null), continuation);
    }
}
