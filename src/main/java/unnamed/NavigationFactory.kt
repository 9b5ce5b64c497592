/*
 * Navigator registered under the name "navigation". Both factory methods return a new
 * NavigationFragmentImpl bound to this navigator.
 */
package unnamed

@NavigatorName("navigation")
class NavigationFactory(
    config: NavigatorRegistry,
) : BaseNavigator(config) {
    override fun createSelection(): NavigationGraph = NavigationFragmentImpl(this)

    override fun createNode(): NavigationNode = NavigationFragmentImpl(this)
}
