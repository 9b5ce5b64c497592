/*
 * Exit transition in which the outgoing destination slides out toward the right edge over 400 ms.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * It is stateless, so the single instance can be reused for every navigation.
 */
private object NavigationTicketFlowExit11 :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override operator fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Pairing it with a rightward enter makes the old and new screens move together in the
        // same direction.
        return composable.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(
                durationMillis = 400,
            ),
        )
    }
}
