/*
 * Continuation frame for BonusShopLoader.fetchShopOffers: on resumption it stores the incoming
 * value, sets label's highest bit while keeping its lower bits, and calls fetchShopOffers again
 * with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends CoroutineFrame {
    public int label;
    public Object result;
    public final BonusShopLoader loader;

    public ResumeContinuation2(BonusShopLoader bonusShopLoader, CoroutineFrame continuation) {
        super(continuation);
        this.loader = bonusShopLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchShopOffers(this);
    }
}
