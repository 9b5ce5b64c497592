/*
 * Exit transition in which the outgoing destination slides out toward the left edge over 400 ms.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * It has no state, so one shared instance is enough.
 */
private object NavigationTicketFlowExit14 :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override operator fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Pairing it with a leftward enter keeps both screens moving left with matching 400 ms
        // timing.
        return composable.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(
                durationMillis = 400,
            ),
        )
    }
}
