/*
 * Adapts an activation-record DAO call to a one-argument function over an SQLiteConnection:
 * variant 0 deletes the held record and any other variant inserts it, each through a static DAO
 * method that receives the DAO, the record and the connection.
 */
package unnamed;

import dk.valviza.nda.persistency.dao.ActivationRecordDao_Impl;
import dk.valviza.nda.persistency.entity.ActivationRecord;

public final class ActivationRecordAction implements Function1 {
    /**
     * Fixed at construction and read on each invoke: 0 deletes, anything else inserts.
     */
    public final int variant;
    public final ActivationRecordDao_Impl dao;
    public final ActivationRecord record;

    public ActivationRecordAction(ActivationRecordDao_Impl activationRecordDao_Impl, ActivationRecord activationRecord, int i) {
        this.variant = i;
        this.dao = activationRecordDao_Impl;
        this.record = activationRecord;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.variant) {
            case 0:
                return ActivationRecordDao_Impl.deleteActivationRecord(this.dao, this.record, connection);
            default:
                return ActivationRecordDao_Impl.insertActivationRecord(this.dao, this.record, connection);
        }
    }
}
