package dk.valviza.nda.persistency

import java.util.concurrent.Executors
import unnamed.ActionHolder
import unnamed.DatabaseCallback
import unnamed.DatabaseHandle

class AppDatabaseCreateCallback(private val instance: ActionHolder) : DatabaseCallback() {

    companion object {
        /**
         * Both seeding calls are skipped when the holder has no database or it is not an
         * AppDatabase, since the safe cast yields null.
         */
        fun runOnCreate(holder: ActionHolder) {
            (holder.database as AppDatabase?)?.addSuggestedJourneys()
            (holder.database as AppDatabase?)?.addSuggestedLocations()
        }
    }

    override fun onCreate(db: DatabaseHandle) {
        // Seeds the suggested journeys and locations on a background thread
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            runOnCreate(instance)
        }
        executor.shutdown()
    }

}
