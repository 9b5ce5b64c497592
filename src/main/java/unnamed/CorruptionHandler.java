/*
 * Handles a SQLite corruption report by closing the affected database and deleting its files.
 * onCorruption first makes the shared DatabaseHolder wrap the reported SQLiteDatabase and logs its
 * path. A closed database then has its single file deleted. For an open one, the attached database
 * list is read, the wrapper is closed, and each listed file is deleted, with the main path as the
 * fallback.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {

    /**
     * Only null-checked in onCorruption; deletion goes through DatabaseFileHelper's static method.
     */
    public final DatabaseFileHelper dbFileHelper;

    /**
     * Shared slot whose database field is replaced when it does not already wrap the reported
     * database.
     */
    public final DatabaseHolder dbHolder;

    public CorruptionHandler(final DatabaseFileHelper dbFileHelper, final DatabaseHolder dbHolder) {
        this.dbFileHelper = dbFileHelper;
        this.dbHolder = dbHolder;
    }

    @Override
    public final void onCorruption(final SQLiteDatabase dbObj) {
        int state = OpenHelper.INIT_STATE;
        // getClass throws NullPointerException on a null argument before any other step runs.
        dbObj.getClass();
        final DatabaseHolder holder = this.dbHolder;
        WrappedDatabase wrapped = (WrappedDatabase) holder.database;
        // A missing or stale wrapper is swapped for a new one, so the holder and the close below
        // refer to the same SQLiteDatabase.
        if (wrapped == null || !wrapped.delegate.equals(dbObj)) {
            wrapped = new WrappedDatabase(dbObj);
            holder.database = wrapped;
        }
        final SQLiteDatabase database = wrapped.delegate;
        this.dbFileHelper.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + database.getPath());
        // A closed database is not queried for attachments, so only its own path is deleted, and a
        // null path deletes nothing.
        if (!database.isOpen()) {
            final String path = database.getPath();
            if (path != null) {
                DatabaseFileHelper.deleteDatabaseFile(path);
                return;
            }
        } else {
            List<Pair<String, String>> attachedDbs = null;
            try {
                try {
                    // The list is read before the close. If the query throws, attachedDbs stays
                    // null and the finally block falls back to the main path.
                    attachedDbs = database.getAttachedDbs();
                } catch (final SQLiteException ex) {
                }
                try {
                    // lets the IOException catch compile whatever close() declares
                    if (false) {
                        throw (IOException) null;
                    }
                    // Deletion runs only after this close attempt, and a swallowed IOException
                    // does not stop it.
                    wrapped.close();
                } catch (final IOException ex) {
                }
            } finally {
                // Being in finally, deletion still happens if close throws an unchecked exception.
                if (attachedDbs != null) {
                    for (Pair<String, String> pair : attachedDbs) {
                        // Each pair's second value is treated as a file path; a null one throws
                        // from getClass and ends the loop.
                        final String second = pair.second;
                        second.getClass();
                        DatabaseFileHelper.deleteDatabaseFile(second);
                    }
                } else {
                    final String path = database.getPath();
                    if (path != null) {
                        DatabaseFileHelper.deleteDatabaseFile(path);
                    }
                }
            }
        }
    }
}
