package unnamed

import dk.valviza.nda.core.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.NdaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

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
                // The time of the scheduled smart checkout, or null once there is none.
                SmartCheckoutState.checkoutTime.collect(MainActivityFlowCollector(activity, 0))
            }

            3 -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) { MainActivityCoroutine(activity, 2).run(this) }
                return Unit
            }

            4 -> {
                // The screen state that this body collected, and its action, stand in no file.
                return Unit
            }

            5 -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) { MainActivityCoroutine(activity, 4).run(this) }
                return Unit
            }

            6 -> {
                // Whether a smart checkout ended a check-in that the traveller has not been told of.
                val notice = SmartCheckedOutNotice(activity)
                SmartCheckinStateHolder.smartCheckedOut.map { it != null }.collectLatest { notice.emit(it) }
                return Unit
            }

            7 -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) { MainActivityCoroutine(activity, 6).run(this) }
                return Unit
            }

            8 -> {
                AuthStateManager.authStateView.collect(MainActivityFlowCollector(activity, 1))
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
                val route = withContext(Dispatchers.IO) {
                    // The trips tab is chosen only when the database reports valid or pending
                    // products for this installation id; otherwise the start tab.
                    if (activity.database.hasValidOrPendingProducts(NdaApplication.instance.installationId)) "NAV_TAB_TRIPS" else "NAV_TAB_START"
                }
                val navController = activity.navController
                // With no navController yet, the computed route is discarded.
                if (navController != null) {
                    val current = navController.controller.currentBackStackEntry
                    // Only navigate when the current destination differs
                    if ((current?.destination?.route as String?) != route) {
                        navController.navigateToTab(route)
                    }
                }
                return Unit
            }

            else -> {
                // The signed-in user's consents, read once the body starts.
                MainActivityFlowCollector(activity, 2).emit(UserLoadState.load())
            }
        }
        return Unit
    }
}
