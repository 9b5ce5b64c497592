/*
 * Runs one of five callbacks for a LocationSearch host, chosen by the kind code fixed at
 * construction. Kind 0 wraps a LifecycleOwnerHolder in a MappedEvent. Kind 1 launches an
 * ActionCoroutine for a location item on the IO scheduler and logs a favorite event. Kinds 2 and 3
 * both pass a query string to onQueryChanged, and any other kind passes a Boolean to onToggle.
 */
package unnamed;

import dk.valviza.nda.core.auth.AuthStateManager;

public final class ActionHandler2 implements Function1 {
    public final int kind;
    public final LocationSearch host;

    public ActionHandler2(LocationSearch locationSearch, int kind) {
        this.kind = kind;
        this.host = locationSearch;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LocationSearch locationSearch = this.host;
        // Each branch casts obj to the type its kind expects, so a mismatched argument throws
        // ClassCastException. Every branch except kind 0 returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                LifecycleOwnerHolder holder = (LifecycleOwnerHolder) obj;
                holder.getClass();
                return new MappedEvent(holder, locationSearch, 2);
            case 1:
                LocationItem locationItem = (LocationItem) obj;
                // The getClass() calls serve only as null checks, so a null item or a null host
                // throws NullPointerException before the coroutine starts.
                locationItem.getClass();
                locationSearch.getClass();
                ScopeHandle scope = CoroutineScopes.of(locationSearch);
                Dispatcher dispatcher = DispatcherRegistry.DEFAULT;
                CoroutineLauncher2.launch(scope, IoScheduler.INSTANCE, null, new ActionCoroutine(locationItem, locationSearch, null), 2);
                AuthStateManager.Companion.getClass();
                // The logged favorite flag is the inverse of the item's current isFavorite value.
                // The authorization state is read when the event is logged.
                AnalyticsEvents.logFavoriteLocation(AnalyticsScreen.BOARDS, locationItem.title, locationItem.id, !locationItem.isFavorite, AuthStateManager.INSTANCE.isAuthorized());
                return unit;
            case 2:
                String str = (String) obj;
                str.getClass();
                locationSearch.onQueryChanged(str);
                return unit;
            case 3:
                String query = (String) obj;
                query.getClass();
                locationSearch.onQueryChanged(query);
                return unit;
            // Any kind outside 0..3 lands here, not only 4.
            default:
                locationSearch.onToggle((Boolean) obj);
                return unit;
        }
    }
}
