/*
 * Enter transition in which the incoming destination slides in from the right edge, moving
 * leftward over 400 ms.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Being a stateless object, one instance can serve every transition that uses it.
 */
private object NavigationTicketFlowEnter1 :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override operator fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // tween keeps its default easing, so only the duration is fixed here.
        return composable.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(
                durationMillis = 400,
            ),
        )
    }
}
