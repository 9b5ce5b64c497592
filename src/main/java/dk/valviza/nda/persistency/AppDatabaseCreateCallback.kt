/*
 * Room callback that, when the database is first created, seeds suggested journeys and locations
 * through the holder's database on a separate thread; nothing is seeded while that database is
 * null.
 */
package dk.valviza.nda.persistency

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Executors
import unnamed.ActionHolder

class AppDatabaseCreateCallback(private val instance: ActionHolder) : RoomDatabase.Callback() {

    companion object {
        fun runOnCreate(holder: ActionHolder) {
            (holder.database as AppDatabase?)?.addSuggestedJourneys()
            (holder.database as AppDatabase?)?.addSuggestedLocations()
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        // Seeds the suggested journeys and locations on a background thread
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            runOnCreate(instance)
        }
        // Shutdown still runs the queued task, then lets the thread end.
        executor.shutdown()
    }

}
