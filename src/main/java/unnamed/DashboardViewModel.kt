/*
 * View model that builds request headers from the preferences, holds a state flow and launches a
 * coroutine in its own scope when constructed.
 */
package unnamed

class DashboardViewModel(
    val preferences: AppPreferences
) : BaseViewModel() {
    val headers = HeadersBuilder(preferences)
    val state = MutableStateFlow(InitialStateProvider)

    init {
        Launchers.launch(ScopeProvider.scopeOf(this), null, null, StateMachineContinuation(this, null, 25), 3)
    }
}
