/*
 * A two-argument suspend lambda that fetches data for an OfferRequest through an OrderRepository.
 * The variant field (0 or 1) is carried through create and into the OfferRequestCallable, and it
 * is the only thing that differs between the two paths. invoke makes a fresh copy bound to the
 * given continuation and runs it; invokeSuspend then builds a client and hands the callable to the
 * repository.
 */
package unnamed;

import dk.valviza.nda.repo.model.offer.OfferRequest;

public final class OfferRequestFetcher extends SuspendLambda implements Function2 {
    public final OrderRepository clientFactory;
    public final OfferRequest request;
    public final int variant;

    public OfferRequestFetcher(OrderRepository orderRepository, OfferRequest offerRequest, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.clientFactory = orderRepository;
        this.request = offerRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches do the same thing: create a copy bound to the continuation, then
                // start it with Unit as the resumed value.
                return ((OfferRequestFetcher) create(obj, continuation)).invokeSuspend(unit);
            default:
                return ((OfferRequestFetcher) create(obj, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        switch (i) {
            case 0:
                return new OfferRequestFetcher(this.clientFactory, this.request, continuation, 0);
            default:
                // Any variant other than 0 becomes 1 in the copy.
                return new OfferRequestFetcher(this.clientFactory, this.request, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                // Rethrows if the incoming result is a failure, before any client is created.
                ResultUtils.throwOnFailure(obj);
                // A new client is made on every run with the flag true and wrapped in ApiDefaults,
                // which the callable receives along with the repository and the request.
                ApiDefaults apiDefaults = new ApiDefaults(this.clientFactory.newClient(true));
                OrderRepository orderRepository = this.clientFactory;
                return orderRepository.call(new OfferRequestCallable(orderRepository, apiDefaults, this.request, 0));
            default:
                ResultUtils.throwOnFailure(obj);
                ApiDefaults apiDefaults2 = new ApiDefaults(this.clientFactory.newClient(true));
                OrderRepository orderRepository2 = this.clientFactory;
                return orderRepository2.call(new OfferRequestCallable(orderRepository2, apiDefaults2, this.request, 1));
        }
    }
}
