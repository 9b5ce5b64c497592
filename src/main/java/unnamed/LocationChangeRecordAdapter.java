/*
 * Function1 that runs one stored LocationChangeRecord through a DAO operation on the DbConnection
 * passed to j. Kind 0 deletes the record, every other kind saves it, and j returns whatever the
 * DAO helper returns.
 */
package unnamed;

import dk.valviza.nda.persistency.dao.LocationChangeRecordDao_Impl;
import dk.valviza.nda.persistency.entity.LocationChangeRecord;

public final class LocationChangeRecordAdapter implements Function1 {
    public final int kind;
    public final LocationChangeRecordDao_Impl dao;
    public final LocationChangeRecord record;

    public LocationChangeRecordAdapter(LocationChangeRecordDao_Impl dao, LocationChangeRecord record, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.record = record;
    }

    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        LocationChangeRecord param = this.record;
        LocationChangeRecordDao_Impl dao = this.dao;
        // The input is cast before the switch, so a non-DbConnection argument fails with
        // ClassCastException for both kinds.
        DbConnection connection = (DbConnection) obj;
        switch (kind) {
            case 0:
                return LocationChangeRecordDao_Impl.deleteRecord(dao, param, connection);
            default:
                return LocationChangeRecordDao_Impl.saveRecord(dao, param, connection);
        }
    }
}
