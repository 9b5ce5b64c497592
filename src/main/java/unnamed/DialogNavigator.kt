package unnamed

/**
 * Navigator that navigates through [DialogDestination]
 */
@NavigatorName("dialog")
public class DialogNavigator() : TrackingSource() {

    override fun createDestination(): DialogDestination {
        return DialogDestination(this)
    }

    override fun navigate(
        entries: List<RouteState>,
        navOptions: NavOptions?
    ) {
        // Entries are pushed in list order.
        entries.forEach { entry -> getState().push(entry) }
    }

    override fun popBackStack(popUpTo: RouteState, savedState: Boolean) {
        getState().popEntry(popUpTo, savedState)
        // Every entry stacked above the popped one is hidden as well
        val popIndex = getState().stack.value.indexOf(popUpTo)
        getState().stack.value.forEachIndexed { index, entry ->
            if (index > popIndex) {
                getState().hide(entry)
            }
        }
    }
}
