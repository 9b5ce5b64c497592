/*
 * Gives the UI its favorite locations. The list is read as LiveData straight from the app
 * database's DAO, while saves and deletes go through FavoriteUtils with the repository. Both
 * handles come from the RepoManager instance when the view model is created.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import android.location.Address
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import dk.valviza.nda.core.utils.FavoriteUtils
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.RepoManager

/**
 * The interface between the repository layer and the UI, providing access
 * to favorite locations for the lat/lng details.
 */
class LatLngDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private val databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo
    /**
     * This is the same RepoManager instance as above. Only the favorites query uses this handle;
     * all writes use databaseRepo.
     */
    private val clientDatabaseRepo: AppDatabase = RepoManager.getInstance().database

    fun getFavoriteLocations(): LiveData<List<PersistedLocationRecord>> {
        // Integer.MAX_VALUE is passed as the only argument to loadFavoritesAsync.
        return clientDatabaseRepo.persistedLocationRecordDao().loadFavoritesAsync(Integer.MAX_VALUE)
    }

    fun saveFavoriteAddress(address: Address, name: String?) {
        // The nullable name is passed on unchanged, so FavoriteUtils decides what a null name
        // means.
        FavoriteUtils.saveFavoriteAddress(databaseRepo, address, name)
    }

    fun deleteFavoritePersistedLocation(persistedLocationRecord: PersistedLocationRecord) {
        FavoriteUtils.deleteFavoritePersistedLocation(databaseRepo, persistedLocationRecord)
    }

}
