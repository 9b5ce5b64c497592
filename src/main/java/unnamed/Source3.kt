/*
 * A navigator registered as "bottomSheet" that forwards routes and selection changes to the view
 * returned by currentView. bindView stores the view, marks the source as bound and sets
 * expandedState to true.
 */
package unnamed

@NavigatorName("bottomSheet")
class Source3(
    val host: SheetHost,
) : TrackingSource() {
    val expandedState = SnapshotStateFactory.mutableStateOf(false)

    // -1433084388 is the key identifying this composable content
    val itemsFlow = ComposableContent(NavigatorContentLambda(5, this), -1433084388, true)

    override fun createAdapter(): RouteDestination = Selection(this, Coroutines.defaultContent)

    /**
     * Adds every route to the current view in list order.
     */
    override fun updateItems(routes: List<RouteState>, shouldIgnoreExpanded: RouteOptions?) {
        routes.forEach { route ->
            currentView().addRoute(route)
        }
    }

    override fun bindView(view: NavigationState) {
        boundView = view
        isBound = true
        expandedState.value = true
    }

    override fun setItemSelected(route: RouteState, isSelected: Boolean) {
        currentView().setSelected(route, isSelected)
    }
}
