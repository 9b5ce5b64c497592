/*
 * Runs one of two JourneyRecordDao_Impl query lambdas against the DbConnection passed to invoke.
 * Kind 0 runs saved, and any other kind runs allJourneysByTimeDesc. Both get the stored dao along
 * with the connection.
 */
package unnamed;

import dk.valviza.nda.persistency.dao.JourneyRecordDao_Impl;

public final class JourneyRecordDaoLambda
implements Function1 {
    public final int kind;
    public final JourneyRecordDao_Impl dao;

    public JourneyRecordDaoLambda(JourneyRecordDao_Impl journeyRecordDao_Impl, int kind) {
        this.kind = kind;
        this.dao = journeyRecordDao_Impl;
    }

    @Override
    public final Object invoke(Object object) {
        DbConnection _connection = (DbConnection)object;
        switch (this.kind) {
            case 0: {
                return JourneyRecordDao_Impl.saved$__db_delegate$lambda$0(this.dao, _connection);
            }
            default: {
                return JourneyRecordDao_Impl.allJourneysByTimeDesc$__db_delegate$lambda$1(this.dao, _connection);
            }
        }
    }
}
