/*
 * Runs one of two event-store queries for a stored context key; mode picks which one, and o()
 * performs it each time it is called. Mode 0 reports whether any event row exists for the key's
 * context. Any other mode returns the Iterable produced by the store's e method.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventQuery implements qi8 {
    public final t70 contextKey;
    public final y60 holder;
    /**
     * Set at construction: 0 selects the boolean check, and any other value selects the Iterable
     * query.
     */
    public final int mode;

    public ContextEventQuery(final y60 holder, final t70 contextKey, final int mode) {
        this.mode = mode;
        this.holder = holder;
        this.contextKey = contextKey;
    }

    @Override
    public final Object o() {
        boolean hasEvents = false;
        final int mode = this.mode;
        final t70 contextKey = this.contextKey;
        final y60 holder = this.holder;
        switch (mode) {
            case 0:
                final zj7 eventStore = (zj7) holder.c;
                final SQLiteDatabase database = eventStore.a();
                // The id lookup and the existence query share one transaction.
                // setTransactionSuccessful runs before the return and endTransaction runs in
                // finally, so a thrown error leaves the transaction unmarked.
                database.beginTransaction();
                try {
                    final Long l = zj7.d(database, contextKey);
                    // A context with no stored id reports false without querying events.
                    if (l == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first match, so moveToNext is true when at least
                        // one event has this context id. The cursor is closed in finally.
                        final Cursor rawQuery = eventStore.a().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{l.toString()});
                        try {
                            hasEvents = rawQuery.moveToNext();
                        } finally {
                            rawQuery.close();
                        }
                    }
                    database.setTransactionSuccessful();
                    return hasEvents;
                } finally {
                    database.endTransaction();
                }
            default:
                final zj7 eventStore2 = (zj7) holder.c;
                eventStore2.getClass();
                return (Iterable) eventStore2.e(new q91(19, eventStore2, contextKey));
        }
    }
}
