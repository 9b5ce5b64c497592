/*
 * Exit transition identical to SlideExitLeft. The leaving destination slides out toward the left
 * edge of the container over a 400 ms tween with the default easing.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SlideExitLeftSecond : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(400))
}
