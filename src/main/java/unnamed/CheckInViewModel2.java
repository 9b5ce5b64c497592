/*
 * Holds four boolean state flows, each starting false and exposed read-only through a
 * ReadOnlyValueFlow wrapper, plus a lazily created pager and the app database. Creating the view
 * model launches a SuspendFunction on the background context in its scope.
 */
package unnamed;

import dk.valviza.nda.persistency.AppDatabase;

public final class CheckInViewModel2 extends BaseViewModel {
    public final LazyValue pager;
    public final AppDatabase database;
    public final MutableValueFlow hasActiveCheckIn;
    public final ReadOnlyValueFlow activeCheckInState;
    public final MutableValueFlow hasOtherDevice;
    public final ReadOnlyValueFlow otherDeviceState;
    public final MutableValueFlow isLoading;
    public final ReadOnlyValueFlow loadingState;
    public final MutableValueFlow isRefreshing;
    public final ReadOnlyValueFlow refreshingState;

    public CheckInViewModel2() {
        this.pager = new LazyValue(new AppDependencyProvider(21));
        this.database = AppSession.onPrimaryContainerColor().getAppDatabase();
        Boolean bool = Boolean.FALSE;
        this.hasActiveCheckIn = ValueFlows.wrapValue(bool);
        this.activeCheckInState = new ReadOnlyValueFlow(this.hasActiveCheckIn);
        this.hasOtherDevice = ValueFlows.wrapValue(bool);
        this.otherDeviceState = new ReadOnlyValueFlow(this.hasOtherDevice);
        this.isLoading = ValueFlows.wrapValue(bool);
        this.loadingState = new ReadOnlyValueFlow(this.isLoading);
        this.isRefreshing = ValueFlows.wrapValue(bool);
        this.refreshingState = new ReadOnlyValueFlow(this.isRefreshing);
        // The coroutine is launched only after every field is assigned, because it may start
        // running on another thread before the constructor returns and would otherwise see
        // unassigned flows.
        ComposeContentSetter.startCoroutineAsyncDefault(CoroutineScopes.scopeOf(this), CoroutineStartOption.backgroundContext, null, new SuspendFunction(this, null, 25), 2);
    }
}
