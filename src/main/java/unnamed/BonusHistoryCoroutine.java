/*
 * Holds the coroutine body for five bonus repository requests, chosen by caseIndex. create builds
 * a fresh instance with the same repository and index for a new continuation. invoke calls create
 * and then runs invokeSuspend with Unit. invokeSuspend builds a ServiceContext from a new client,
 * wraps it in a call object and returns whatever apiService.call gives back.
 */
package unnamed;

import dk.valviza.nda.repo.model.bonus.BonusHistoryRequest;

public final class BonusHistoryCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final int caseIndex;
    public final BonusRepoImpl apiService;

    public BonusHistoryCoroutine(BonusRepoImpl bonusRepoImpl, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.apiService = bonusRepoImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch copies the repository and the index into the new instance, so the chosen
        // request carries over to the new continuation. Any index outside 0..3 becomes 4.
        switch (this.caseIndex) {
            case 0:
                return new BonusHistoryCoroutine(this.apiService, continuation, 0);
            case 1:
                return new BonusHistoryCoroutine(this.apiService, continuation, 1);
            case 2:
                return new BonusHistoryCoroutine(this.apiService, continuation, 2);
            case 3:
                return new BonusHistoryCoroutine(this.apiService, continuation, 3);
            default:
                return new BonusHistoryCoroutine(this.apiService, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.caseIndex) {
            case 0:
                // The scope argument is cast but not stored, because create ignores it. Only the
                // continuation reaches the new instance.
                return ((BonusHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BonusHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BonusHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BonusHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BonusHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result in obj is rethrown here, before any client or request is built.
        ResultUtils.throwOnFailure(obj);
        switch (this.caseIndex) {
            case 0:
                // Every case asks newClient for a client with the flag true.
                ServiceContext ri = new ServiceContext(this.apiService.newClient(true));
                return this.apiService.call(new BonusApiCall(ri, this.apiService, 0));
            case 1:
                ServiceContext ri2 = new ServiceContext(this.apiService.newClient(true));
                return this.apiService.call(new BonusApiCall(ri2, this.apiService, 1));
            case 2:
                // The request starts from its constructor defaults. Its dates and its maximum
                // number of events are then explicitly set to null before it goes into a
                // TravelCall.
                BonusHistoryRequest bonusHistoryRequest = new BonusHistoryRequest(null, null, 3, null);
                bonusHistoryRequest.setDates(null);
                bonusHistoryRequest.setMaximumNumberOfEvents(null);
                ServiceContext ri3 = new ServiceContext(this.apiService.newClient(true));
                return this.apiService.call(new TravelCall(ri3, bonusHistoryRequest, this.apiService, 3));
            case 3:
                ServiceContext ri4 = new ServiceContext(this.apiService.newClient(true));
                // Cases 3 and 4 reuse BonusApiCall with kinds 2 and 3. From here on, the
                // BonusApiCall kind number is one less than caseIndex.
                return this.apiService.call(new BonusApiCall(ri4, this.apiService, 2));
            default:
                ServiceContext ri5 = new ServiceContext(this.apiService.newClient(true));
                return this.apiService.call(new BonusApiCall(ri5, this.apiService, 3));
        }
    }
}
