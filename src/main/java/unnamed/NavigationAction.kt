package unnamed

/**
 * A screen that a deep link opens once its tab is selected.
 */
data class NavigationAction(val route: String)
