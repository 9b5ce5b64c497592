package unnamed

import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.auth.AuthStateManager

/**
 * One class for several coroutine bodies; index picks the body, and the odd indices 1, 3, 5 and 7
 * run body index-1 through ActivityResultWrapper.whileActive.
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
                AuthStateManager.sessionState.collect(LoginStateCollector(activity))
            }

            1 -> {
                ActivityResultWrapper.whileActive(activity) { MainActivityCoroutine(activity, 0).run(it) }
                return Unit
            }

            2 -> {
                AnalyticsImpl.eventState.collect(ActivityStateCollector(activity, 0))
            }

            3 -> {
                ActivityResultWrapper.whileActive(activity) { MainActivityCoroutine(activity, 2).run(it) }
                return Unit
            }

            4 -> {
                FlowOperators.collectLatest(
                    AnalyticsImpl.screenState,
                    RepoActionCoroutine(activity, null, 4)
                )
                return Unit
            }

            5 -> {
                ActivityResultWrapper.whileActive(activity) { MainActivityCoroutine(activity, 4).run(it) }
                return Unit
            }

            6 -> {
                FlowOperators.collectLatest(
                    activity.bonusEvents,
                    BonusActionLambda(activity, null, 1)
                )
                return Unit
            }

            7 -> {
                ActivityResultWrapper.whileActive(activity) { MainActivityCoroutine(activity, 6).run(it) }
                return Unit
            }

            8 -> {
                AuthStateManager.sessionState.collect(ActivityStateCollector(activity, 1))
            }

            9 -> {
                // Waits 30 seconds before refreshing the push token.
                Delays.suspendFor(30000L)
                activity.updatePushToken()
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
                AppComponents.instance.settings().changes.collect(ActivityStateCollector(activity, 2))
            }
        }
    }
}
