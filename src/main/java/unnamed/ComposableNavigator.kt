/*
 * Navigator registered under the name "composable" that creates ComposableNavigatorState
 * destinations and passes pushes and pops to its navigator state, setting isBusy to true after a
 * pop and false after pushing entries.
 */
package unnamed

@NavigatorName("composable")
class ComposableNavigator :
    Attachable() {

    val isBusy = SnapshotStates.newMutableState(false)

    override fun newDestination() = ComposableNavigatorState(this, ComposableNavigatorDefaults.content)

    override fun popEntry(entry: RouteState, saveState: Boolean) {
        navigatorState().pop(entry, saveState)
        isBusy.value = true
    }

    override fun navigateEntries(entries: List<RouteState>, options: NavigationOptions?) {
        entries.forEach { state ->
            navigatorState().push(state)
        }
        isBusy.value = false
    }
}
