/*
 * Presents content for a cache store. present wraps the store in a StoreEntry and runs a
 * StateUpdateLambda for it through the mutator queue at default priority. RenderContent reads the
 * current entry from stateHolder and draws it through the nf1 content, drawing nothing while the
 * entry is still null.
 */
package unnamed;

public final class ScreenStateHolder implements ContentPresenter {
    public final nf1 content;
    public final ws5 mutatorQueue;
    public final hd6 stateHolder;

    public ScreenStateHolder(nf1 content) {
        this.content = content;
        this.mutatorQueue = new ws5();
        this.stateHolder = h8b.c0(null);
    }

    @Override
    public final Object present(CacheStore cacheStore, gh8 continuationImpl) {
        StoreEntry entry = new StoreEntry(cacheStore);
        StateUpdateLambda update = new StateUpdateLambda(this, entry, null, 4);
        Object result = this.mutatorQueue.b(rs5.Default, update, continuationImpl);
        // A suspended result is passed back so that the caller suspends as well; any other result
        // means the update finished, and pl9.a is returned.
        if (result == vs1.COROUTINE_SUSPENDED) {
            return result;
        }
        return pl9.a;
    }

    public final void RenderContent(zg3 function0, ck3 composer, int i) {
        Object value2;
        int i2;
        composer.a0(723898654);
        // 32 or 16 is ORed in depending on composer.f(this). O then decides from bit 1 and from
        // whether i2 & 19 equals 18 if the body runs; otherwise R skips it.
        i2 = (composer.f(this) ? 32 : 16) | i;
        if (!composer.O(i2 & 1, (i2 & 19) != 18)) {
            composer.R();
        } else {
            value2 = this.stateHolder.getValue();
            StoreEntry entry = (StoreEntry) value2;
            // With no entry yet nothing is drawn, but the early return still registers a
            // RecomposeLambda of kind 0 on the scope.
            if (entry == null) {
                u37 scope = composer.r();
                if (scope != null) {
                    scope.d = new RecomposeLambda(this, function0, i, 0);
                    return;
                }
                return;
            }
            this.content.v(entry, entry.store, function0, composer, 384);
        }
        // Reached after a skip or a draw, and registers kind 1 instead.
        u37 scope2 = composer.r();
        if (scope2 != null) {
            scope2.d = new RecomposeLambda(this, function0, i, 1);
        }
    }
}
