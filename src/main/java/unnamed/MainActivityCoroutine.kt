package unnamed

import dk.valviza.nda.core.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dk.valviza.nda.core.auth.AuthStateManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * One class for several coroutine bodies; index picks the body, and the odd indices 1, 3, 5 and 7
 * run body index-1 while the activity is started.
 */
class MainActivityCoroutine(activity: MainActivity, index: Int) {

    private val activity: MainActivity
    private val index: Int
    init {
        this.activity = activity
        this.index = index
    }    
    
    suspend fun run(scope: Any?): Any? {
        // Indices above 10 fall through to collecting settings changes.
        when (index) {
            0 -> {
                AuthStateManager.authStateView.collect(EmployeePhotoCollector(activity))
            }

            1 -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) { MainActivityCoroutine(activity, 0).run(this) }
                return Unit
            }

            2 -> {
                AnalyticsImpl.eventState.collect(TrackingPermissionSyncCollector(activity, 0))
            }

            3 -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) { MainActivityCoroutine(activity, 2).run(this) }
                return Unit
            }

            4 -> {
                AnalyticsImpl.screenState.collectLatest(RepoActionCoroutine(activity, null, 4))
                return Unit
            }

            5 -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) { MainActivityCoroutine(activity, 4).run(this) }
                return Unit
            }

            6 -> {
                activity.bonusEvents.collectLatest(BonusActionLambda(activity, null, 1))
                return Unit
            }

            7 -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) { MainActivityCoroutine(activity, 6).run(this) }
                return Unit
            }

            8 -> {
                AuthStateManager.authStateView.collect(TrackingPermissionSyncCollector(activity, 1))
            }

            9 -> {
                // Waits 30 seconds before refreshing the push token.
                delay(30000L)
                activity.updatePushUser()
                return Unit
            }

            10 -> {
                // The route is computed on the background dispatcher, then navigation happens back
                // in this coroutine.
                val route = CoroutineBuilders.runWithContext(
                    DispatcherHolder.dispatcher,
                    CoroutineDispatcherTask(activity, null, 0)
                ) as String
                val navController = activity.navController
                // With no navController yet, the computed route is discarded.
                if (navController != null) {
                    val current = navController.backStack.current()
                    // Only navigate when the current destination differs
                    if ((current?.destination?.route as String?) != route) {
                        NavigationController.navigate(navController, route)
                    }
                }
                return Unit
            }

            else -> {
                AppComponents.instance.settings().changes.collect(TrackingPermissionSyncCollector(activity, 2))
            }
        }
        return Unit
    }
}
