/*
 * Captures the flags, context, view model and state holders for the app content, and when invoked
 * with a scope object places an AppContentBody built from all of them, wrapped in nf1, between two
 * fixed x74 entries. Every field is set once in the constructor and not changed afterwards.
 */
package unnamed;

import android.content.Context;

public final class AppContentLambda implements bh3 {
    public final CommuterViewModel config;
    public final Context context;
    public final boolean enabled;
    public final ls5 networkState;
    public final bc8 settingsStore;
    public final bc8 sessionStore;
    public final bc8 userStore;
    public final bc8 journeyStore;
    public final bc8 cacheState;
    public final boolean isFirstRun;
    public final bc8 themeState;

    /**
     * Parameters are assigned by position, not by the field declaration order: the first four ls5
     * values go to session, user, journey and settings, then the fifth to networkState.
     */
    public AppContentLambda(boolean z, Context context, CommuterViewModel commuterViewModel, ls5 valueHolder, ls5 valueHolder2, ls5 valueHolder3, ls5 valueHolder4, ls5 mutableState2, ls5 valueHolder5, boolean z2, ls5 valueHolder6) {
        this.enabled = z;
        this.context = context;
        this.config = commuterViewModel;
        this.sessionStore = valueHolder;
        this.userStore = valueHolder2;
        this.journeyStore = valueHolder3;
        this.settingsStore = valueHolder4;
        this.networkState = mutableState2;
        this.cacheState = valueHolder5;
        this.isFirstRun = z2;
        this.themeState = valueHolder6;
    }

    @Override
    public final Object j(Object obj) {
        ru4 scope = (ru4) obj;
        ru4.D1(scope, x74.a);
        // The number and true go to nf1 unchanged, and the order of the three D1 calls sets the
        // order of the entries on the scope.
        ru4.D1(scope, new nf1(new AppContentBody(this.enabled, this.context, this.config, this.sessionStore, this.userStore, this.journeyStore, this.settingsStore, this.networkState, this.cacheState, this.isFirstRun, this.themeState), 1573757584, true));
        ru4.D1(scope, x74.b);
        return pl9.a;
    }
}
