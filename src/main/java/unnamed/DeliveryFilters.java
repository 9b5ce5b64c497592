/*
 * Builds DeliveryFilterClause objects that each hold one condition and use the UNSPECIFIED logical
 * operator. One clause matches deliveries whose status equals the FINALIZED value, and the other
 * matches those whose VALID_TO is less than a given moment.
 */
package unnamed;

import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.DeliveryFilter;
import dk.valviza.nda.repo.model.order.DeliveryFilterClause;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public abstract class DeliveryFilters {
    public static DeliveryFilterClause createStatusFilterClause() {
        return new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.UNSPECIFIED,
                ce9.d0(new DeliveryFilter[]{new DeliveryFilter(DeliveryFilter.Field.STATUS,
                        DeliveryFilter.ComparisonOperator.EQUAL,
                        Delivery.Status.FINALIZED.getValue())}));
    }

    /**
     * ISO_INSTANT converts the moment to UTC with a trailing Z, so the same instant given with
     * different offsets produces an identical filter string.
     */
    public static DeliveryFilterClause createValidBeforeFilterClause(OffsetDateTime offsetDateTime) {
        return new DeliveryFilterClause(DeliveryFilterClause.LogicalOperator.UNSPECIFIED,
                ce9.d0(new DeliveryFilter[]{new DeliveryFilter(DeliveryFilter.Field.VALID_TO,
                        DeliveryFilter.ComparisonOperator.LESS_THAN,
                        offsetDateTime.format(DateTimeFormatter.ISO_INSTANT))}));
    }
}
