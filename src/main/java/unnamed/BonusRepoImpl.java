/*
 * Implements BonusRepo by handing each bonus operation to xv.j0 together with i62.u and the
 * caller's continuation, and returning whatever xv.j0 returns. The five read operations share one
 * BonusQueryLambda class and differ only in the integer they pass (0 to 4). The purchase and
 * consent-setting operations each build their own block class, which captures this repository and
 * the call's arguments.
 */
package unnamed;

import dk.valviza.nda.repo.BonusRepo;
import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.HttpClientParams;
import dk.valviza.nda.repo.model.bonus.OfferType;

public final class BonusRepoImpl extends HttpApiClient implements BonusRepo {

    public BonusRepoImpl(HttpClientParams httpClientParams) {
        super(httpClientParams);
    }

    @Override
    public final Object buyBonusShopOffer(String str, int i, int i2, OfferType offerType, uq1 continuation) {
        k72 coroutineContext = qh2.a;
        // The block captures this repository plus the offer string, both ints and the offer type,
        // so the HTTP work can reach HttpApiClient state.
        return xv.j0(i62.u, new PurchaseFlowContinuation(this, str, i, i2, offerType, null), continuation);
    }

    @Override
    public final Object getBonusConsent(uq1 continuation) {
        k72 coroutineContext = qh2.a;
        // Index 0 is the value getBonusConsent passes; the same class serves the other four reads
        // with indices 1 to 4.
        return xv.j0(i62.u, new BonusQueryLambda(this, null, 0), continuation);
    }

    @Override
    public final Object getBonusContent(uq1 continuation) {
        k72 coroutineContext = qh2.a;
        return xv.j0(i62.u, new BonusQueryLambda(this, null, 1), continuation);
    }

    @Override
    public final Object getBonusHistory(uq1 continuation) {
        k72 coroutineContext = qh2.a;
        return xv.j0(i62.u, new BonusQueryLambda(this, null, 2), continuation);
    }

    @Override
    public final Object getBonusPoints(uq1 continuation) {
        k72 coroutineContext = qh2.a;
        return xv.j0(i62.u, new BonusQueryLambda(this, null, 3), continuation);
    }

    @Override
    public final Object getBonusShopOffers(uq1 continuation) {
        k72 coroutineContext = qh2.a;
        return xv.j0(i62.u, new BonusQueryLambda(this, null, 4), continuation);
    }

    @Override
    public final Object setBonusConsent(boolean z, uq1 continuation) {
        k72 coroutineContext = qh2.a;
        // The consent flag z is captured in the block rather than passed as a selector index.
        return xv.j0(i62.u, new BonusActionLambda(this, z, null), continuation);
    }
}
