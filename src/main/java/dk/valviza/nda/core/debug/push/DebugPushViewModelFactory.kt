/*
 * Builds DebugPushViewModel for a ViewModelProvider, taking the subscription repo from RepoManager
 * and creating the preferences store, notification manager and WorkManager from the given Context.
 */
package dk.valviza.nda.core.debug.push

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager

import dk.valviza.nda.core.feature.trafficinfo.notification.TrafficInfoNotificationManager
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.RepoManager

class DebugPushViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of DebugPushViewModel.
        if (modelClass.isAssignableFrom(DebugPushViewModel::class.java)) {
            val subscriptionRepo = RepoManager.getInstance().subscriptionRepo
            val preferencesStore = PersistedPreferencesStore(context)
            val trafficInfoManager =  TrafficInfoNotificationManager(context)
            val workManager : WorkManager = WorkManager.getInstance(context)
            // The cast is unchecked because only assignability was tested above.
            @Suppress("UNCHECKED_CAST")
            return DebugPushViewModel(
                subscriptionRepo,
                preferencesStore,
                trafficInfoManager,
                workManager) as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
