/*
 * Declares the Room database that serves GisZoneDao and builds it from a bundled SQLite file
 * copied in as the initial data.
 */
package dk.valviza.nda.persistency

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class GisZoneDatabase : RoomDatabase() {

    abstract fun gisZoneDao() : GisZoneDao

    companion object {
        private const val DATABASE_FILE = "database/zones.sqlite"
        private const val DATABASE_NAME = "zones"

        /**
         * Builds a new database object on every call, and nothing here caches it. A version change
         * without a migration drops all tables rather than failing.
         */
        fun getInstance(context: Context): GisZoneDatabase {
            val builder = Room.databaseBuilder(context, GisZoneDatabase::class.java, DATABASE_NAME)
                .createFromAsset(DATABASE_FILE)
                .fallbackToDestructiveMigration(true)

            return builder.build()
        }
    }
}
