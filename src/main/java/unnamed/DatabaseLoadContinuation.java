/*
 * Suspension state for BookingSyncService.syncBookings: the fields keep the database, preferences,
 * query and results across suspensions, and owner is the service whose sync resumes.
 */
package unnamed;

import dk.valviza.nda.persistency.AppDatabase;

import java.util.ArrayList;

public final class DatabaseLoadContinuation extends ContinuationBase {
    public AppDatabase database;
    public PreferencesStore subscription;
    public String query;
    public ArrayList results;
    public Object result;
    public int label;
    public final BookingSyncService owner;

    public DatabaseLoadContinuation(BookingSyncService bookingSyncService, ContinuationBase continuation) {
        super(continuation);
        this.owner = bookingSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption, so syncBookings continues from the saved step
        // with obj as its result.
        this.label |= 0x80000000;
        return BookingSyncService.syncBookings(this.owner, this);
    }
}
