/*
 * Adapts two JourneySearchRecordDao_Impl query helpers to a one-argument function. A classId fixed
 * at construction chooses which helper receives the InsertOutcome.
 */
package unnamed;

import dk.valviza.nda.persistency.dao.JourneySearchRecordDao_Impl;

public final class JourneySearchRecordDaoAdapter implements Function1 {
    public final int classId;
    public final JourneySearchRecordDao_Impl this$0;

    public JourneySearchRecordDaoAdapter(JourneySearchRecordDao_Impl journeySearchRecordDao_Impl, int classId) {
        this.classId = classId;
        this.this$0 = journeySearchRecordDao_Impl;
    }

    @Override
    public final Object invoke(Object p0) {
        int classId = this.classId;
        JourneySearchRecordDao_Impl journeySearchRecordDao_Impl = this.this$0;
        InsertOutcome outcome = (InsertOutcome) p0;
        // classId 0 selects the sorted-with-relations query. Every other value, not just 1, falls
        // through to the plain relations query.
        switch (classId) {
            case 0:
                return JourneySearchRecordDao_Impl.executeAllWithRelationsSorted(journeySearchRecordDao_Impl, outcome);
            default:
                return JourneySearchRecordDao_Impl.executeAllWithRelationsQuery(journeySearchRecordDao_Impl, outcome);
        }
    }
}
