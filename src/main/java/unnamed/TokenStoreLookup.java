/*
 * Finds the TokenStore for the current composition in three steps. First comes the tokenStore
 * composition local, then a TokenStore tag on the local view or one of its ancestors, then the
 * first TokenStore in the local context's ContextWrapper chain. Returns null when none is found,
 * and each step sits in its own composer group opened with Y and closed with p(false).
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

public abstract class TokenStoreLookup {
    public static final LocalKey tokenStore;

    static {
        CacheConfig config = new CacheConfig(2);
        tokenStore = new LocalKey(config);
    }

    public static TokenStore findTokenStore(Composer composer) {
        TokenStore store = (TokenStore) composer.j(tokenStore);
        Context context = null;
        if (store == null) {
            composer.Y(1208426157);
            View view = (View) composer.j(CompositionLocals.f);
            // A null local view throws NullPointerException here, so the loop stops on null only
            // after climbing past the root.
            view.getClass();
            // Walk up the view tree looking for a store attached as a tag
            while (true) {
                if (view == null) {
                    store = null;
                    break;
                }
                Object tag = view.getTag(2131363105);
                store = tag instanceof TokenStore ? (TokenStore) tag : null;
                if (store != null) {
                    break;
                }
                ViewParent parent = ViewTreeHelper.a(view);
                view = parent instanceof View ? (View) parent : null;
            }
        } else {
            composer.Y(1208423708);
        }
        composer.p(false);
        if (store == null) {
            composer.Y(1208428160);
            // Fall back to the first store found in the context wrapper chain
            for (Context current = (Context) composer.j(CompositionLocals.b); current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
                if (current instanceof TokenStore) {
                    context = current;
                    break;
                }
            }
            TokenStore fromContext = (TokenStore) context;
            composer.p(false);
            return fromContext;
        }
        composer.Y(1208423789);
        composer.p(false);
        return store;
    }
}
